/*
 * Loads the plans through PrimePurchasePresenter and preselects the first package. Buying runs as
 * a chain of callbacks: subscribe opens the state dialog, getState asks the presenter to create an
 * order, onPaymentConfrim(ORDER_CREATED) opens the checkout, onPaymentSuccess asks the presenter
 * to confirm, and onPaymentConfrim(PAYMENT_CONFIRMED) ends it. The fields data, selected and
 * coupon carry state between these steps. Support contacts come from the loaded plan data, so they
 * do nothing until the plans arrive.
 */
package com.dalrovo.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrovo.R;
import com.dalrovo.adapters.PackageAdapter;
import com.dalrovo.databinding.ActivityPurchaseBinding;
import com.dalrovo.dialogFragments.CancelPaymentDialog;
import com.dalrovo.dialogFragments.StateDailogFrament;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.PaymentConfirmData;
import com.dalrovo.ui.model.PrimePurchaseData;
import com.dalrovo.ui.presenter.PrimePurchasePresenter;
import com.dalrovo.ui.view.PrimePurchase;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Prime membership purchase: the server's plans (offer, recommended plan, packages to pick), a
 * coupon field and support contacts. Subscribing asks for the user's state (StateDailogFrament),
 * has the server create an order and opens the Razorpay checkout; only a payment the server then
 * confirms (status 1) makes the user prime. A failed or cancelled checkout leaves the user unpaid
 * and shows CancelPaymentDialog.
 */
