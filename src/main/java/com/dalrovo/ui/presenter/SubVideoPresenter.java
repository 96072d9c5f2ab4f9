/*
 * Fetches a list of learning videos for an item id and hands the result to the attached
 * ISubVideoView. Each public method shows a loading bar, enqueues an asynchronous Retrofit call,
 * then hides the bar in whichever callback fires before reporting success or error to the view.
 * The two methods differ only in the Api endpoint they call.
 */
package com.dalrovo.ui.presenter;

import android.app.Activity;

import com.dalrovo.R;
import com.dalrovo.network.Api;
import com.dalrovo.ui.model.LearnVideoListModel;
import com.dalrovo.ui.view.ISubVideoView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubVideoPresenter extends BasePresenter<ISubVideoView> {

    /**
     * itemId is passed unchanged to the paperVideo endpoint.
     */
    public void getVideo(final Activity activity, String itemId) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        Call<LearnVideoListModel> call = Api.get().paperVideo(itemId);
        call.enqueue(new Callback<LearnVideoListModel>() {
            @Override
            public void onResponse(Call<LearnVideoListModel> call, Response<LearnVideoListModel> response) {
                // Non-2xx responses also land here, and Retrofit's body() is null for them, so
                // onSuccess can receive null.
                getView().enableLoadingBar(activity, false, "");
                getView().onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<LearnVideoListModel> call, Throwable t) {
                getView().enableLoadingBar(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The view is told of the failure without any message or the throwable.
                getView().onError(null);
            }
        });
    }

    public void getVideoGrammer(final Activity activity, String itemId) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // Same flow as getVideo, but against the videos endpoint.
        Call<LearnVideoListModel> call = Api.get().videos(itemId);
        call.enqueue(new Callback<LearnVideoListModel>() {
            @Override
            public void onResponse(Call<LearnVideoListModel> call, Response<LearnVideoListModel> response) {
                getView().enableLoadingBar(activity, false, "");
                getView().onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<LearnVideoListModel> call, Throwable t) {
                getView().enableLoadingBar(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }
}
