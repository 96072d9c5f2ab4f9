/*
 * One callback receives the OtpData the server returned for the number.
 */
package com.dalrovo.ui.view;

import com.dalrovo.ui.model.OtpData;

/**
 * Screens that confirm a mobile number with its OTP (OtpPresenter.OtpConfirmCaller).
 */
public interface IOtpView extends IVocabView {

    void onOtpSuccess(OtpData data);
}
