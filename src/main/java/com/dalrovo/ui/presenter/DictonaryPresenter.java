/*
 * Runs two text lookups, a dictionary query and a wiki search, both returning the raw response
 * body as a String. Both methods share one pattern: show the loading bar, enqueue an asynchronous
 * Retrofit call, hide the bar and report to the view, cast to IDectinoryView. Because both report
 * through the same onSuccess and onError, the view cannot tell which lookup answered unless it
 * tracks which one it started.
 */
package com.dalrovo.ui.presenter;

import android.app.Activity;

import com.dalrovo.R;
import com.dalrovo.network.Api;
import com.dalrovo.ui.view.IDectinoryView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DictonaryPresenter extends BasePresenter {

    /**
     * Passes key unchanged to Dic. The body arrives as plain text, so any parsing is left to the
     * view.
     */
    public void getDictonary(final Activity activity, String key) {
        ((IDectinoryView) getView()).enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        Api.get().Dic(key).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                ((IDectinoryView) getView()).enableLoadingBar(activity, false, "");
                ((IDectinoryView) getView()).onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ((IDectinoryView) getView()).enableLoadingBar(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((IDectinoryView) getView()).onError(null);
            }
        });
    }

    /**
     * Passes three fixed strings before the keyword to Wiki. Only the keyword changes between
     * calls, and the body is handed over unparsed like the dictionary result.
     */
    public void getWiki(final Activity activity, String keyword) {
        ((IDectinoryView) getView()).enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        Api.get().Wiki("opensearch","0","json",keyword).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                ((IDectinoryView) getView()).enableLoadingBar(activity, false, "");
                ((IDectinoryView) getView()).onSuccess(response.body());
            }

            // Handles failure exactly like getDictonary: the error is logged, the bar hidden and
            // onError(null) sent.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ((IDectinoryView) getView()).enableLoadingBar(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((IDectinoryView) getView()).onError(null);
            }
        });
    }

}
