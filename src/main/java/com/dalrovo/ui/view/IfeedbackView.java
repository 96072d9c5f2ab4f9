/*
 * Extends IVocabView with a success callback that carries a CommonModel.
 */
package com.dalrovo.ui.view;

import com.dalrovo.modal.CommonModel;

public interface IfeedbackView extends IVocabView{
    void onSuccess(CommonModel success);
}
