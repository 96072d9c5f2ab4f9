/*
 * Fetches the idiom category list once per call and reports to an IIdiomView. The loading bar goes
 * up before the request and comes down first thing in both callbacks, so it is lowered whatever
 * the outcome.
 */
package com.dalrovo.ui.presenter;

import android.app.Activity;

import com.dalrovo.R;
import com.dalrovo.network.Api;
import com.dalrovo.modal.IdiomModel;
import com.dalrovo.ui.view.IIdiomView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends BasePresenter raw, so getView() is cast to IIdiomView on each use; a view of another
 * type throws ClassCastException.
 */
public class IdiomPresenter extends BasePresenter {

    /**
     * Loads the idiom categories. The view gets the body as it is (null on a non-2xx answer, which
     * it shows as no data); a network failure goes to onError(null).
     */
    public void getIdioms(final Activity activity) {
        ((IIdiomView) getView()).enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        Api.get().idioms().enqueue(new Callback<IdiomModel>() {
            @Override
            public void onResponse(Call<IdiomModel> call, Response<IdiomModel> response) {
                ((IIdiomView) getView()).enableLoadingBar(activity, false, "");
                ((IIdiomView) getView()).onIdiomsSuccess(response.body());
            }

            @Override
            public void onFailure(Call<IdiomModel> call, Throwable t) {
                ((IIdiomView) getView()).enableLoadingBar(activity, false, "");
                t.printStackTrace();
                ((IIdiomView) getView()).onError(null);
            }
        });
    }
}