public class PurchaseActivity extends BaseActivity implements PrimePurchase, PackageAdapter.OnItemClickListener,
        PaymentResultWithDataListener, CancelPaymentDialog.DismissDialog {

    ActivityPurchaseBinding binding;
    PrimePurchasePresenter presenter;
    PrimePurchaseData data;
    /**
     * The package now picked. It stays null until plans with at least one package arrive, and
     * subscribe and getState refuse to go on without it.
     */
    PrimePurchaseData.Package selected;
    PackageAdapter adapter;
    /**
     * An empty string means no coupon. applyCoupon stores the code here, and createOrder sends it.
     */
    String coupon = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        binding.toolbar.ivHeader.setVisibility(View.GONE);
        binding.toolbar.tvActivityName.setText(getString(R.string.purchase_title));
        binding.packageList.setLayoutManager(new LinearLayoutManager(this));

        presenter = new PrimePurchasePresenter();
        presenter.setView(this);
        // Loads the Razorpay checkout ahead of time, so that opening it after an order is created
        // does not have to start from nothing.
        Checkout.preload(getApplicationContext());

        binding.apply.setOnClickListener(v -> applyCoupon());
        binding.planSubscribe.setOnClickListener(v -> subscribe());
        binding.joinNew.setOnClickListener(v -> subscribe());
        binding.applyCall.setOnClickListener(v -> callSupport());
        binding.emailSupport.setOnClickListener(v -> mailSupport());

        // Without a connection the plans are never requested. data then stays null, so the
        // subscribe, call and mail buttons do nothing useful.
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            presenter.getPrimePlans(this, AppPreferenceManager.getUserId(this));
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    public void onPrimePurchaseSuccess(PrimePurchaseData primePurchaseData) {
        // Integer.valueOf(1).equals copes with a null status without unboxing. Any status other
        // than 1 shows the server's message, or a fallback text when there is none.
        if (primePurchaseData == null || !Integer.valueOf(1).equals(primePurchaseData.getStatus())) {
            toast(primePurchaseData != null && primePurchaseData.getMsg() != null ? primePurchaseData.getMsg() : getString(R.string.purchase_plans_unavailable));
            return;
        }
        data = primePurchaseData;
        binding.setItem(data);
        binding.setSubItem(data.getRecomanded());
        // Null packages give an empty list, so the adapter still gets a list and no package is
        // preselected.
        ArrayList packages = new ArrayList();
        if (data.getPackages() != null) packages.addAll(data.getPackages());
        adapter = new PackageAdapter(this, packages, this, data);
        binding.packageList.setAdapter(adapter);
        if (!packages.isEmpty()) {
            // Picks the first package, so Subscribe works without a tap. The view is null because
            // no row was clicked.
            onItemClick(null, 0, (PrimePurchaseData.Package) packages.get(0));
        }
    }

    @Override
    public void onItemClick(View v, int position, PrimePurchaseData.Package item) {
        // Clears every earlier mark before setting the new one, so only one package is ever shown
        // as selected.
        adapter.removeAllSelected();
        adapter.setSelectedItem(item);
        selected = item;
        adapter.notifyDataSetChanged();
    }

    void applyCoupon() {
        // A null text or a code that is only spaces both end up as "" and get the prompt.
        String code = binding.couponcode.getText() == null ? "" : binding.couponcode.getText().toString().trim();
        if (code.isEmpty()) {
            toast(getString(R.string.purchase_enter_coupon));
            return;
        }
        // The server checks the coupon and prices the order with it when the order is created.
        coupon = code;
        binding.applyType.setText(getString(R.string.purchase_coupon_added, code));
    }

    void subscribe() {
        if (selected == null) {
            toast(getString(R.string.purchase_select_plan));
            return;
        }
        // plan_price and planCode go to the state dialog. The flow resumes when that dialog calls
        // getState.
        Bundle bundle = new Bundle();
        bundle.putString("plan_price", selected.getOfferPrice());
        bundle.putString("planCode", selected.getId());
        StateDailogFrament fragment = new StateDailogFrament();
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "StateDailogFrament");
    }

    /**
     * Called by StateDailogFrament with the state the user chose.
     */
    public void getState(String state) {
        if (selected == null) return;
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            // The order is of type "prime" for the selected package. The coupon is "" when none
            // was applied.
            presenter.createOrder(this, AppPreferenceManager.getUserId(this), "prime", selected.getId(), coupon, state);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    public void onPaymentConfrim(PaymentConfirmData confirmData, int status) {
        // Both steps of the purchase report here, and status tells them apart. Only a server
        // status of 1 moves on: to the checkout after an order, or to prime after a payment.
        if (status == PrimePurchasePresenter.ORDER_CREATED) {
            if (confirmData.getStatus() == 1) {
                openCheckout(confirmData);
            } else {
                toast(confirmData.getMsg());
            }
        } else if (status == PrimePurchasePresenter.PAYMENT_CONFIRMED) {
            if (confirmData.getStatus() == 1) {
                // The prime flag is set locally only after the server confirms the payment, and
                // then the screen closes.
                AppPreferenceManager.setPrimeActive(this, "1");
                toast(confirmData.getMsg() != null ? confirmData.getMsg() : getString(R.string.purchase_done));
                finish();
            } else {
                toast(confirmData.getMsg());
            }
        }
    }

    void openCheckout(PaymentConfirmData order) {
        try {
            JSONObject options = new JSONObject();
            options.put("name", getString(R.string.app_name));
            options.put("description", selected.getTitle());
            // The currency falls back to INR when the order gives none. The amount and order id
            // are passed on from the server's order as they are.
            options.put("currency", order.getCurrency() == null ? "INR" : order.getCurrency());
            options.put("amount", order.getAmount());
            options.put("order_id", order.getOrderId());
            JSONObject prefill = new JSONObject();
            prefill.put("email", AppPreferenceManager.getUserEmail(this));
            prefill.put("contact", AppPreferenceManager.getUserPhone(this));
            options.put("prefill", prefill);
            Checkout checkout = new Checkout();
            // The key from the order is used first, and the one from the plan data only when the
            // order has none.
            checkout.setKeyID(order.getKeyId() != null ? order.getKeyId() : data.getKeyId());
            checkout.open(this, options);
        } catch (Exception e) {
            e.printStackTrace();
            showCancelDialog();
        }
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData) {
        // The payment id from PaymentData comes first, then the callback argument. The order id
        // and signature can only come from PaymentData.
        String paymentId = paymentData != null && paymentData.getPaymentId() != null ? paymentData.getPaymentId() : razorpayPaymentId;
        String orderId = paymentData != null ? paymentData.getOrderId() : null;
        String signature = paymentData != null ? paymentData.getSignature() : null;
        // Without both a payment id and an order id nothing is sent to confirm, and the user is
        // shown the cancel dialog.
        if (TextUtils.isEmpty(paymentId) || TextUtils.isEmpty(orderId)) {
            showCancelDialog();
            return;
        }
        // The server's answer comes back through onPaymentConfrim with PAYMENT_CONFIRMED. The
        // signature may be null here.
        presenter.confirmPayment(this, AppPreferenceManager.getUserId(this), orderId, paymentId, signature);
    }

    @Override
    public void onPaymentError(int code, String response, PaymentData paymentData) {
        // The user stays unpaid; the dialog offers a call back or WhatsApp help.
        showCancelDialog();
    }

    void showCancelDialog() {
        CancelPaymentDialog dialog = new CancelPaymentDialog();
        // Without a selected package or its title, the dialog keeps its own default title.
        if (selected != null && selected.getTitle() != null) dialog.setPkgTitle(selected.getTitle());
        dialog.setDismissCallback(this);
        dialog.show(getSupportFragmentManager(), "CancelPaymentDialog");
    }

    /**
     * Closing the dialog leaves the purchase screen as it is, so the user can try again.
     */
    @Override
    public void onDismiss(boolean isClosed) {
    }

    @Override
    public void onRequestCall(boolean isClosed) {
        callSupport();
    }

    void callSupport() {
        // Does nothing until the plans are loaded or when no number was given. ACTION_DIAL only
        // fills in the dialer; the user still places the call.
        if (data == null || TextUtils.isEmpty(data.getMobile())) return;
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getMobile().trim())));
    }

    void mailSupport() {
        if (data == null || TextUtils.isEmpty(data.getEmail())) return;
        // SENDTO with a mailto URI limits the chooser to email apps, with the purchase title as
        // the subject.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + data.getEmail().trim()));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.purchase_title));
        startActivity(Intent.createChooser(intent, getString(R.string.purchase_title)));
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
