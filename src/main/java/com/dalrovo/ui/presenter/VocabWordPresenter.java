/*
 * Fetches a date's word list and passes it to the attached screen cast to VocabWordView. The first
 * enableLoadingBar call passes showLoader straight through, so false actively hides a bar that is
 * already up rather than leaving it alone. Both callbacks lower the bar before reporting, and
 * onSuccess is reached only with a non-null body.
 */
package com.dalrovo.ui.presenter;

import android.app.Activity;

import com.dalrovo.R;
import com.dalrovo.network.Api;
import com.dalrovo.ui.model.VocabWordData;
import com.dalrovo.ui.view.VocabWordView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VocabWordPresenter extends BasePresenter {

    /**
     * Loads the words of one date (yyyy-MM-dd) for the user. showLoader shows the loading bar
     * while the request runs. A non-2xx or empty answer and a network failure both go to
     * onError(null).
     */
    public void getVocabWordByDate(final Activity activity, String date, String userId, final boolean showLoader) {
        ((VocabWordView) getView()).enableLoadingBar(activity, showLoader, activity.getResources().getString(R.string.loading));
        Api.get().getVocabWordByDate(date, userId).enqueue(new Callback<VocabWordData>() {
            @Override
            public void onResponse(Call<VocabWordData> call, Response<VocabWordData> response) {
                ((VocabWordView) getView()).enableLoadingBar(activity, false, "");
                // Retrofit gives a null body for any non-2xx status, so server errors take this
                // branch too.
                if (response.body() == null) {
                    ((VocabWordView) getView()).onError(null);
                    return;
                }
                ((VocabWordView) getView()).onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<VocabWordData> call, Throwable t) {
                ((VocabWordView) getView()).enableLoadingBar(activity, false, "");
                t.printStackTrace();
                ((VocabWordView) getView()).onError(null);
            }
        });
    }
}
