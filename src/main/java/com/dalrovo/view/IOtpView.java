/*
 * One callback hands the screen the server's CommonModel answer to that request.
 */
package com.dalrovo.view;

import com.dalrovo.modal.CommonModel;
import com.dalrovo.ui.view.IVocabView;

/** [old] Screens that send a call-back request (OtpPresenter.getOTP). */
public interface IOtpView extends IVocabView {
    void onSuccess(CommonModel model);
}
