/*
 * Sends account changes from the profile screen. getChangePassword posts a new password for an
 * email, and updateProfile saves the name, email and phone for a user id. Both show the loading
 * bar and enqueue the Retrofit call. In the callback, both hide the bar before calling exactly one
 * view method. The two calls share no state and can be made in any order.
 */
package com.dalrovo.ui.presenter;

import android.app.Activity;

import com.dalrovo.R;
import com.dalrovo.modal.CommonModel;
import com.dalrovo.network.Api;
import com.dalrovo.ui.model.ProfileData;
import com.dalrovo.ui.view.IProfileView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfilePresenter extends BasePresenter {

    /**
     * Sets a new password for the account of this email. onPasswordSucessChange gets the server's
     * answer (its status says whether it was changed); a non-2xx response or a failed request goes
     * to onError(null).
     */
    public void getChangePassword(String email, String password, final Activity activity) {
        ((IProfileView) getView()).enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // The password is sent as given. Any length or match check has to happen before this call,
        // since none is done here.
        Api.get().changePassword(email, password).enqueue(new Callback<CommonModel>() {
            @Override
            public void onResponse(Call<CommonModel> call, Response<CommonModel> response) {
                ((IProfileView) getView()).enableLoadingBar(activity, false, "");
                // Retrofit gives a null body for every non-2xx status, so a rejection sent with an
                // error code never reaches onPasswordSucessChange.
                if (response.body() == null) {
                    ((IProfileView) getView()).onError(null);
                    return;
                }
                ((IProfileView) getView()).onPasswordSucessChange(response.body());
            }

            @Override
            public void onFailure(Call<CommonModel> call, Throwable t) {
                ((IProfileView) getView()).enableLoadingBar(activity, false, "");
                t.printStackTrace();
                ((IProfileView) getView()).onError(null);
            }
        });
    }

    /**
     * Saves the user's name, email and phone on the server. onUpdateSuccess gets the answer; a
     * non-2xx response or a failed request goes to onError(null).
     */
    public void updateProfile(final Activity activity, String userId, String name, String email, String phone) {
        ((IProfileView) getView()).enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // Name, email and phone are forwarded as given, with no trimming or validation here.
        Api.get().updateProfile(userId, name, email, phone).enqueue(new Callback<ProfileData>() {
            @Override
            public void onResponse(Call<ProfileData> call, Response<ProfileData> response) {
                ((IProfileView) getView()).enableLoadingBar(activity, false, "");
                if (response.body() == null) {
                    ((IProfileView) getView()).onError(null);
                    return;
                }
                ((IProfileView) getView()).onUpdateSuccess(response.body());
            }

            @Override
            public void onFailure(Call<ProfileData> call, Throwable t) {
                ((IProfileView) getView()).enableLoadingBar(activity, false, "");
                // Logging is the only trace of the cause; onError always gets null.
                t.printStackTrace();
                ((IProfileView) getView()).onError(null);
            }
        });
    }

}
