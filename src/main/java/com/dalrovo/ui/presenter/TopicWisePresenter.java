/*
 * Backs the topic, previous-year paper and test series screens, which all report to one
 * ITopicWiseView. Requests that return a TopicList go through loadTopics, or the same pattern in
 * validateTests, and end in onSuccess. Requests for questions return VocabQuizData and end in
 * onQuizSuccess, along with the test id they asked for. Every request shows the loading bar first
 * and hides it before any view callback. Every failure reaches onError(null).
 */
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
        // Same flow as loadTopics, written out here with the topicTests request.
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
        // testId is final so the callback can hand it back, which lets the view match the
        // questions to the test that was opened.
        Api.get().vocabQuizById(testId, type).enqueue(new Callback<VocabQuizData>() {
            @Override
            public void onResponse(Call<VocabQuizData> call, Response<VocabQuizData> response) {
                getView().enableLoadingBar(activity, false, "");
                // Only handleError decides the path here. The body is passed on without a null
                // check, unlike in the TopicList requests.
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

    /**
     * All topic-wise test categories.
     */
    public void getTestList(final Activity activity) {
        // The four TopicList requests differ only in the Retrofit call built here. loadTopics
        // enqueues it and handles both outcomes in the same way.
        loadTopics(activity, Api.get().topicTestList());
    }

    /**
     * Previous-year paper topics.
     */
    public void callPypTest(final Activity activity) {
        loadTopics(activity, Api.get().pypTopics());
    }

    /**
     * Tests of one previous-year paper topic (id, type) for the user; firstTime as in validateTests.
     */
    public void validatePypTests(final Activity activity, String topicId, String type, String userId, String firstTime) {
        // The call is built here, before loadTopics shows the bar. Nothing is sent until
        // loadTopics enqueues it.
        loadTopics(activity, Api.get().pypTests(topicId, type, userId, firstTime));
    }

    /**
     * Tests of one online test series paper (exam examId, paper type) for the user.
     */
    public void OTS(final Activity activity, String examId, String type, String userId, String firstTime) {
        // This also answers with a TopicList, so onSuccess alone does not tell the view which of
        // the four topic requests replied; the view has to track what it asked for.
        loadTopics(activity, Api.get().otsTests(examId, type, userId, firstTime));
    }

    /**
     * Questions of one paper test; mode is 1 for an online test series test and 2 for a
     * previous-year paper. The test id is handed back with them.
     */
    public void getPypQuiz(final Activity activity, final String testId, String type, int mode) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // mode is sent as an int; values other than 1 and 2 are passed through unchecked.
        Api.get().pypQuiz(testId, type, mode).enqueue(new Callback<VocabQuizData>() {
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

    /**
     * Shared handler for every TopicList request. It shows the bar, enqueues the prebuilt call and
     * hides the bar when the call returns. A body goes to onSuccess only if handleError passes it
     * and it is non-null; otherwise, and on a network failure, the view gets onError(null). A
     * Retrofit Call can be enqueued only once, so each caller passes in a new one.
     */
    private void loadTopics(final Activity activity, Call<TopicList> request) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        request.enqueue(new Callback<TopicList>() {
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
}
