/*
 * Extends IVocabView with two word callbacks that each carry a string result.
 */
package com.dalrovo.ui.view;

public interface IWordMeaningView extends IVocabView {
    void onWordSucess(String word);

    void onHindiSuccess(String word);
}
