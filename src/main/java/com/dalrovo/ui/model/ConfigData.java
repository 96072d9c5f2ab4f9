package com.dalrovo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * App config sent with the update check and the sign-in reply: offer, update flags, tap limit,
 * prime status and expiry, mobile verification.
 */
public class ConfigData {

    @SerializedName("offer_status")
    @Expose
    private String offerStatus;
    @SerializedName("offer_img")
    @Expose
    private String offerImg;
    @SerializedName("offer_heading")
    @Expose
    private String offerHeading;
    @SerializedName("offer_link")
    @Expose
    private String offerLink;
    @SerializedName("soft_update")
    @Expose
    private Boolean softUpdate;
    @SerializedName("force_update")
    @Expose
    private Boolean forceUpdate;
    @SerializedName("force_update_with_logout")
    @Expose
    private Boolean forceUpdateWithLogout;
    @SerializedName("tap_count")
    @Expose
    private String tap_count;
    @SerializedName("prime_status")
    @Expose
    private String primeStatus;
    @SerializedName("package_expire")
    @Expose
    private String packageExpire;
    @SerializedName("mobile_varified")
    @Expose
    private String mobileVarified;
    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;

    public String getOfferStatus() {
        return offerStatus;
    }

    public String getOfferImg() {
        return offerImg;
    }

    public String getOfferHeading() {
        return offerHeading;
    }

    public String getOfferLink() {
        return offerLink;
    }

    public Boolean getSoftUpdate() {
        return softUpdate;
    }

    public Boolean getForceUpdate() {
        return forceUpdate;
    }

    public Boolean getForceUpdateWithLogout() {
        return forceUpdateWithLogout;
    }

    public String getTap_count() {
        return tap_count;
    }

    public String getPrimeStatus() {
        return primeStatus;
    }

    public String getPackageExpire() {
        return packageExpire;
    }

    public String getMobileVarified() {
        return mobileVarified;
    }

    public String getMobileNo() {
        return mobileNo;
    }
}
