/*
 * Fetches the text of one note for the PDF screen. getPdfText shows the loading bar and enqueues
 * pdfText(id) with Retrofit. When the call returns, the bar is hidden before the body goes to
 * onSuccess or the call ends in onError(null).
 */
package com.dalrovo.ui.presenter;

import android.app.Activity;

import com.dalrovo.R;
import com.dalrovo.network.Api;
import com.dalrovo.ui.model.LearnVideoListModel;
import com.dalrovo.ui.view.IPDFView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PdfPresenter extends BasePresenter {

    /**
     * Loads the text of one note (its pdf list holds one item with pdftext). An empty answer or a failure
     * goes to onError(null).
     */
    public void getPdfText(final Activity activity, String id) {
        ((IPDFView) getView()).enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // The class extends BasePresenter without a type argument, so every getView() result has
        // to be cast to IPDFView.
        Api.get().pdfText(id).enqueue(new Callback<LearnVideoListModel>() {
            @Override
            public void onResponse(Call<LearnVideoListModel> call, Response<LearnVideoListModel> response) {
                ((IPDFView) getView()).enableLoadingBar(activity, false, "");
                // Retrofit returns a null body() for a non-2xx status, so an HTTP error takes this
                // branch and never reaches onFailure.
                if (response.body() == null) {
                    ((IPDFView) getView()).onError(null);
                    return;
                }
                ((IPDFView) getView()).onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<LearnVideoListModel> call, Throwable t) {
                ((IPDFView) getView()).enableLoadingBar(activity, false, "");
                t.printStackTrace();
                ((IPDFView) getView()).onError(null);
            }
        });
    }
}
