/*
 * The exam list arrives as an unparsed String, which leaves parsing to the screen.
 */
package com.dalrovo.view;

import com.dalrovo.ui.view.IVocabView;

/** [old] A category's exam list (fragments.VideoListFragment): the server's answer as it came. */
public interface IPreviousPaperView extends IVocabView {
    void onExamSuccess(String response);
}
