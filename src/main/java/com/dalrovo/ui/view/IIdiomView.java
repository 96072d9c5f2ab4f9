/*
 * Adds a success callback that carries IdiomModel data to the shared view callbacks.
 */
package com.dalrovo.ui.view;

import com.dalrovo.modal.IdiomModel;

public interface IIdiomView extends IVocabView{
    void onIdiomsSuccess(IdiomModel data);
}
