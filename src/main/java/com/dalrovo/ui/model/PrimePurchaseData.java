/*
 * Parses the prime plans reply in one pass: Gson fills the top level, the Recomanded object and
 * each Package in the list. The offer fields and the recommended plan describe the header, the
 * packages list is what the user picks from, and keyId goes on to the checkout. The whole graph is
 * Serializable so it can be handed on as one extra. Every nested type must stay Serializable, or
 * writing it out throws NotSerializableException.
 */
package com.dalrovo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Prime membership plans as the server offers them: the running offer (name, date, discount), the
 * recommended plan shown on top, and the packages to choose from. keyId is the payment gateway's
 * public key for the checkout.
 */
public class PrimePurchaseData implements Serializable {
    /**
     * An Integer, so a reply without status leaves it null. Compare with equals(1) or check for
     * null first, since unboxing null throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("key_id")
    @Expose
    private String keyId;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("offer_name")
    @Expose
    private String offerName;

    @SerializedName("offer_date")
    @Expose
    private String offerDate;

    /**
     * Text as sent, for example "20%"; parse it before any arithmetic.
     */
    @SerializedName("offer_discount")
    @Expose
    private String offerDiscount;

    @SerializedName("recomanded")
    @Expose
    private Recomanded recomanded;

    /**
     * Null rather than empty when the reply has no packages key, so check before iterating. The
     * order is the server's.
     */
    @SerializedName("packages")
    @Expose
    private List<Package> packages = null;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public Recomanded getRecomanded() {
        return recomanded;
    }

    public void setRecomanded(Recomanded recomanded) {
        this.recomanded = recomanded;
    }

    public List<Package> getPackages() {
        return packages;
    }

    public void setPackages(List<Package> packages) {
        this.packages = packages;
    }

    /**
     * The recommended plan: prices as display strings (with the currency sign) and its message.
     */
    public static class Recomanded implements Serializable {
        /**
         * Id of the recommended plan as text; nothing here ties it to an entry in packages.
         */
        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("price")
        @Expose
        private String price;

        /**
         * Prices here are display strings, so comparing them as text misorders them: "₹99" sorts
         * after "₹499" because '9' > '4'. Strip the sign and parse before comparing.
         */
        @SerializedName("offer_price")
        @Expose
        private String offerPrice;

        @SerializedName("price_perday")
        @Expose
        private String pricePerday;

        @SerializedName("plan_msg")
        @Expose
        private String planMsg;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

    /**
     * One plan to choose from; selected marks the one picked on the screen (not sent by the server).
     */
    public static class Package implements Serializable {
        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("title")
        @Expose
        private String title;

        /**
         * Free text, not a count of days; nothing here derives pricePerday from it.
         */
        @SerializedName("duration")
        @Expose
        private String duration;

        @SerializedName("price")
        @Expose
        private String price;

        @SerializedName("offer_price")
        @Expose
        private String offerPrice;

        @SerializedName("price_perday")
        @Expose
        private String pricePerday;

        /**
         * Carries no annotation, and the server sends no such key, so every package parses with
         * false and only setSelected changes it. As a Serializable field, it travels with the
         * package when the package is passed on.
         */
        private boolean selected;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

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

        public boolean isSelected() {
            return selected;
        }

        /**
         * Nothing here clears the other packages. Keeping a single pick means resetting the others
         * to false before setting the new one.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

    }
}
