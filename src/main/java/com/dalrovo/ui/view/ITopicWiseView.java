/*
 * Extends IVocabView with callbacks for a TopicList and for quiz data together with a name.
 */
package com.dalrovo.ui.view;

import com.dalrovo.modal.TopicList;
import com.dalrovo.ui.model.VocabQuizData;

public interface ITopicWiseView extends IVocabView {
    void onSuccess(TopicList topicList);

    void onQuizSuccess(VocabQuizData quizModel, String name);
}
