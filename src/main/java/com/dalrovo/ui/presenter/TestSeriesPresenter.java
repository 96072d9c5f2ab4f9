/*
 * Fetches the test series catalogue for a user and hands the TestSeriesModel to the view. The
 * loading bar is hidden before either outcome.
 */
package com.dalrovo.ui.presenter;

import android.app.Activity;

import com.dalrovo.R;
import com.dalrovo.network.Api;
import com.dalrovo.ui.model.TestSeriesModel;
import com.dalrovo.ui.view.ITestSeries;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the test series catalogue (exams and their papers).
 */
public class TestSeriesPresenter extends BasePresenter<ITestSeries> {

    /**
     * Shows the bar, enqueues testSeries(userId) and returns at once. onSuccess runs only when
     * handleError lets the response through and the body is non-null. Every other outcome,
     * including having no network, ends in onError(null).
     */
    public void getTestSeries(final Activity activity, String userId) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        Api.get().testSeries(userId).enqueue(new Callback<TestSeriesModel>() {
            @Override
            public void onResponse(Call<TestSeriesModel> call, Response<TestSeriesModel> response) {
                getView().enableLoadingBar(activity, false, "");
                if (handleError(response, activity) || response.body() == null) {
                    getView().onError(null);
                } else {
                    getView().onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<TestSeriesModel> call, Throwable t) {
                getView().enableLoadingBar(activity, false, "");
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }
}
