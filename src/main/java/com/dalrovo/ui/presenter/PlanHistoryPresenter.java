/*
 * Fetches the user's plan purchase history. getPlanHistory shows the loading bar and enqueues
 * planHistory(userId) with Retrofit. The callback then passes the PlanHistory body to
 * onPlanHistorySuccess, or ends in onError(null).
 */
package com.dalrovo.ui.presenter;

import android.app.Activity;

import com.dalrovo.R;
import com.dalrovo.network.Api;
import com.dalrovo.ui.model.PlanHistory;
import com.dalrovo.ui.view.IPlanHistory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlanHistoryPresenter extends BasePresenter {

    /**
     * Loads the plan purchases of the user. A non-2xx or empty answer and a network failure both
     * go to onError(null); the loading bar is hidden first on every path.
     */
    public void getPlanHistory(final Activity activity, String userId) {
        ((IPlanHistory) getView()).enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // enqueue returns at once, so getPlanHistory itself reports nothing. Every outcome reaches
        // the view through exactly one of the two callback methods below.
        Api.get().planHistory(userId).enqueue(new Callback<PlanHistory>() {
            @Override
            public void onResponse(Call<PlanHistory> call, Response<PlanHistory> response) {
                ((IPlanHistory) getView()).enableLoadingBar(activity, false, "");
                if (response.body() == null) {
                    ((IPlanHistory) getView()).onError(null);
                    return;
                }
                ((IPlanHistory) getView()).onPlanHistorySuccess(response.body());
            }

            @Override
            public void onFailure(Call<PlanHistory> call, Throwable t) {
                ((IPlanHistory) getView()).enableLoadingBar(activity, false, "");
                // The stack trace goes only to the log, and the view is not told the cause.
                t.printStackTrace();
                ((IPlanHistory) getView()).onError(null);
            }
        });
    }
}
