/*
 * Loads the video course list for one category through an asynchronous Retrofit call and hands the
 * result to the view, cast to ISubVideoView. The loading bar is switched on before the call and
 * off in both callbacks.
 */
package com.dalrovo.ui.presenter;

import android.app.Activity;

import com.dalrovo.R;
import com.dalrovo.network.Api;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.LearnVideoListModel;
import com.dalrovo.ui.view.ISubVideoView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseVideoPresenter extends BasePresenter {

    public void getVideoCourse(final Activity activity, String catId) {
        ((ISubVideoView) getView()).enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // The user id is read from AppPreferenceManager at call time and sent with catId, so the
        // list is requested for whoever is stored as the current user.
        Api.get().videoCourseList(catId, AppPreferenceManager.getUserId(activity)).enqueue(new Callback<LearnVideoListModel>() {
            // The body is passed on without a null check. A response without a body reaches the
            // view as onSuccess(null), not onError.
            @Override
            public void onResponse(Call<LearnVideoListModel> call, Response<LearnVideoListModel> response) {
                ((ISubVideoView) getView()).enableLoadingBar(activity, false, "");
                ((ISubVideoView) getView()).onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<LearnVideoListModel> call, Throwable t) {
                ((ISubVideoView) getView()).enableLoadingBar(activity, false, "");
                // The throwable is only logged. The view always gets onError(null), whatever the
                // cause.
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((ISubVideoView) getView()).onError(null);
            }
        });
    }

}
