/*
 * Serves the editorial detail screen with three independent requests: the editorial's text, a
 * like, and a page of a category's editorials. getParaDetail and getCatData show the loading bar
 * and lower it in both callbacks. getLike runs with no bar and no error report. No call depends on
 * another's result.
 */
package com.dalrovo.ui.presenter;

import android.app.Activity;

import com.dalrovo.R;
import com.dalrovo.modal.ksModle.EditorialsResponse;
import com.dalrovo.network.Api;
import com.dalrovo.ui.model.ParaModel;
import com.dalrovo.ui.view.IParaDetailView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends BasePresenter raw, so getView() is cast to IParaDetailView on each use; a view of
 * another type throws ClassCastException.
 */
public class ParaDetailPresenter extends BasePresenter {

    /**
     * Loads one editorial's text. userType is the prime flag ("1" prime, "0" not); the server leaves the
     * paragraph out of prime-only editorials for others. An empty answer or a failure goes to onError(null).
     */
    public void getParaDetail(final Activity activity, String id, String userType) {
        ((IParaDetailView) getView()).enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // id and userType go to the server as given; nothing here compares userType with the
        // editorial's own type.
        Api.get().paraDetail(id, userType).enqueue(new Callback<ParaModel>() {
            @Override
            public void onResponse(Call<ParaModel> call, Response<ParaModel> response) {
                ((IParaDetailView) getView()).enableLoadingBar(activity, false, "");
                // Retrofit gives a null body for a non-2xx reply, so this one check covers both
                // that case and an empty 2xx answer.
                if (response.body() == null) {
                    ((IParaDetailView) getView()).onError(null);
                    return;
                }
                ((IParaDetailView) getView()).onSucess(response.body());
            }

            @Override
            public void onFailure(Call<ParaModel> call, Throwable t) {
                ((IParaDetailView) getView()).enableLoadingBar(activity, false, "");
                t.printStackTrace();
                ((IParaDetailView) getView()).onError(null);
            }
        });
    }

    /**
     * Sends a like (type "like") for the editorial. onLike receives the raw JSON answer; a failure is only logged.
     */
    public void getLike(final Activity activity, String id, String type, String userId) {
        // No loading bar is raised for the like, unlike the other two calls here.
        Api.get().like(id, type, userId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A null body, such as from a non-2xx reply, is dropped without telling the view.
                if (response.body() != null) {
                    ((IParaDetailView) getView()).onLike(response.body());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Loads one page (counted from "0", as the Practice tab pages) of the editorials of a category for onSucessCat. A failure goes to onError(null).
     */
    public void getCatData(final Activity activity, String catId, String page) {
        ((IParaDetailView) getView()).enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // Unlike getParaDetail, the body goes on without a null check, so onSucessCat must accept
        // null for a non-2xx or empty reply.
        Api.get().categoryEditorials(catId, page).enqueue(new Callback<EditorialsResponse>() {
            @Override
            public void onResponse(Call<EditorialsResponse> call, Response<EditorialsResponse> response) {
                ((IParaDetailView) getView()).enableLoadingBar(activity, false, "");
                ((IParaDetailView) getView()).onSucessCat(response.body());
            }

            @Override
            public void onFailure(Call<EditorialsResponse> call, Throwable t) {
                ((IParaDetailView) getView()).enableLoadingBar(activity, false, "");
                t.printStackTrace();
                ((IParaDetailView) getView()).onError(null);
            }
        });
    }
}
