/*
 * Extends IVocabView with two callbacks. One pairs an extracted StreamInfo with its URL and the
 * LearnVideoListItemModel it came from; the other delivers a LearnVideoListModel.
 */
package com.dalrovo.ui.view;

import com.dalrovo.ui.model.LearnVideoListItemModel;
import com.dalrovo.ui.model.LearnVideoListModel;

import org.schabi.newpipe.extractor.stream.StreamInfo;

public interface ISubVideoView extends IVocabView {
    void onExtractSuccess(String url, StreamInfo streamInfo, LearnVideoListItemModel learnVideoListItemModel);

    void onSuccess(LearnVideoListModel learnVideoListModel);
}
