/*
 * Runs a course payment in a fixed order. onSubscribe opens the state sheet, getState asks the
 * presenter to create an order, onPaymentConfrim with ORDER_CREATED opens checkout,
 * onPaymentSuccess sends the payment for confirmation, and onPaymentConfrim with PAYMENT_CONFIRMED
 * closes the screen. course is set in onCreate and every later step reads it; an applied coupon
 * travels with the order.
 */
package com.dalrovo.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalrovo.R;
import com.dalrovo.dialogFragments.CancelPaymentDialog;
import com.dalrovo.dialogFragments.ShareMailFrament;
import com.dalrovo.dialogFragments.StateDailogFrament;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.newcode.screen.course.CoursePurchaseActions;
import com.dalrovo.newcode.screen.course.CoursePurchaseScreenKt;
import com.dalrovo.newcode.screen.course.CoursePurchaseUi;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.CourseItem;
import com.dalrovo.ui.model.PaymentConfirmData;
import com.dalrovo.ui.model.PrimePurchaseData;
import com.dalrovo.ui.presenter.PrimePurchasePresenter;
import com.dalrovo.ui.utils.SystemUtility;
import com.dalrovo.ui.view.PrimePurchase;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import org.json.JSONObject;

/**
 * Purchase page of one course (the "item" CourseItem extra, or the id, title and prices given to
 * start()), shown by setCoursePurchaseContent. Subscribing asks for the user's state, has the server create an order for the course
 * and opens the Razorpay checkout; a payment the server confirms ends the screen with RESULT_OK.
 * A failed or cancelled checkout leaves the course unpaid and shows CancelPaymentDialog.
 */
