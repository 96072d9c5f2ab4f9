/*
 * Fetches a date's quiz and hands it to the attached screen cast to VocabQuizView, with callbacks
 * arriving on the main thread through Retrofit. The loading bar is raised only when asked for, but
 * both callbacks lower it anyway. Lowering a bar that was never shown does no harm, and it means a
 * retry's bar always goes away.
 */
package com.dalrovo.ui.presenter;

import android.app.Activity;

import com.dalrovo.R;
import com.dalrovo.network.Api;
import com.dalrovo.ui.model.VocabQuizData;
import com.dalrovo.ui.view.VocabQuizView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VocabQuizPresenter extends BasePresenter {

    /**
     * Loads the quiz of one date for the user. showLoading puts up the loading bar while the
     * request runs (the retry button asks for it). onSuccess receives response.body() unchecked,
     * so it gets null on a non-2xx response; a failed request goes to onError(null).
     */
    public void getVocabQuizByDate(final Activity activity, String date, String userId, final boolean showLoading) {
        if (showLoading) {
            ((VocabQuizView) getView()).enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        }
        Api.get().getVocabQuizByDate(date, userId).enqueue(new Callback<VocabQuizData>() {
            @Override
            public void onResponse(Call<VocabQuizData> call, Response<VocabQuizData> response) {
                ((VocabQuizView) getView()).enableLoadingBar(activity, false, "");
                ((VocabQuizView) getView()).onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<VocabQuizData> call, Throwable t) {
                ((VocabQuizView) getView()).enableLoadingBar(activity, false, "");
                // The stack trace goes only to the log; the view gets no detail of what failed.
                t.printStackTrace();
                ((VocabQuizView) getView()).onError(null);
            }
        });
    }

}
