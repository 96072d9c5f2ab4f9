/*
 * Loads video lists for the attached IPreviousVideoView: either all of a category's videos or
 * those of one exam within it. Both methods enqueue a Retrofit call whose answer is a VideoModal.
 * The two success callbacks differ so the view can tell which list arrived, while failures share
 * onError(null).
 */
package com.dalrovo.presenter;

import android.app.Activity;

import com.dalrovo.modal.VideoModal;
import com.dalrovo.network.Api;
import com.dalrovo.ui.presenter.BasePresenter;
import com.dalrovo.view.IPreviousVideoView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** [old] Calls of the Hindi video list (fragments.VideoHindi). */
public class PreviousVideoPresenter extends BasePresenter<IPreviousVideoView> {

    /** Loads a category's videos (onVideoSuccess); a failed request goes to onError(null). */
    public void getAllVideo(final Activity activity, String catId) {
        Api.get().allVideo(catId).enqueue(new Callback<VideoModal>() {
            @Override
            public void onResponse(Call<VideoModal> call, Response<VideoModal> response) {
                // A null body, as Retrofit gives for an error status, is treated like a failed
                // request.
                if (response.body() == null) {
                    getView().onError(null);
                    return;
                }
                getView().onVideoSuccess(response.body());
            }

            @Override
            public void onFailure(Call<VideoModal> call, Throwable t) {
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }

    /** Loads the videos of one exam (sid) of a category (onSubVideoSuccess); a failed request goes to onError(null). */
    public void getAllSubVideo(final Activity activity, String catId, String sid) {
        // Both catId and sid go to the server. The answer goes to onSubVideoSuccess, not
        // onVideoSuccess, so the view keeps the exam's list apart from the category's.
        Api.get().subVideo(catId, sid).enqueue(new Callback<VideoModal>() {
            @Override
            public void onResponse(Call<VideoModal> call, Response<VideoModal> response) {
                if (response.body() == null) {
                    getView().onError(null);
                    return;
                }
                getView().onSubVideoSuccess(response.body());
            }

            @Override
            public void onFailure(Call<VideoModal> call, Throwable t) {
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }
}
