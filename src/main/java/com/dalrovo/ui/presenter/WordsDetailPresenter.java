/*
 * Fetches a word's detail page as an HTML string and hands it back to an IWordsDetailView screen.
 * The callback captures the web view and the word as finals. Each answer therefore returns with
 * the exact view and word its own request started with, even if another lookup began in the
 * meantime. The loading bar goes up before the call and comes down in both callbacks.
 */
package com.dalrovo.ui.presenter;

import android.app.Activity;
import android.webkit.WebView;

import com.dalrovo.R;
import com.dalrovo.network.Api;
import com.dalrovo.ui.view.IWordsDetailView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WordsDetailPresenter extends BasePresenter {

    /**
     * Loads the meaning page (HTML) of the word. The answer goes to onWordDetail with the web view
     * to show it in and the word it was asked for; a non-2xx or empty answer and a network failure
     * both go to onError(null).
     */
    public void getWordDetail(final String word, final WebView webView, final Activity activity) {
        ((IWordsDetailView) getView()).enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        Api.get().wordDetail(word).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                ((IWordsDetailView) getView()).enableLoadingBar(activity, false, "");
                if (response.body() == null) {
                    ((IWordsDetailView) getView()).onError(null);
                    return;
                }
                ((IWordsDetailView) getView()).onWordDetail(response.body(), webView, word);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ((IWordsDetailView) getView()).enableLoadingBar(activity, false, "");
                t.printStackTrace();
                ((IWordsDetailView) getView()).onError(null);
            }
        });
    }
}
