/*
 * Extends IVocabView with a success callback that carries a single string result.
 */
package com.dalrovo.ui.view;

public interface ISpellCheckerView extends IVocabView {
    void onSuccess(String toString);
}
