/*
 * Shows a membership purchase screen and takes payment through Razorpay Checkout, or through Paytm
 * when the user picks the Paytm external wallet inside checkout. On create, the presenter requests
 * plan details; onPrimeCall stores the gateway keys, fills the counter, offer and price views and
 * records the recommended offer price. getState copies that price into plan_price and starts
 * RetreiveFeedTask, which creates a Razorpay order off the main thread and then opens checkout.
 * Every gateway outcome reports to getPayment_Confrim with status "1" or "0" and the shared fields
 * order_id, TXNID, planCode, plan_price and state, and onPaymentConfrim stores the prime status
 * the server returns. The call button runs a separate path through OTP verification or a contact
 * dialog.
 */
package com.dalrovo.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrovo.R;
import com.dalrovo.activities.BaseActivity;
import com.dalrovo.activities.PrimeActivity;
import com.dalrovo.custom.Constants;
import com.dalrovo.database.SharePrefrence;
import com.dalrovo.database.Utills;
import com.dalrovo.databinding.PrimeScreenBinding;
import com.dalrovo.dialogs.OTPDailogFrament;
import com.dalrovo.dialogs.StateDailogFrament;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.extra.RequestGenerator;
import com.dalrovo.extra.Utils;
import com.dalrovo.modal.CommonModel;
import com.dalrovo.modal.PrimeDetailModel;
import com.dalrovo.presenter.OtpPresenter;
import com.dalrovo.presenter.PurchasePlanPresenter;
import com.dalrovo.view.IOtpView;
import com.dalrovo.view.IPurchasePlanView;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.razorpay.Checkout;
import com.razorpay.ExternalWalletListener;
import com.razorpay.Order;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultListener;
import com.razorpay.PaymentResultWithDataListener;
import com.razorpay.RazorpayClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Serves as the view for both presenters and as the listener for every Razorpay result and
 * external-wallet callback, so the fields below are state shared between the checkout flow and the
 * result handlers that run later.
 */
@SuppressWarnings("ALL")
public class PurchasePlanActivity extends BaseActivity implements IOtpView, IPurchasePlanView, ExternalWalletListener, PaymentResultListener,PaymentResultWithDataListener {

    /**
     * plan_price is the amount actually charged and reported; it stays 0 until getState copies
     * recommendedplan_price into it.
     */
    float basicplan_price, recommendedplan_price, plan_price;

    SharedPreferences sharedPreferences;
    @SuppressLint("StaticFieldLeak")
    private PaytmPGService Service = null;

    String OfferName, OfferDate, OfferDis;
    PrimeScreenBinding binding;
    PurchasePlanPresenter purchasePresentr;
    OtpPresenter otpPresenter;
    /**
     * Both keys are filled only from a status-1 plan response in onPrimeCall and are read by
     * RetreiveFeedTask for the order client and Checkout, so they are null until that response
     * arrives.
     */
    public static String key_id;
    public static String Key_secret;
    /**
     * Sent as the plan identifier with every confirmation; the shown code only ever sets it to 12.
     */
    int planCode = 12;
    /**
     * state starts as "" so confirmations sent before a state is chosen carry an empty string;
     * TXNID and order_id are overwritten by whichever payment callback runs last.
     */
    String pay_amt, state = "", TXNID, order_id, uid;
    /**
     * Replaced with a fresh map in paytm_payment_process and completed with CHECKSUMHASH in
     * onCheckSum, so it must be built before the checksum response comes back.
     */
    Map<String, String> paramMap = new HashMap();

    @SuppressLint("CommitPrefEdits")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content view is set, so this runs ahead
        // of the binding inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.prime_screen);
        purchasePresentr = new PurchasePlanPresenter();
        purchasePresentr.setView(this);

