/*
 * Asks the server for the user's rank once a test is scored and hands the RankModel to the result
 * screen. The loading bar stays shown while the call runs.
 */
package com.dalrovo.ui.presenter;

import android.app.Activity;

import com.dalrovo.R;
import com.dalrovo.network.Api;
import com.dalrovo.ui.model.RankModel;
import com.dalrovo.ui.view.IResultView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the rank of a score for the result screen.
 */
public class ResultPresenter extends BasePresenter<IResultView> {

    /**
     * Rank of score out of totalMarks in the test (testId, testType); quizDate names the daily quiz
     * and is empty for other tests.
     */
    public void getRank(final Activity activity, String testId, String score, String userId, String quizDate, String totalMarks, String testType) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // All six values are sent as strings, so score and totalMarks go out exactly as the caller
        // formatted them.
        Api.get().rank(testId, score, userId, quizDate, totalMarks, testType).enqueue(new Callback<RankModel>() {
            @Override
            public void onResponse(Call<RankModel> call, Response<RankModel> response) {
                getView().enableLoadingBar(activity, false, "");
                // Because of the short-circuit, handleError always runs first. response.body() is
                // checked only when handleError lets the response through.
                if (handleError(response, activity) || response.body() == null) {
                    getView().onError(null);
                } else {
                    getView().onRankSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<RankModel> call, Throwable t) {
                getView().enableLoadingBar(activity, false, "");
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }
}
