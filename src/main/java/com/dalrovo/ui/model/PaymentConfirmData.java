/*
 * One reply type serves both the order-creation and the payment-confirmation calls. Each answer
 * fills only its own fields and leaves the rest null, or 0 for status and amount. The setters let
 * an instance be built or patched by hand as well as by Gson.
 */
package com.dalrovo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Server answer for a purchase step: the order to pay (order id, amount in paise, currency, the gateway's
 * key) when an order is created, and the membership's expiry once a payment is confirmed. status 1 = done.
 */
public class PaymentConfirmData {
    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("key_id")
    @Expose
    private String keyId;

    @SerializedName("order_id")
    @Expose
    private String orderId;

    /**
     * A whole number of paise, so 49900 stands for ₹499.00. Divide by 100 only when showing it,
     * since the long keeps the exact value.
     */
    @SerializedName("amount")
    @Expose
    private long amount;

    @SerializedName("currency")
    @Expose
    private String currency;

    /**
     * Filled only on a confirmation reply and kept as the server's text; no date parsing happens
     * here.
     */
    @SerializedName("expiry_date")
    @Expose
    private String expiryDate;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

}
