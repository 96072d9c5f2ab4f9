/*
 * Fetches the idiom words of a category and subcategory pair and shows them on an AZWordDetailView
 * screen. The answer has the same VocabWordData shape as the daily word list, so one model serves
 * both. The loading bar is always raised here, and each callback lowers it before passing on
 * either the body or onError(null).
 */
package com.dalrovo.ui.presenter;

import android.app.Activity;

import com.dalrovo.R;
import com.dalrovo.network.Api;
import com.dalrovo.ui.model.VocabWordData;
import com.dalrovo.ui.view.AZWordDetailView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WordDetailPresenter extends BasePresenter {

    /**
     * Loads the idioms of one subcategory of a category. A non-2xx or empty answer and a network
     * failure both go to onError(null).
     */
    public void getIdiomWordDetail(final Activity activity, String catId, String subId) {
        ((AZWordDetailView) getView()).enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        Api.get().idiomWords(catId, subId).enqueue(new Callback<VocabWordData>() {
            @Override
            public void onResponse(Call<VocabWordData> call, Response<VocabWordData> response) {
                ((AZWordDetailView) getView()).enableLoadingBar(activity, false, "");
                if (response.body() == null) {
                    ((AZWordDetailView) getView()).onError(null);
                    return;
                }
                ((AZWordDetailView) getView()).onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<VocabWordData> call, Throwable t) {
                ((AZWordDetailView) getView()).enableLoadingBar(activity, false, "");
                // Only logged; the view is told of the failure without its cause.
                t.printStackTrace();
                ((AZWordDetailView) getView()).onError(null);
            }
        });
    }
}
