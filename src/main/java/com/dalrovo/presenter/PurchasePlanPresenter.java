/*
 * Talks to the server for the prime purchase page: the plan details for the user, a signature for
 * a payment order, and the final payment report. The first call enqueues its own callback. The two
 * payment calls share stringCallback, which turns empty bodies and failures into onError(null) and
 * passes only a present body on.
 */
package com.dalrovo.presenter;

import android.app.Activity;

import com.dalrovo.database.SharePrefrence;
import com.dalrovo.modal.PrimeDetailModel;
import com.dalrovo.network.Api;
import com.dalrovo.ui.presenter.BasePresenter;
import com.dalrovo.view.IPurchasePlanView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** [old] Calls of the prime purchase page (PurchasePlanActivity). */
public class PurchasePlanPresenter extends BasePresenter<IPurchasePlanView> {

    /** Loads the page's plans, offer and payment keys for the user; a failed request goes to onError(null). */
    public void getApiCall(final Activity activity, String type) {
        // type is sent as given, with the user id read from SharePrefrence using the activity as
        // context.
        Api.get().purchase(type, SharePrefrence.getUserId(activity)).enqueue(new Callback<PrimeDetailModel>() {
            @Override
            public void onResponse(Call<PrimeDetailModel> call, Response<PrimeDetailModel> response) {
                if (response.body() == null) {
                    getView().onError(null);
                    return;
                }
                getView().onPrimeCall(response.body());
            }

            @Override
            public void onFailure(Call<PrimeDetailModel> call, Throwable t) {
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }

    /** Asks the server to sign a Paytm order; the raw answer (CHECKSUMHASH) goes to onCheckSum. */
    public void getCheckSum(final Activity activity, String orderId, String mid, String custId, String channelId,
                            String industryTypeId, String website, String amount, String email, String mobile, String callbackUrl) {
        Api.get().paymentApi(orderId, mid, custId, channelId, industryTypeId, website, amount, email, mobile, callbackUrl)
                .enqueue(stringCallback(body -> getView().onCheckSum(body)));
    }

    /** Reports a payment outcome (status "1" paid, "0" failed); the raw answer goes to onPaymentConfrim(body, 1). */
    public void getPayment_Confrim(final Activity activity, String status, String userId, String txnId, String orderId,
                                   String planCode, String price, String state) {
        // Every answer reaches the view with the fixed second argument 1, whatever status was
        // sent.
        Api.get().paymentConfirm(status, userId, txnId, orderId, planCode, price, state)
                .enqueue(stringCallback(body -> getView().onPaymentConfrim(body, 1)));
    }

    /**
     * The step that stringCallback runs, always with a body it has already checked is not null.
     */
    private interface Body {
        void on(String body);
    }

    /**
     * Builds a fresh callback for each request. then is called only when the response has a body,
     * so the two payment methods need no null checks of their own. A failed request is logged, and
     * both it and an empty body go to onError(null).
     */
    private Callback<String> stringCallback(final Body then) {
        return new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.body() == null) {
                    getView().onError(null);
                    return;
                }
                then.on(response.body());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                t.printStackTrace();
                getView().onError(null);
            }
        };
    }
}
