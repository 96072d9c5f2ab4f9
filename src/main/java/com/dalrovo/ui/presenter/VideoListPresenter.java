/*
 * Loads the notes list of one category for the list screen. getVideoSubItem shows the loading bar
 * and enqueues conceptList(catId). When the call returns, the bar is hidden before onSuccess or
 * onError(null) is called.
 */
package com.dalrovo.ui.presenter;

import android.app.Activity;

import com.dalrovo.R;
import com.dalrovo.network.Api;
import com.dalrovo.ui.model.LearnVideoListModel;
import com.dalrovo.ui.view.IVideoListView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoListPresenter extends BasePresenter {

    /**
     * Loads the notes (PDF list) of one category. onSuccess receives response.body() unchecked, so
     * it gets null on a non-2xx answer; a network failure goes to onError(null).
     */
    public void getVideoSubItem(final Activity activity, String catId) {
        ((IVideoListView) getView()).enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // onSuccess is the only outcome for any HTTP status, error codes included. onFailure
        // covers only calls that got no response.
        Api.get().conceptList(catId).enqueue(new Callback<LearnVideoListModel>() {
            @Override
            public void onResponse(Call<LearnVideoListModel> call, Response<LearnVideoListModel> response) {
                ((IVideoListView) getView()).enableLoadingBar(activity, false, "");
                ((IVideoListView) getView()).onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<LearnVideoListModel> call, Throwable t) {
                ((IVideoListView) getView()).enableLoadingBar(activity, false, "");
                // The stack trace goes only to the log; onError always gets null.
                t.printStackTrace();
                ((IVideoListView) getView()).onError(null);
            }
        });
    }
}
