/*
 * Adds two callbacks to IVocabView, each delivering a LearnVideoListModel: one general and one for
 * grammar.
 */
package com.dalrovo.ui.view;

import com.dalrovo.ui.model.LearnVideoListModel;

public interface IVideoListView extends IVocabView {
    void onSuccess(LearnVideoListModel success);

    void onGrammrSuccess(LearnVideoListModel success);
}
