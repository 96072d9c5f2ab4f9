/*
 * Fetches a date's editorial list and, separately, an update check from the server, and hands each
 * answer to the attached screen cast to VocabEditorialView. Both are asynchronous Retrofit calls
 * whose callbacks Retrofit delivers on the main thread on Android, so the view is touched from
 * them directly. The list request lowers the loading bar before reporting either outcome. The
 * update check never touches the loading bar or onError.
 */
package com.dalrovo.ui.presenter;

import android.app.Activity;

import com.dalrovo.R;
import com.dalrovo.network.Api;
import com.dalrovo.modal.UpdateCheckModel;
import com.dalrovo.modal.ksModle.EditorialsResponse;
import com.dalrovo.ui.view.VocabEditorialView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VocabEditorialPresenter extends BasePresenter {

    /**
     * Loads the editorials of one date (yyyy-MM-dd) for the user. showLoader shows the loading bar
     * while the request runs. A non-2xx or empty answer and a network failure both go to
     * onError(null).
     */
    public void getVocabEditorialByDate(final Activity activity, String date, String userId, boolean showLoader) {
        ((VocabEditorialView) getView()).enableLoadingBar(activity, showLoader, activity.getResources().getString(R.string.loading));
        Api.get().getEditorialsList(date, userId).enqueue(new Callback<EditorialsResponse>() {
            @Override
            public void onResponse(Call<EditorialsResponse> call, Response<EditorialsResponse> response) {
                ((VocabEditorialView) getView()).enableLoadingBar(activity, false, "");
                // Retrofit leaves body() null for any non-2xx status, so this one check covers
                // server errors as well as an empty 2xx answer. Returning here keeps onSuccessNew
                // from ever receiving null.
                if (response.body() == null) {
                    ((VocabEditorialView) getView()).onError(null);
                    return;
                }
                ((VocabEditorialView) getView()).onSuccessNew(response.body());
            }

            @Override
            public void onFailure(Call<EditorialsResponse> call, Throwable t) {
                ((VocabEditorialView) getView()).enableLoadingBar(activity, false, "");
                t.printStackTrace();
                ((VocabEditorialView) getView()).onError(null);
            }
        });
    }

    /**
     * Asks whether the date has new content or the app an update. Runs quietly: a failed check
     * is only logged.
     */
    public void updateChecker(final Activity activity, String date, String userId) {
        Api.get().updateCheck(date, userId).enqueue(new Callback<UpdateCheckModel>() {
            @Override
            public void onResponse(Call<UpdateCheckModel> call, Response<UpdateCheckModel> response) {
                // A missing body is dropped without telling the view, so the screen keeps whatever
                // it already shows.
                if (response.body() != null) {
                    ((VocabEditorialView) getView()).onUpdateCheckSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<UpdateCheckModel> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
