/*
 * Drives the purchase screen through three requests: getPrimePlans loads the plans, createOrder
 * asks for a payment order and confirmPayment sends the gateway's result back. Each call shows the
 * loading bar first, and each answer hides it. The two order calls share a callback built by
 * callback(). The step constant that callback carries tells onPaymentConfrim which of the two
 * requests it is answering.
 */
package com.dalrovo.ui.presenter;

import android.app.Activity;

import com.dalrovo.R;
import com.dalrovo.network.Api;
import com.dalrovo.ui.model.PaymentConfirmData;
import com.dalrovo.ui.model.PrimePurchaseData;
import com.dalrovo.ui.view.PrimePurchase;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrimePurchasePresenter extends BasePresenter {

    /** onPaymentConfrim status for an order created and waiting to be paid. */
    public static final int ORDER_CREATED = 1;
    /** onPaymentConfrim status for a payment the server has checked. */
    public static final int PAYMENT_CONFIRMED = 2;

    /**
     * Loads the plans offered to this user. onPrimePurchaseSuccess gets response.body()
     * unchecked (null on a non-2xx response); a failed request goes to onError(null).
     */
    public void getPrimePlans(final Activity activity, String userId) {
        ((PrimePurchase) getView()).enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // Any HTTP status counts as a response here, so a server error still lands in
        // onPrimePurchaseSuccess. onFailure covers only requests that got no response at all, such
        // as with no network.
        Api.get().getPrimePlans(userId).enqueue(new Callback<PrimePurchaseData>() {
            @Override
            public void onResponse(Call<PrimePurchaseData> call, Response<PrimePurchaseData> response) {
                ((PrimePurchase) getView()).enableLoadingBar(activity, false, "");
                ((PrimePurchase) getView()).onPrimePurchaseSuccess(response.body());
            }

            @Override
            public void onFailure(Call<PrimePurchaseData> call, Throwable t) {
                ((PrimePurchase) getView()).enableLoadingBar(activity, false, "");
                t.printStackTrace();
                ((PrimePurchase) getView()).onError(null);
            }
        });
    }

    /**
     * Asks the server for a payment order: a prime package (type "prime") or a course (type
     * "course") with the coupon typed and the user's state. The answer goes to
     * onPaymentConfrim(data, ORDER_CREATED).
     */
    public void createOrder(final Activity activity, String userId, String type, String itemId, String coupon, String state) {
        ((PrimePurchase) getView()).enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // The step is fixed when the callback is built. This answer is therefore tagged
        // ORDER_CREATED, even though confirmPayment uses the same callback class.
        Api.get().createOrder(userId, type, itemId, coupon, state).enqueue(callback(activity, ORDER_CREATED));
    }

    /**
     * Sends the gateway's payment result for the server to check. The answer goes to
     * onPaymentConfrim(data, PAYMENT_CONFIRMED); only a data status of 1 means paid.
     */
    public void confirmPayment(final Activity activity, String userId, String orderId, String paymentId, String signature) {
        ((PrimePurchase) getView()).enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        Api.get().confirmPayment(userId, orderId, paymentId, signature).enqueue(callback(activity, PAYMENT_CONFIRMED));
    }

    /**
     * Builds a new callback for each request. activity and step are captured, so the bar is hidden
     * on the right screen and the view can tell that a step of 2 answers confirmPayment. A null
     * body, which Retrofit gives for any non-2xx status, goes to onError(null) instead of
     * onPaymentConfrim.
     */
    private Callback<PaymentConfirmData> callback(final Activity activity, final int step) {
        return new Callback<PaymentConfirmData>() {
            @Override
            public void onResponse(Call<PaymentConfirmData> call, Response<PaymentConfirmData> response) {
                ((PrimePurchase) getView()).enableLoadingBar(activity, false, "");
                if (response.body() == null) {
                    ((PrimePurchase) getView()).onError(null);
                    return;
                }
                ((PrimePurchase) getView()).onPaymentConfrim(response.body(), step);
            }

            @Override
            public void onFailure(Call<PaymentConfirmData> call, Throwable t) {
                ((PrimePurchase) getView()).enableLoadingBar(activity, false, "");
                t.printStackTrace();
                ((PrimePurchase) getView()).onError(null);
            }
        };
    }
}
