/*
 * Submits a finished quiz and reports the server's CommonModel answer. getSubmit shows the loading
 * bar and enqueues quizSubmit. Once the call returns, the bar is hidden before onSucess or
 * onError(null) is called.
 */
package com.dalrovo.ui.presenter;

import android.app.Activity;

import com.dalrovo.R;
import com.dalrovo.modal.CommonModel;
import com.dalrovo.network.Api;
import com.dalrovo.ui.view.IQuizSubmitView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the answers of an attempted quiz.
 */
public class QuizSubmitPresenter extends BasePresenter<IQuizSubmitView> {

    /**
     * Submits the answers (json) of the quiz (quizType, quizId) with the time taken in milliseconds.
     */
    public void getSubmit(final Activity activity, String userId, String json, String quizType, String quizId, String timeTaken) {
        // The typed BasePresenter<IQuizSubmitView> lets getView() be used without casts.
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        Api.get().quizSubmit(userId, json, quizType, quizId, timeTaken).enqueue(new Callback<CommonModel>() {
            @Override
            public void onResponse(Call<CommonModel> call, Response<CommonModel> response) {
                getView().enableLoadingBar(activity, false, "");
                // handleError runs first, so a response it flags is never passed on, even when
                // that response carries a body. A null body, which Retrofit gives for non-2xx
                // statuses, is the second way to reach onError.
                if (handleError(response, activity) || response.body() == null) {
                    getView().onError(null);
                } else {
                    getView().onSucess(response.body());
                }
            }

            @Override
            public void onFailure(Call<CommonModel> call, Throwable t) {
                getView().enableLoadingBar(activity, false, "");
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }
}
