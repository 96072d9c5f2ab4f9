/*
 * Fetches the word list of one A-Z title and hands it to the attached IAtoZView. The request is
 * enqueued through Retrofit, so either answer arrives later through the callback, and the calling
 * method returns at once.
 */
package com.dalrovo.presenter;

import android.app.Activity;

import com.dalrovo.modal.AtoZModal;
import com.dalrovo.network.Api;
import com.dalrovo.ui.presenter.BasePresenter;
import com.dalrovo.view.IAtoZView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** [old] Calls of the A-Z word pages (AtoZWordActvity). */
public class AtoZWordDetailPresenter extends BasePresenter<IAtoZView> {

    /** Loads the words of an A-Z title; they go to onSucess with the title, a failed request to onError(null). */
    public void getDetail(final Activity activity, final String title) {
        Api.get().atozWordDetail(title).enqueue(new Callback<AtoZModal>() {
            @Override
            public void onResponse(Call<AtoZModal> call, Response<AtoZModal> response) {
                // An empty body, as Retrofit gives for an error status, counts as a failure. The
                // title is passed back on success so the view knows which page the words belong
                // to.
                if (response.body() == null) {
                    getView().onError(null);
                    return;
                }
                getView().onSucess(response.body(), title);
            }

            @Override
            public void onFailure(Call<AtoZModal> call, Throwable t) {
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }
}
