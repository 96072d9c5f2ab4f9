/*
 * Holds the basic plan pricing that Gson reads from the nested "basic" object: a price, an offer
 * price, a per-day price and a plan message. Every value is kept as the received String. Nothing
 * here parses or checks the numbers, so any arithmetic or formatting falls to the caller.
 */
package com.dalrovo.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrimeDetailBasic {

    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("offer_price")
    @Expose
    private String offerPrice;
    @SerializedName("price_perday")
    @Expose
    private String pricePerday;
    @SerializedName("plan_msg")
    @Expose
    private String planMsg;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public void setOfferPrice(String offerPrice) {
        this.offerPrice = offerPrice;
    }

    public String getPricePerday() {
        return pricePerday;
    }

    public void setPricePerday(String pricePerday) {
        this.pricePerday = pricePerday;
    }

    public String getPlanMsg() {
        return planMsg;
    }

    public void setPlanMsg(String planMsg) {
        this.planMsg = planMsg;
    }
}
