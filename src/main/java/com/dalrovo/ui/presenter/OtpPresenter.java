/*
 * Sends one OTP check per call and reports through IOtpView, keeping the loading bar in step. The
 * bar goes up before the request and comes down in each callback before the view is called.
 */
package com.dalrovo.ui.presenter;

import android.app.Activity;

import com.dalrovo.network.Api;
import com.dalrovo.ui.model.OtpData;
import com.dalrovo.ui.view.IOtpView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Confirms the OTP sent to a mobile number for the signed-in user; the server's answer goes to the
 * screen's onOtpSuccess, a failed call to onError (default message).
 */
public class OtpPresenter extends BasePresenter<IOtpView> {

    /**
     * mobile, otp, type and userId go to the server unchanged; no length or digit check is made
     * here.
     */
    public void OtpConfirmCaller(final Activity activity, String mobile, String otp, String type, String userId) {
        getView().enableLoadingBar(activity, true, "");
        Api.get().otpConfirm(mobile, otp, type, userId).enqueue(new Callback<OtpData>() {
            @Override
            public void onResponse(Call<OtpData> call, Response<OtpData> response) {
                getView().enableLoadingBar(activity, false, "");
                // A non-2xx reply or an empty body ends here, so onOtpSuccess always gets a
                // non-null OtpData.
                if (handleError(response, activity) || response.body() == null) {
                    getView().onError(null);
                    return;
                }
                // Any status goes on: the screen checks for status 1 itself.
                getView().onOtpSuccess(response.body());
            }

            @Override
            public void onFailure(Call<OtpData> call, Throwable t) {
                t.printStackTrace();
                getView().enableLoadingBar(activity, false, "");
                getView().onError(null);
            }
        });
    }
}
