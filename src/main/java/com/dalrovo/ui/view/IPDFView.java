/*
 * Adds a success callback that delivers a LearnVideoListModel to IVocabView.
 */
package com.dalrovo.ui.view;

import com.dalrovo.ui.model.LearnVideoListModel;

public interface IPDFView extends IVocabView {

    void onSuccess(LearnVideoListModel learnVideoListModel);
}
