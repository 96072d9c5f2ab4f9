/*
 * A single success callback carries the parsed AtoZModal together with the uniq string of its
 * request.
 */
package com.dalrovo.view;

import com.dalrovo.modal.AtoZModal;
import com.dalrovo.ui.view.IVocabView;

/** [old] The A-Z word pages (AtoZWordActvity): the words of a title, with the title they were asked for. */
public interface IAtoZView extends IVocabView {
    void onSucess(AtoZModal model, String uniq);
}
