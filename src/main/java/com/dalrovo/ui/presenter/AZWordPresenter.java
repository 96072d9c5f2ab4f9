/*
 * Loads the A to Z word list. getWordApi starts an asynchronous Retrofit call through Api and
 * reports back to the view, cast to IAZWordView, through enableLoadingBar, onSucess or onError.
 * The view comes from BasePresenter's getView at the moment each callback runs. A missing body and
 * a network failure both end in onError(null).
 */
package com.dalrovo.ui.presenter;

import android.app.Activity;

import com.dalrovo.R;
import com.dalrovo.network.Api;
import com.dalrovo.ui.model.AZWordModel;
import com.dalrovo.ui.view.IAZWordView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AZWordPresenter extends BasePresenter {

    public void getWordApi(final Activity activity) {
        ((IAZWordView) getView()).enableLoadingBar(activity, false, activity.getResources().getString(R.string.loading));
        // enqueue returns at once. On Android, Retrofit runs the callbacks on the main thread, so
        // they may touch the view directly.
        Api.get().AtoZWord().enqueue(new Callback<AZWordModel>() {
            @Override
            public void onResponse(Call<AZWordModel> call, Response<AZWordModel> response) {
                ((IAZWordView) getView()).enableLoadingBar(activity, false, "");
                // A response with no body, such as one with a non-2xx status, is reported as
                // onError with a null message. The view chooses what text to show.
                if (response.body() == null) {
                    ((IAZWordView) getView()).onError(null);
                    return;
                }
                ((IAZWordView) getView()).onSucess(response.body());
            }

            @Override
            public void onFailure(Call<AZWordModel> call, Throwable t) {
                ((IAZWordView) getView()).enableLoadingBar(activity, false, "");
                // The failure is only logged, and the view gets the same onError(null) as for an
                // empty body, so it cannot tell the two cases apart.
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((IAZWordView) getView()).onError(null);
            }
        });
    }


}
