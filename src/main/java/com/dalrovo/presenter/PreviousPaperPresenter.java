/*
 * Requests a category's exam list and passes the answer to the attached IPreviousPaperView
 * unchanged. The body is plain text, so parsing it is left to the view.
 */
package com.dalrovo.presenter;

import android.app.Activity;

import com.dalrovo.network.Api;
import com.dalrovo.ui.presenter.BasePresenter;
import com.dalrovo.view.IPreviousPaperView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** [old] Calls of the exam lists (fragments.VideoListFragment). */
public class PreviousPaperPresenter extends BasePresenter<IPreviousPaperView> {

    /** Loads a category's exams; the answer (JSON text) goes to onExamSuccess, a failed request to onError(null). */
    public void getExamList(final Activity activity, String catId) {
        Api.get().examList(catId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // An empty body, as from an error status, is reported the same way as a request
                // that never completed.
                if (response.body() == null) {
                    getView().onError(null);
                    return;
                }
                getView().onExamSuccess(response.body());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }
}
