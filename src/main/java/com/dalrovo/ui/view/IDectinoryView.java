/*
 * Adds a success callback that carries only a message string to IVocabView.
 */
package com.dalrovo.ui.view;

public interface IDectinoryView extends IVocabView {
    void onSuccess(String msg);
}
