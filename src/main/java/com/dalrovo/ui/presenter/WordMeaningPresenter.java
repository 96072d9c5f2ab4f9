/*
 * Looks up a word's meaning through two independent requests and reports to an IWordMeaningView
 * screen. Each request uses its own indicator: getWordMeaning drives an in-screen ProgressBar that
 * the caller passes, and getHindiWordMeaning drives the screen's loading bar, so each hides only
 * what it showed. Bodies come back as plain strings, which leaves all JSON parsing to the view.
 */
package com.dalrovo.ui.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import com.dalrovo.network.Api;
import com.dalrovo.ui.view.IWordMeaningView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Meaning of a tapped word. getWordMeaning translates it into the chosen language (answer:
 * {"code":200,"text":["..."]}, to onWordSucess); getHindiWordMeaning asks the English-Hindi
 * dictionary (answer: {"data":{"eh":{"trs":[{"i":"..."}]}}}, to onHindiSuccess). Both pass the raw
 * body; a non-2xx answer or a network failure goes to onError(null).
 */
public class WordMeaningPresenter extends BasePresenter {

    /** progress, when given, is shown while the request runs (no loading dialog then). */
    public void getWordMeaning(final Activity activity, String api, String word, String lang, final ProgressBar progress) {
        // A null progress means this request shows no indicator at all, and every later touch of
        // it is guarded the same way.
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
        Api.get().wordMeaning(api, word, lang).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (progress != null) {
                    progress.setVisibility(View.GONE);
                }
                // A non-2xx status leaves body() null in Retrofit, so those answers end here as
                // well.
                if (response.body() == null) {
                    ((IWordMeaningView) getView()).onError(null);
                    return;
                }
                ((IWordMeaningView) getView()).onWordSucess(response.body());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (progress != null) {
                    progress.setVisibility(View.GONE);
                }
                t.printStackTrace();
                ((IWordMeaningView) getView()).onError(null);
            }
        });
    }

    /** showLoading shows the loading dialog while the request runs. */
    public void getHindiWordMeaning(final Activity activity, String word, final boolean showLoading) {
        // The bar is raised with an empty message, whereas the other presenters pass the loading
        // string.
        if (showLoading) {
            ((IWordMeaningView) getView()).enableLoadingBar(activity, true, "");
        }
        Api.get().hindiWordMeaning(word).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Lowered only when this call raised it, so a bar shown for some other request is
                // not taken down.
                if (showLoading) {
                    ((IWordMeaningView) getView()).enableLoadingBar(activity, false, "");
                }
                if (response.body() == null) {
                    ((IWordMeaningView) getView()).onError(null);
                    return;
                }
                ((IWordMeaningView) getView()).onHindiSuccess(response.body());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (showLoading) {
                    ((IWordMeaningView) getView()).enableLoadingBar(activity, false, "");
                }
                t.printStackTrace();
                ((IWordMeaningView) getView()).onError(null);
            }
        });
    }
}
