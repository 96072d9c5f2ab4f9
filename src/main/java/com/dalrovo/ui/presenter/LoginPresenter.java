/*
 * Wraps the register request in the same loading-bar pattern as the other presenters. The bar goes
 * up with an empty message, there is one enqueue, and the bar comes down on every path before the
 * view is called.
 */
package com.dalrovo.ui.presenter;

import android.app.Activity;

import com.dalrovo.network.Api;
import com.dalrovo.ui.model.LoginData;
import com.dalrovo.ui.view.LoginView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signs a new user up with name, e-mail, mobile number and password: status 1 goes to
 * onLoginSuccess, a refusal (with the server's message) to onLoginFailure, a failed call to onError.
 */
public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * type goes to the server unchanged; nothing here reads or checks any of the arguments.
     */
    public void userRegister(final Activity activity, String name, String email, String mobile, String password, String type) {
        getView().enableLoadingBar(activity, true, "");
        Api.get().userRegister(name, email, mobile, password, type).enqueue(new Callback<LoginData>() {
            @Override
            public void onResponse(Call<LoginData> call, Response<LoginData> response) {
                getView().enableLoadingBar(activity, false, "");
                // handleError runs first, so a non-2xx reply never has its body read. A 2xx reply
                // with no body is treated the same way.
                if (handleError(response, activity) || response.body() == null) {
                    getView().onError(null);
                } else if (response.body().getStatus() == 1) {
                    getView().onLoginSuccess(response.body());
                } else {
                    getView().onLoginFailure(response.body());
                }
            }

            @Override
            public void onFailure(Call<LoginData> call, Throwable t) {
                t.printStackTrace();
                getView().enableLoadingBar(activity, false, "");
                getView().onError(null);
            }
        });
    }
}
