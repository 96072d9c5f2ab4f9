package com.dalrovo.ui.presenter;

import android.app.Activity;

import com.dalrovo.R;
import com.dalrovo.modal.TopicList;
import com.dalrovo.network.Api;
import com.dalrovo.ui.model.VocabQuizData;
import com.dalrovo.ui.view.ITopicWiseView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the tests of one topic and the questions of one test for the topic test screens.
 */
public class TopicWisePresenter extends BasePresenter<ITopicWiseView> {

    /**
     * Tests of the topic (id, type) for the user; firstTime is "1" on the first open of the topic.
     */
    public void validateTests(final Activity activity, String topicId, String type, String userId, String firstTime) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        Api.get().topicTests(topicId, type, userId, firstTime).enqueue(new Callback<TopicList>() {
            @Override
            public void onResponse(Call<TopicList> call, Response<TopicList> response) {
                getView().enableLoadingBar(activity, false, "");
                if (handleError(response, activity) || response.body() == null) {
                    getView().onError(null);
                } else {
                    getView().onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<TopicList> call, Throwable t) {
                getView().enableLoadingBar(activity, false, "");
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }

    /**
     * Questions of one test; the test id is handed back with them.
     */
    public void getVocabQuizById(final Activity activity, final String testId, String type) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        Api.get().vocabQuizById(testId, type).enqueue(new Callback<VocabQuizData>() {
            @Override
            public void onResponse(Call<VocabQuizData> call, Response<VocabQuizData> response) {
                getView().enableLoadingBar(activity, false, "");
                if (handleError(response, activity)) {
                    getView().onError(null);
                } else {
                    getView().onQuizSuccess(response.body(), testId);
                }
            }

            @Override
            public void onFailure(Call<VocabQuizData> call, Throwable t) {
                getView().enableLoadingBar(activity, false, "");
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }
}