public class CoursePurchaseActivity extends BaseActivity implements PrimePurchase, PaymentResultWithDataListener,
        CancelPaymentDialog.DismissDialog, CoursePurchaseActions {

    /**
     * Holds the values the composed screen shows; they are set before setCoursePurchaseContent is
     * called.
     */
    final CoursePurchaseUi ui = new CoursePurchaseUi();
    PrimePurchasePresenter presenter;
    CourseItem course;
    /**
     * Stays empty until a coupon is applied, and is sent with the order either way.
     */
    String coupon = "";

    public static void start(Context context, String id, String title, String price, String offerPrice) {
        // Wraps the given fields in a CourseItem under the same "item" extra that onCreate reads.
        CourseItem item = new CourseItem();
        item.setId(id);
        item.setTitle(title);
        item.setPrice(price);
        item.setOfferPrice(offerPrice);
        context.startActivity(new Intent(context, CoursePurchaseActivity.class).putExtra("item", item));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        course = getIntent().getParcelableExtra("item");
        // Without a course no later step can work, so the screen closes before any content is set.
        if (course == null) {
            finish();
            return;
        }
        presenter = new PrimePurchasePresenter();
        presenter.setView(this);
        // Checkout.preload prepares the checkout ahead of the first payment.
        Checkout.preload(getApplicationContext());

        ui.setCourseName(course.getTitle());
        // A null price shows as blank; otherwise the rupee sign is prefixed, so 499 appears as
        // ₹499.
        ui.setActualPrice(course.getPrice() == null ? "" : "\u20B9" + course.getPrice());
        ui.setTotalPrice(course.getOfferPrice() == null ? "" : "\u20B9" + course.getOfferPrice());
        CoursePurchaseScreenKt.setCoursePurchaseContent(this, ui, this);
    }

    @Override
    public void onSubscribe() {
        Bundle bundle = new Bundle();
        // The offer price, not the list price, is passed as plan_price.
        bundle.putString("plan_price", course.getOfferPrice());
        bundle.putString("planCode", course.getId());
        // Any non-empty fromScreen sends the chosen state back here.
        bundle.putString("fromScreen", CoursePurchaseActivity.class.getSimpleName());
        StateDailogFrament fragment = new StateDailogFrament();
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "StateDailogFrament");
    }

    @Override
    public void onApplyCoupon(String code) {
        // Only an empty code is refused here; a code made of spaces still counts as applied.
        if (code.isEmpty()) {
            toast(getString(R.string.purchase_enter_coupon));
            return;
        }
        // The server checks the coupon and prices the order with it when the order is created.
        coupon = code;
        ui.setCouponApplied(true);
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onEmail() {
        new ShareMailFrament().show(getSupportFragmentManager(), "ShareMailFrament");
    }

    @Override
    public void onWhatsApp() {
        SystemUtility.openWhatsApp(this);
    }

    /**
     * Called by StateDailogFrament with the state the user chose.
     */
    public void getState(String state) {
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            // The order is created for type "course" with this course's id, the coupon (possibly
            // empty) and the chosen state.
            presenter.createOrder(this, AppPreferenceManager.getUserId(this), "course", course.getId(), coupon, state);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    public void onPrimePurchaseSuccess(PrimePurchaseData primePurchaseData) {
    }

    @Override
    public void onPaymentConfrim(PaymentConfirmData data, int status) {
        // One callback serves both server steps, and status tells which step is answering.
        if (status == PrimePurchasePresenter.ORDER_CREATED) {
            if (data.getStatus() == 1) {
                // Checkout opens only when order creation returns status 1; otherwise the server's
                // message is shown and the flow stops.
                openCheckout(data);
            } else {
                toast(data.getMsg());
            }
        } else if (status == PrimePurchasePresenter.PAYMENT_CONFIRMED) {
            if (data.getStatus() == 1) {
                toast(data.getMsg() != null ? data.getMsg() : getString(R.string.purchase_done));
                // RESULT_OK reaches the opener only if it started this screen for a result.
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                toast(data.getMsg());
            }
        }
    }

    void openCheckout(PaymentConfirmData order) {
        try {
            JSONObject options = new JSONObject();
            options.put("name", getString(R.string.app_name));
            options.put("description", course.getTitle());
            // Falls back to INR when the order has no currency. The amount is passed exactly as
            // the server gave it.
            options.put("currency", order.getCurrency() == null ? "INR" : order.getCurrency());
            options.put("amount", order.getAmount());
            options.put("order_id", order.getOrderId());
            JSONObject prefill = new JSONObject();
            prefill.put("email", AppPreferenceManager.getUserEmail(this));
            prefill.put("contact", AppPreferenceManager.getUserPhone(this));
            options.put("prefill", prefill);
            Checkout checkout = new Checkout();
            // The key id comes from the order reply rather than from this screen.
            checkout.setKeyID(order.getKeyId());
            checkout.open(this, options);
        } catch (Exception e) {
            e.printStackTrace();
            showCancelDialog();
        }
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData) {
        // The payment id inside PaymentData is preferred, with the id passed directly as the
        // fallback. The order id and signature come only from PaymentData.
        String paymentId = paymentData != null && paymentData.getPaymentId() != null ? paymentData.getPaymentId() : razorpayPaymentId;
        String orderId = paymentData != null ? paymentData.getOrderId() : null;
        String signature = paymentData != null ? paymentData.getSignature() : null;
        // Confirmation needs both ids, so missing either is handled as a failed payment. A null
        // signature is passed on unchanged.
        if (TextUtils.isEmpty(paymentId) || TextUtils.isEmpty(orderId)) {
            showCancelDialog();
            return;
        }
        presenter.confirmPayment(this, AppPreferenceManager.getUserId(this), orderId, paymentId, signature);
    }

    @Override
    public void onPaymentError(int code, String response, PaymentData paymentData) {
        // Every error code leads to the same dialog; code and response are not read.
        showCancelDialog();
    }

    void showCancelDialog() {
        CancelPaymentDialog dialog = new CancelPaymentDialog();
        dialog.setPkgTitle(course.getTitle());
        dialog.setDismissCallback(this);
        dialog.show(getSupportFragmentManager(), "CancelPaymentDialog");
    }

    @Override
    public void onDismiss(boolean isClosed) {
    }

    @Override
    public void onRequestCall(boolean isClosed) {
        // Courses have no support line of their own; the purchase simply stays unpaid.
    }

    /**
     * Clicks the layouts route here by android:onClick (the toolbar's back arrow); the views this
     * screen handles have their own listeners.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }
}
