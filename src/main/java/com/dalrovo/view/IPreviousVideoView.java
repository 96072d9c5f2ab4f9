/*
 * Both callbacks carry the same VideoModal type, kept as separate methods so the screen knows
 * which list was requested.
 */
package com.dalrovo.view;

import com.dalrovo.modal.VideoModal;
import com.dalrovo.ui.view.IVocabView;

/** [old] The Hindi video list (fragments.VideoHindi): a category's videos, or an exam's. */
public interface IPreviousVideoView extends IVocabView {
    void onVideoSuccess(VideoModal data);

    void onSubVideoSuccess(VideoModal videoModal);
}
