/*
 * Loads word lists and word details for the paged word screen. getAllWord fetches a whole list of
 * one type while the loading bar is shown. getDetail fetches one entry for a page and returns it
 * with that page's binding and key, so answers that arrive out of order still land on the page
 * that asked. Both send a null body or a failed call to onError(null).
 */
package com.dalrovo.ui.presenter;

import android.app.Activity;

import com.dalrovo.R;
import com.dalrovo.network.Api;
import com.dalrovo.databinding.RandomItemBinding;
import com.dalrovo.modal.SpotingWordModel;
import com.dalrovo.ui.view.IRandomView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RandomPresenter extends BasePresenter {

    /**
     * Loads the word list of one type (for example "85" spotting errors, "89" random phrases).
     * A non-2xx or empty answer and a network failure both go to onError(null).
     */
    public void getAllWord(final Activity activity, String type) {
        ((IRandomView) getView()).enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // The same request serves every list; only the type string passed in varies.
        Api.get().spotingWords(type).enqueue(new Callback<SpotingWordModel>() {
            @Override
            public void onResponse(Call<SpotingWordModel> call, Response<SpotingWordModel> response) {
                ((IRandomView) getView()).enableLoadingBar(activity, false, "");
                if (response.body() == null) {
                    ((IRandomView) getView()).onError(null);
                    return;
                }
                ((IRandomView) getView()).onAllWords(response.body());
            }

            @Override
            public void onFailure(Call<SpotingWordModel> call, Throwable t) {
                ((IRandomView) getView()).enableLoadingBar(activity, false, "");
                t.printStackTrace();
                ((IRandomView) getView()).onError(null);
            }
        });
    }

    /**
     * Loads the detail of one word of the list into the page binding it is shown in; uniqId is
     * handed back with it as the cache key.
     */
    public void getDetail(final Activity activity, String type, String id, final RandomItemBinding binding, final String uniqId) {
        // No loading bar is shown or hidden here, so detail requests for several pages can be in
        // flight at once without touching the bar. Each callback holds its own binding and uniqId.
        Api.get().spotingWordDetail(type, id).enqueue(new Callback<SpotingWordModel>() {
            @Override
            public void onResponse(Call<SpotingWordModel> call, Response<SpotingWordModel> response) {
                // onError gets neither the binding nor uniqId, so a failed detail is not tied to
                // any page.
                if (response.body() == null) {
                    ((IRandomView) getView()).onError(null);
                    return;
                }
                ((IRandomView) getView()).onSuccess(response.body(), binding, uniqId);
            }

            @Override
            public void onFailure(Call<SpotingWordModel> call, Throwable t) {
                t.printStackTrace();
                ((IRandomView) getView()).onError(null);
            }
        });
    }
}
