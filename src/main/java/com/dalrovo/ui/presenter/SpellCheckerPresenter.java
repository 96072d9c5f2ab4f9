/*
 * Checks the spelling of one word on the server. getSpellCheck shows the loading bar and sends the
 * word. When the call returns, the bar is hidden and the String body goes to onSuccess, or the
 * call falls back to onError(null).
 */
package com.dalrovo.ui.presenter;

import android.app.Activity;

import com.dalrovo.R;
import com.dalrovo.network.Api;
import com.dalrovo.ui.view.ISpellCheckerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpellCheckerPresenter extends BasePresenter {

    /**
     * Asks the server whether the word is spelt right. The raw answer (JSON with correct_spelling
     * and, when wrong, suggested_correct_list) goes to onSuccess for the view to parse; a non-2xx
     * answer or a network failure goes to onError(null).
     */
    public void getSpellCheck(final Activity activity, String word) {
        ((ISpellCheckerView) getView()).enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // The call is typed Call<String>, so Retrofit has to be configured with a converter that
        // yields the raw text; the body is never parsed here.
        Api.get().SpellCheck(word).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                ((ISpellCheckerView) getView()).enableLoadingBar(activity, false, "");
                // The word itself is not passed back, so the view has to remember which word it
                // asked about.
                if (response.body() == null) {
                    ((ISpellCheckerView) getView()).onError(null);
                    return;
                }
                ((ISpellCheckerView) getView()).onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ((ISpellCheckerView) getView()).enableLoadingBar(activity, false, "");
                t.printStackTrace();
                ((ISpellCheckerView) getView()).onError(null);
            }
        });
    }
}
