/*
 * Three read-only String amounts that Gson fills from price, offer_price and price_perday. Nothing
 * here parses them, so a caller turning them into numbers must allow for null or non-numeric text.
 */
package com.dalrovo.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Recommended-plan pricing exactly as sent, like PrimeDetailBasic: every amount is a String.
 */
public class PrimeRecomded {

    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("offer_price")
    @Expose
    private String offerPrice;
    @SerializedName("price_perday")
    @Expose
    private String pricePerday;

    public String getPrice() {
        return price;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getPricePerday() {
        return pricePerday;
    }
}
