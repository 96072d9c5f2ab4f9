/*
 * Adds a success callback that carries VocabQuizData to the shared view callbacks.
 */
package com.dalrovo.ui.view;

import com.dalrovo.ui.model.VocabQuizData;

public interface VocabQuizView extends IVocabView{

    void onSuccess(VocabQuizData vocabQuizData);
}
