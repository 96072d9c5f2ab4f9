/*
 * Adds a success callback that carries a CommonModel result to IVocabView.
 */
package com.dalrovo.ui.view;

import com.dalrovo.modal.CommonModel;

public interface IQuizSubmitView extends IVocabView{
    void onSucess(CommonModel m);
}
