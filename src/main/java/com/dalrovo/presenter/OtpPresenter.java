/*
 * Posts a call-back request from the prime purchase page and reports the server's CommonModel to
 * the attached IOtpView.
 */
package com.dalrovo.presenter;

import android.app.Activity;

import com.dalrovo.database.SharePrefrence;
import com.dalrovo.modal.CommonModel;
import com.dalrovo.network.Api;
import com.dalrovo.ui.presenter.BasePresenter;
import com.dalrovo.view.IOtpView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** [old] Sends the user's call-back request (mobile, email) from the prime purchase page. */
public class OtpPresenter extends BasePresenter<IOtpView> {

    /**
     * The user id is read from SharePrefrence with the activity as context, and type goes out as
     * its decimal text, so 2 is sent as "2". The call is enqueued; a null body or a failed request
     * reaches the view as onError(null).
     */
    public void getOTP(final Activity activity, String mobile, String email, int type) {
        Api.get().callRequest(SharePrefrence.getUserId(activity), mobile, email, String.valueOf(type)).enqueue(new Callback<CommonModel>() {
            @Override
            public void onResponse(Call<CommonModel> call, Response<CommonModel> response) {
                if (response.body() == null) {
                    getView().onError(null);
                    return;
                }
                getView().onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<CommonModel> call, Throwable t) {
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }
}
