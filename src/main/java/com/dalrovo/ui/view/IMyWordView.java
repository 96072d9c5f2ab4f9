/*
 * Extends IVocabView with a success callback that carries a MyWordModel.
 */
package com.dalrovo.ui.view;

import com.dalrovo.modal.MyWordModel;

public interface IMyWordView extends IVocabView {
    void onMyWordSuccess(MyWordModel success);
}
