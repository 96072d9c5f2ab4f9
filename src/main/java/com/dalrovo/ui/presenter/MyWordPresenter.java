/*
 * Runs the saved-word sync as one asynchronous request for an IMyWordView. The loading bar goes up
 * with the loading text. Each callback lowers it before passing the MyWordModel on or reporting
 * onError(null).
 */
package com.dalrovo.ui.presenter;

import android.app.Activity;

import com.dalrovo.R;
import com.dalrovo.modal.MyWordModel;
import com.dalrovo.network.Api;
import com.dalrovo.ui.view.IMyWordView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends BasePresenter raw, so getView() is cast to IMyWordView on each use; a view of another
 * type throws ClassCastException.
 */
public class MyWordPresenter extends BasePresenter {

    /**
     * Syncs the user's saved dictionary words: sends the local ones (comma-separated, "" for none)
     * and gets back the merged list. A non-2xx or empty answer and a network failure both go to
     * onError(null).
     */
    public void getMyWord(final Activity activity, String words, String userId) {
        ((IMyWordView) getView()).enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        Api.get().myWord(words, userId).enqueue(new Callback<MyWordModel>() {
            @Override
            public void onResponse(Call<MyWordModel> call, Response<MyWordModel> response) {
                ((IMyWordView) getView()).enableLoadingBar(activity, false, "");
                // Only a null body is tested. Retrofit gives null for non-2xx replies, which is
                // how those reach onError too.
                if (response.body() == null) {
                    ((IMyWordView) getView()).onError(null);
                    return;
                }
                ((IMyWordView) getView()).onMyWordSuccess(response.body());
            }

            @Override
            public void onFailure(Call<MyWordModel> call, Throwable t) {
                ((IMyWordView) getView()).enableLoadingBar(activity, false, "");
                t.printStackTrace();
                ((IMyWordView) getView()).onError(null);
            }
        });
    }
}