        otpPresenter = new OtpPresenter();
        otpPresenter.setView(this);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        uid = SharePrefrence.getUserId(PurchasePlanActivity.this);
        // OR-ing the strike-through bit keeps the view's existing paint flags; this view shows the
        // crossed-out list price beside the offer price.
        binding.recommendedprice.setPaintFlags(binding.recommendedprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        try {
            // The response arrives through onPrimeCall; a thrown exception is only logged, leaving
            // the screen unfilled.
            purchasePresentr.getApiCall(PurchasePlanActivity.this, "purchase");

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Appends one boxed TextView per character of status to llCounter, so "1234" yields four
     * boxes; an empty string adds nothing. Existing children are never removed, so each call
     * appends another set. The work is posted with runOnUiThread so the views are touched on the
     * main thread.
     */
    void MeterCounterCall(String status) {
        if (status.length() > 0) {
            runOnUiThread(new Runnable() {
                public void run() {
                    String[] m = status.trim().split("");
                    binding.llCounter.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams paramsanscard = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    binding.llCounter.setLayoutParams(paramsanscard);
                    for (int i = 0; i < status.length(); i++) {
                        TextView myTextView = new TextView(getApplicationContext());
                        myTextView.setText(String.valueOf(m[i]));  // split("") has no leading empty entry (Java 8+, Android 7+)
                        myTextView.setGravity(Gravity.CENTER);
                        myTextView.setTextSize(30);
                        myTextView.setTextColor(Color.WHITE);
                        if (Build.VERSION.SDK_INT >= 16)
                            myTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_storke_pink));
                        myTextView.setPadding(25, 15, 25, 15);


                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 20, 10, 20);
                        myTextView.setLayoutParams(params);
                        // Ids run 0 to length-1 in character order.
                        myTextView.setId(i);
                        binding.llCounter.addView(myTextView);
                    }
                }
            });
        }
    }

    /**
     * Only prepares the Paytm request: it builds paramMap and asks the server for a checksum, and
     * the transaction itself starts in onCheckSum once that reply arrives. The order id is cut to
     * at most 20 characters, so a 26-character id keeps its first 20, and the same id is appended
     * to the callback URL.
     */
    void paytm_payment_process() {
        runOnUiThread(new Runnable() {
            public void run() {
                order_id = RequestGenerator.getNewRequestId(PurchasePlanActivity.this);
                if (order_id.length() > 20)
                    order_id = order_id.substring(0, 20);
                // String.valueOf on a float keeps the decimal part, so 499f becomes "499.0".
                pay_amt = String.valueOf(plan_price);
                // Assigns the shared Service field that onCheckSum later initializes and starts;
                // onCheckSum needs this to have run first.
                Service = PaytmPGService.getProductionService();
                paramMap = new HashMap<String, String>();
                paramMap.put("MID", Constants.MID);
                paramMap.put("ORDER_ID", order_id);
                paramMap.put("CUST_ID", uid);
                paramMap.put("INDUSTRY_TYPE_ID", Constants.INDUSTRY_TYPE_ID);
                paramMap.put("CHANNEL_ID", Constants.CHANNEL_ID);
                paramMap.put("WEBSITE", Constants.WEBSITE);
                paramMap.put("TXN_AMOUNT", pay_amt.trim());
                paramMap.put("EMAIL", "customer@mail.example");
                paramMap.put("MOBILE_NO", "9000000000");
                paramMap.put("CALLBACK_URL", Constants.CALLBACK_URL + order_id.trim());


                try {
                    // Passes the same values that went into paramMap, one for one, so a change to
                    // any entry above needs the same change here.
                    purchasePresentr.getCheckSum(PurchasePlanActivity.this, order_id, Constants.MID, uid, Constants.CHANNEL_ID, Constants.INDUSTRY_TYPE_ID, Constants.WEBSITE, pay_amt, "customer@mail.example", "9000000000", Constants.CALLBACK_URL + order_id.trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * Razorpay success callback without payment data: s is the payment id, stored as both order_id
     * and TXNID and reported with status "1".
     */
    @Override
    public void onPaymentSuccess(String s) {

        try {
            order_id = s;
            TXNID = s;

            purchasePresentr.getPayment_Confrim(PurchasePlanActivity.this, "1", SharePrefrence.getUserId(PurchasePlanActivity.this),
                    TXNID, order_id, String.valueOf(planCode), String.valueOf(plan_price), state);
            toast(Constants.Payment_Successful + s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Razorpay failure callback: i is the error code and s its description, which is stored in
     * both id fields and reported with status "0".
     */
    @Override
    public void onPaymentError(int i, String s) {
        try {
            order_id = s;
            TXNID = "" + s;
            purchasePresentr.getPayment_Confrim(PurchasePlanActivity.this, "0", SharePrefrence.getUserId(PurchasePlanActivity.this),
                    TXNID, order_id, String.valueOf(planCode), String.valueOf(plan_price), state);

            toast(Constants.Payment_failed + i + " " + s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Variant that also carries payment data; the payment id fills both id fields, while the
     * signature and order id are only logged.
     */
    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {

        String paymentId = paymentData.getPaymentId();
        String signature = paymentData.getSignature();
        String orderId = paymentData.getOrderId();
        Log.e("onPaymentSuccess", paymentId+" , "+ signature+" , "+orderId );
        try {
            order_id = paymentId;
            TXNID = paymentId;


            purchasePresentr.getPayment_Confrim(PurchasePlanActivity.this, "1", SharePrefrence.getUserId(PurchasePlanActivity.this),
                    TXNID, order_id, String.valueOf(planCode), String.valueOf(plan_price), state);
            toast(Constants.Payment_Successful + paymentId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Failure variant with payment data; the data is not read, and the description s fills both id
     * fields as in the two-argument version.
     */
    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        try {
            order_id = s;
            TXNID = s;
            purchasePresentr.getPayment_Confrim(PurchasePlanActivity.this, "0", SharePrefrence.getUserId(PurchasePlanActivity.this),
                    TXNID, order_id, String.valueOf(planCode), String.valueOf(plan_price), state);
            toast(Constants.Payment_failed + i + " " + s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always shows the wallet name as a toast; only "paytm" starts a payment flow, and any other
     * wallet ends with that toast.
     */
    @Override
    public void onExternalWalletSelected(String s, PaymentData paymentData) {
        Toast.makeText(PurchasePlanActivity.this, s, Toast.LENGTH_SHORT).show();
        if(s.equals("paytm")) {
            String paymentId = paymentData.getPaymentId();
            String signature = paymentData.getSignature();
            String orderId = paymentData.getOrderId();
            paytm_payment_process();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Handles the plan-details reply. Status 1 fills the screen and keys; any other status closes
     * the activity. Any exception, such as a null field or an unparsable price, is caught at the
     * end, so the steps after the failing one are skipped.
     */
    @Override
    public void onPrimeCall(PrimeDetailModel model) {
        final ProgressDialog progressDialog = ProgressDialog.show(PurchasePlanActivity.this, "", "waiting...");
        progressDialog.show();
        try {

            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (model.getStatus() == 1) {
                Key_secret = model.getKeySecret();
                key_id = model.getKeyId();
                // The keys are persisted to preferences as well as held in the static fields used
                // by the checkout task.
                SharePrefrence.getInstance(getApplicationContext()).putString(Utills.Key_secret, Key_secret);
                SharePrefrence.getInstance(getApplicationContext()).putString(Utills.key_id, key_id);
                String counterNew = model.getCounterNew();
                String counterString = model.getCounterString();
                binding.userCount.setText(counterString);
                MeterCounterCall(counterNew);
                OfferName = model.getOfferName().trim();
                OfferDate = model.getOfferDate().trim();
                OfferDis = model.getOfferDiscount().trim();
                // The offer block is shown only when name, date and discount are all non-empty
                // after trimming; if any one is empty the whole block is hidden.
                if (OfferName.length() > 0 && OfferDate.length() > 0 && OfferDis.length() > 0) {
                    binding.offerLayout.setVisibility(View.VISIBLE);
                    binding.txtOfferName.setText(OfferName);
                    binding.txtOfferDate.setText(OfferDate);
                    binding.txtOfferDiscount.setText(OfferDis);
                    binding.txtOfferName.setVisibility(View.VISIBLE);
                    binding.txtOfferDate.setVisibility(View.VISIBLE);
                    binding.txtOfferDiscount.setVisibility(View.VISIBLE);

                } else {
                    binding.offerLayout.setVisibility(View.GONE);
                }

                binding.recommendedplan.setVisibility(View.VISIBLE);

                // The mobile text is rendered as HTML, so markup in the server value is
                // interpreted.
                binding.querynomobile.setText(Html.fromHtml(model.getMobile()));
                // Removes the rupee sign before parsing, so "₹ 499" becomes 499.0; a non-numeric
                // value throws and skips the rest of this method.
                basicplan_price = Float.parseFloat(model.getBasic().getOfferPrice().replace("₹", "").trim());

                binding.recommendedprice.setText(model.getRecomanded().getPrice());
                // These lengths mark where the offer price ends and the tax text ends in the
                // combined string built below.
                int rn1 = model.getRecomanded().getOfferPrice().length();
                int rn2 = model.getTaxInclude().length();

                // With no tax text the whole offer price is just bolded. Otherwise both are joined
                // and styled by range: for "₹499" plus " +tax", characters 0–4 are bold and 4–9
                // are half size and gray.
                if (model.getTaxInclude().equalsIgnoreCase("")) {
                    binding.recommendedofferprice.setText(model.getRecomanded().getOfferPrice());
                    binding.recommendedofferprice.setTypeface(binding.recommendedofferprice.getTypeface(), Typeface.BOLD);
                } else {
                    SpannableString spannable = new SpannableString(model.getRecomanded().getOfferPrice() + model.getTaxInclude());
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, rn1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    spannable.setSpan(new RelativeSizeSpan((float) 0.5), rn1, rn1 + rn2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black_gray)), rn1, rn1 + rn2, 0);
                    binding.recommendedofferprice.setText(spannable);
                }


                // This parsed value is what getState later charges, so the offer price text must
                // parse after the rupee sign is removed.
                recommendedplan_price = Float.parseFloat(model.getRecomanded().getOfferPrice().replace("₹", "").trim());
                binding.recommendedperdayprice.setText(model.getRecomanded().getPricePerday());

            } else {
                finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Second step of the Paytm flow. A missing CHECKSUMHASH is stored as "". It relies on
     * paytm_payment_process having set Service and paramMap; if it has not, Service is null and
     * the exception is caught and logged. Every outcome in the callback below reports to
     * getPayment_Confrim.
     */
    @Override
    public void onCheckSum(String body) {
        try {
            JSONObject object = new JSONObject(body);
            String checksum = object.has("CHECKSUMHASH") ? object.getString("CHECKSUMHASH") : "";
            paramMap.put("CHECKSUMHASH", checksum);
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 5000L);

            // The order wraps the same paramMap object, now holding the checksum.
            PaytmOrder Order = new PaytmOrder(paramMap);

            Service.initialize(Order, null);

            Service.startPaymentTransaction(this, true, true,
                    new PaytmPaymentTransactionCallback() {
                        // Interface errors inside the Paytm screen are reported as failed, status
                        // "0".
                        @Override
                        public void someUIErrorOccurred(String inErrorMessage) {
                            System.out.println("someErrorOccurred :" + inErrorMessage);
                            purchasePresentr.getPayment_Confrim(PurchasePlanActivity.this, "0", SharePrefrence.getUserId(PurchasePlanActivity.this),
                                    TXNID, order_id, String.valueOf(planCode), String.valueOf(plan_price), state);
                            toast(Constants.Your_payment_processed);
                        }

                        // Only RESPCODE "01" is treated as success, with the bank transaction id
                        // as TXNID; any other code reports status "0" with TXNID set to the order
                        // id. The gateway's message is shown in both cases.
                        @Override
                        public void onTransactionResponse(Bundle bundle) {
                            Log.e("onTransactionResponse", bundle.toString());
                            String respcode = bundle.getString("RESPCODE");
                            String respmsg = bundle.getString("RESPMSG");
                            if (respcode.equalsIgnoreCase("01")) {
                                TXNID = bundle.getString("BANKTXNID");
                                purchasePresentr.getPayment_Confrim(PurchasePlanActivity.this, "1", SharePrefrence.getUserId(PurchasePlanActivity.this),
                                        TXNID, order_id, String.valueOf(planCode), String.valueOf(plan_price), state);
                            } else {
                                TXNID = order_id;
                                purchasePresentr.getPayment_Confrim(PurchasePlanActivity.this, "0", SharePrefrence.getUserId(PurchasePlanActivity.this),
                                        TXNID, order_id, String.valueOf(planCode), String.valueOf(plan_price), state);
                            }

                            toast(respmsg);
                        }

                        // Network loss is reported as a failure; TXNID is not set on this path, so
                        // it carries whatever an earlier callback stored, or null.
                        @Override
                        public void networkNotAvailable() {
                            toast(Constants.Your_payment_processed);
                            purchasePresentr.getPayment_Confrim(PurchasePlanActivity.this, "0", SharePrefrence.getUserId(PurchasePlanActivity.this),
                                    TXNID, order_id, String.valueOf(planCode), String.valueOf(plan_price), state);
                        }

                        @Override
                        public void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl) {
                            System.out.println("onErrorLoadingWebPage :" + inErrorMessage);
                            toast(Constants.Your_payment_processed);
                            purchasePresentr.getPayment_Confrim(PurchasePlanActivity.this, "0", SharePrefrence.getUserId(PurchasePlanActivity.this),
                                    TXNID, order_id, String.valueOf(planCode), String.valueOf(plan_price), state);
                        }

                        // Backing out of the Paytm screen is reported as status "0"; TXNID is
                        // logged because it is not refreshed here.
                        @Override
                        public void onBackPressedCancelTransaction() {
                            toast(Constants.Your_payment_processed);
                            Log.e("TXNID",TXNID+"");
                            purchasePresentr.getPayment_Confrim(PurchasePlanActivity.this, "0", SharePrefrence.getUserId(PurchasePlanActivity.this),
                                    TXNID, order_id, String.valueOf(planCode), String.valueOf(plan_price), state);
                        }

                        @Override
                        public void clientAuthenticationFailed(String inErrorMessage) {
                            System.out.println("clientAuthenticationFailed :" + inErrorMessage);
                            toast(Constants.clientAuthenticationFailed + inErrorMessage);
                            purchasePresentr.getPayment_Confrim(PurchasePlanActivity.this, "0", SharePrefrence.getUserId(PurchasePlanActivity.this),
                                    TXNID, order_id, String.valueOf(planCode), String.valueOf(plan_price), state);
                        }
                    });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Status "1" stores prime status, expiry date and price from the reply; only type 1 then opens
     * PrimeActivity with the "History" extra and closes this screen, while other types stay here.
     * Any other status stores prime "0" and closes. A missing key throws, stopping the stores at
     * that key.
     */
    @Override
    public void onPaymentConfrim(String body, int type) {
        try {
            JSONObject object = new JSONObject(body);
            if (object.getString("status").equals("1")) {
                SharePrefrence.getInstance(getApplication()).SetPrime(Utills.PRIME_MEMBER, object.getString("prime_satus"));
                SharePrefrence.getInstance(getApplication()).setExpiryDate(Utills.PRIME_MEMBER_EXPIREDATE, object.getString("expire_date"));
                SharePrefrence.getInstance(getApplication()).putString(Utills.LAST_PLAN_PRICE, object.getString("price"));

                    if (type==1){
                        Intent intent = new Intent(PurchasePlanActivity.this, PrimeActivity.class);
                        intent.putExtra("History", "History");
                        startActivity(intent);
                        finish();
                    }

            } else {
                SharePrefrence.getInstance(getApplication()).SetPrime(Utills.PRIME_MEMBER, "0");
                finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Dispatches on the clicked view's id; ids not listed are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.select_state:
                new StateDailogFrament().show(getSupportFragmentManager(), "StateDailogFrament");
                break;

            case R.id.button_call:
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    String mobile = SharePrefrence.getMobile(this);
                    String email = SharePrefrence.getEmail(this);

                    // Seeds OTP_VERIFIED with 0 when absent, so the HasInt test just below always
                    // passes from here on.
                    if (!SharePrefrence.getInstance(this).HasInt(Utills.OTP_VERIFIED)) {
                        SharePrefrence.getInstance(this).putInteger(Utills.OTP_VERIFIED, 0);
                    }

                    if(SharePrefrence.getInstance(this).HasInt(Utills.OTP_VERIFIED)  ){
                        // Flag 0 opens the OTP dialog with type 1. Flag 1 with a stored mobile
                        // that is shorter than 9 characters once "null" is removed, such as "null"
                        // itself, opens it with type 0. A mobile shorter than 9 characters also
                        // resets the flag to 0 and opens type 0. Otherwise the contact dialog
                        // opens.
                        if (SharePrefrence.getInstance(this).getInteger(Utills.OTP_VERIFIED) == 0){
                            callBackRequest(1);
                        }else if (SharePrefrence.getInstance(this).getInteger(Utills.OTP_VERIFIED) == 1 && SharePrefrence.getMobile(this).trim().replace("null", "").length() < 9){
                            callBackRequest(0);
                        }else if (mobile.length() < 9){
                            SharePrefrence.getInstance(this).putInteger(Utills.OTP_VERIFIED,0);
                            callBackRequest(0);

                        }else {
                            showPopupDialog(mobile,email);
                        }
                    }else {
                        showPopupDialog(mobile,email);
                    }

                } else {
                    Utils.Toast(getString(R.string.no_internet), PurchasePlanActivity.this);
                }

                break;
        }

    }

    /**
     * Hands the type to the OTP dialog under the "opt_type" argument key.
     */
    void callBackRequest(int i){
        Bundle bundle = new Bundle();
        bundle.putInt("opt_type", i);
        OTPDailogFrament oTPDailogFrament = new OTPDailogFrament();
        oTPDailogFrament.setArguments(bundle);
        oTPDailogFrament.show(getSupportFragmentManager(), "OTPDailogFrament");
    }
    /**
     * After the OTP request succeeds, the popup is reopened with empty values, which selects its
     * thank-you variant.
     */
    @Override
    public void onSuccess(CommonModel model) {
        showPopupDialog("","");
    }

    /**
     * Builds a non-cancelable contact dialog sized to the screen width minus 70 pixels, e.g. 1010
     * on a 1080-pixel display. An empty email gives the thank-you text, whose Okay button just
     * closes; a non-empty email shows the WhatsApp button and makes Okay request an OTP, whose
     * success reopens this dialog as the thank-you variant.
     */
    public void showPopupDialog(String mobile,String email) {
        final Dialog finalPauseDialog = new Dialog(this);
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(R.layout.common_alert_dialog);
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int mwidth = windowManager.getDefaultDisplay().getWidth();
        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(finalPauseDialog.getWindow().getAttributes());
        lp.width = mwidth - 70;
        lp.gravity = Gravity.CENTER;
        finalPauseDialog.getWindow().setAttributes(lp);
        if (finalPauseDialog.isShowing()) {
            finalPauseDialog.dismiss();
        }
        TextView ok = finalPauseDialog.findViewById(R.id.button_Ok);
        TextView whatsapp = finalPauseDialog.findViewById(R.id.button_whatsapp);
        TextView txtTitle = finalPauseDialog.findViewById(R.id.text_title);
        TextView txtMsg = finalPauseDialog.findViewById(R.id.text_message);
        ImageView cancelIcon = finalPauseDialog.findViewById(R.id.button_cancel);
        ImageView titleIcon = finalPauseDialog.findViewById(R.id.title_icon);

        whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (PurchasePlanActivity.this != null) {
                    // With WhatsApp installed the chat opens; otherwise the store page for it
                    // opens, and if that fails a retry toast appears. The dialog is dismissed
                    // either way.
                    if (Utils.whatsappInstalledOrNot(PurchasePlanActivity.this)){
                        openWhatsApp();
                    }else {
                        toast(getResources().getString(R.string.label_install_app));
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp"));
                            startActivity(intent);
                        }catch (Exception e){
                            toast(getResources().getString(R.string.label_try_again));
                        }

                    }

                }
                if (finalPauseDialog != null) {
                    if (finalPauseDialog.isShowing()) {
                        finalPauseDialog.dismiss();
                    }
                }


            }
        });
        if (email.equals("")){
            titleIcon.setImageResource(R.drawable.ic_check_circle_default_24dp);
            txtTitle.setText("Thank you for reaching out to us");
            txtMsg.setVisibility(View.VISIBLE);
            ok.setText("Okay, Got it");
        }else {
            whatsapp.setVisibility(View.VISIBLE);
        }

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The OTP request uses type 1 and goes out only in the non-empty-email variant;
                // the dialog closes in both variants.
                if (!email.equals("")){
                    otpPresenter.getOTP(PurchasePlanActivity.this,mobile,email,1);
                }if (finalPauseDialog != null) {
                    if (finalPauseDialog.isShowing()) {
                        finalPauseDialog.dismiss();
                    }

                }

            }
        });


        cancelIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalPauseDialog != null) {
                    if (finalPauseDialog.isShowing()) {
                        finalPauseDialog.dismiss();

                    }
                }
            }
        });
        try {
            // The dialog is shown only if it is not already visible, and a failure to show it is
            // logged.
            if (PurchasePlanActivity.this != null && !finalPauseDialog.isShowing()) {
                finalPauseDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Builds a send-message link with the message text URL-encoded as UTF-8 and limits the intent
     * to the WhatsApp package. If nothing resolves the intent, nothing happens; encoding or launch
     * failures show an error toast.
     */
    private void openWhatsApp() {
       
        PackageManager packageManager = getPackageManager();
        Intent i = new Intent(Intent.ACTION_VIEW);
       
        try {
            String url = "https://api.whatsapp.com/send?phone="+ "910000000000" +"&text=" + URLEncoder.encode(getString(R.string.whatsapp_msg), "UTF-8");
            i.setPackage("com.whatsapp");
            i.setData(Uri.parse(url));
           
            if (i.resolveActivity(packageManager) != null)
                startActivity(i);
           
        } catch (UnsupportedEncodingException | ActivityNotFoundException e) {
            toast(getResources().getString(R.string.label_error_occured));
        }
       
    }

    /**
     * Stores the chosen state for later confirmations, fixes the plan to code 12 at the
     * recommended price and starts order creation. It needs a status-1 onPrimeCall first; before
     * that the keys are null and plan_price becomes 0.
     */
    public void getState(String state) {
        this.state = state;
        planCode = 12;
        plan_price = recommendedplan_price;
        new RetreiveFeedTask().execute();
    }

    /**
     * Creates the gateway order in doInBackground because that call goes over the network, then
     * opens checkout on the main thread in onPostExecute. The one-element array carries the
     * created order between the two steps. Checkout results come back to the activity's payment
     * listener methods.
     */
    @SuppressLint("StaticFieldLeak")
    private class RetreiveFeedTask extends AsyncTask<String, Void, Void> {

        final Order[] order = {null};
        final Checkout co = new Checkout();
        /**
         * Built when the task is constructed, tied to the activity window.
         */
        ProgressDialog progressDialog = new ProgressDialog(PurchasePlanActivity.this);

        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.setMessage("Please wait transcation is Processing...");
            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.show();
            }

        }

        protected Void doInBackground(String... text) {
            try {
                // This local shadows the order_id field, so the field is not changed here; the id
                // is only the receipt and is cut to 20 characters.
                String order_id = RequestGenerator.getNewRequestId(PurchasePlanActivity.this);
                if (order_id.length() > 20)
                    order_id = order_id.substring(0, 20);
                RazorpayClient client = new RazorpayClient(key_id, Key_secret);
                // The amount below is the whole-rupee part followed by "00": a plan_price of 499.0
                // becomes "49900", and 499.5 also becomes "49900" because the cast drops the
                // fraction.
                JSONObject options = new JSONObject();
                // amount in paise
                options.put("amount", (int) plan_price +""+"00");
                options.put("currency", "INR");
                options.put("receipt", order_id);
                options.put("payment_capture", true);
                // A failure here is only logged and leaves order[0] null.
                order[0] = client.orders.create(options);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Opens checkout with the same amount and the server-created order id. If order creation
         * failed, reading the null order throws, which is caught and shown as an error toast. The
         * progress dialog is dismissed after the try block, so it closes on both success and
         * failure.
         */
        protected void onPostExecute(Void result) {
            try {
                final JSONObject options1 = new JSONObject();
                options1.put("name", "Vocab24");
                options1.put("description", "PRIME Membership");
                options1.put("currency","INR");
                options1.put("amount", (int) plan_price +""+"00");
                options1.put("payment_capture",1);


                // Links this checkout session to the order created in the background step.
                options1.put("order_id", order[0].get("id"));


                JSONObject prefill = new JSONObject();
                // Prefills the checkout form with the stored email and mobile.
                prefill.put("email", SharePrefrence.getEmail(PurchasePlanActivity.this));
                prefill.put("contact", SharePrefrence.getMobile(PurchasePlanActivity.this));

                options1.put("prefill", prefill);
                co.setImage(R.drawable.ic_launcher_foreground);
                co.setKeyID(key_id);
                co.open(PurchasePlanActivity.this, options1);

            } catch (Exception e) {
                toast(Constants.Error_payment + e.getMessage());
                e.printStackTrace();
            }
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

        }
    }

}
