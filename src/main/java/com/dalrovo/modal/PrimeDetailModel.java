/*
 * Holds the plan detail response that Gson builds from JSON, carrying status, identifiers,
 * counters, coupon and offer text, tax flag and two nested plan objects. Each annotated field maps
 * to the exact JSON key in its @SerializedName, and every accessor only reads or writes the stored
 * value. The nested "basic" and "recomanded" objects are parsed through the annotations of their
 * own classes, PrimeDetailBasic and PrimeRecomded. Numeric-looking values other than status and
 * refreshTime stay as Strings.
 */
package com.dalrovo.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrimeDetailModel {
    /**
     * Boxed Integer, so a missing "status" key leaves null. Unboxing it with an int comparison
     * would throw NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("key_id")
    @Expose
    private String keyId;

    /**
     * Gson matches keys case-sensitively, so the capital K in "Key_secret" must stay as it is. It
     * is not the same form as "key_id" above.
     */
    @SerializedName("Key_secret")
    @Expose
    private String keySecret;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * The counter values arrive as Strings. Callers that need numbers must parse them and handle
     * text that does not parse.
     */
    @SerializedName("counter")
    @Expose
    private String counter;
    @SerializedName("counter_new")
    @Expose
    private String counterNew;
    /**
     * Boxed like status, so an absent "refresh_time" gives null, not 0.
     */
    @SerializedName("refresh_time")
    @Expose
    private Integer refreshTime;
    @SerializedName("mesg")
    @Expose
    private String mesg;
    @SerializedName("coupon_msg")
    @Expose
    private String couponMsg;
    @SerializedName("coupon")
    @Expose
    private String coupon;
    @SerializedName("coupon_value")
    @Expose
    private String couponValue;
    @SerializedName("counter_string")
    @Expose
    private String counterString;
    @SerializedName("offer_name")
    @Expose
    private String offerName;
    @SerializedName("offer_date")
    @Expose
    private String offerDate;
    @SerializedName("offer_discount")
    @Expose
    private String offerDiscount;
    @SerializedName("tax_include")
    @Expose
    private String taxInclude;
    @SerializedName("basic")
    @Expose
    private PrimeDetailBasic basic;
    /**
     * The key keeps the spelling "recomanded" used by the JSON. Correcting it here alone would
     * leave the field null after parsing.
     */
    @SerializedName("recomanded")
    @Expose
    private PrimeRecomded recomanded;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getKeySecret() {
        return keySecret;
    }

    public void setKeySecret(String keySecret) {
        this.keySecret = keySecret;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCounter() {
        return counter;
    }

    public void setCounter(String counter) {
        this.counter = counter;
    }

    public String getCounterNew() {
        return counterNew;
    }

    public void setCounterNew(String counterNew) {
        this.counterNew = counterNew;
    }

    public Integer getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(Integer refreshTime) {
        this.refreshTime = refreshTime;
    }

    public String getMesg() {
        return mesg;
    }

    public void setMesg(String mesg) {
        this.mesg = mesg;
    }

    public String getCouponMsg() {
        return couponMsg;
    }

    public void setCouponMsg(String couponMsg) {
        this.couponMsg = couponMsg;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public String getCounterString() {
        return counterString;
    }

    public void setCounterString(String counterString) {
        this.counterString = counterString;
    }

    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public String getOfferDate() {
        return offerDate;
    }

    public void setOfferDate(String offerDate) {
        this.offerDate = offerDate;
    }

    public String getOfferDiscount() {
        return offerDiscount;
    }

    public void setOfferDiscount(String offerDiscount) {
        this.offerDiscount = offerDiscount;
    }

    public String getTaxInclude() {
        return taxInclude;
    }

    public void setTaxInclude(String taxInclude) {
        this.taxInclude = taxInclude;
    }

    public PrimeDetailBasic getBasic() {
        return basic;
    }

    public void setBasic(PrimeDetailBasic basic) {
        this.basic = basic;
    }

    public PrimeRecomded getRecomanded() {
        return recomanded;
    }

    public void setRecomanded(PrimeRecomded recomanded) {
        this.recomanded = recomanded;
    }
}
