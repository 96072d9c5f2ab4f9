/*
 * Carries the server's configuration values and moves them between screens as a Parcelable or a
 * Serializable. Gson fills the fields from JSON. The Parcel constructor and writeToParcel must
 * handle the same fields in the same order, since a Parcel stores no field names. Only the mobile
 * number and its verification state have setters, so everything else is fixed once parsed or
 * unparcelled.
 */
package com.dalrovo.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server configuration sent with the config check, the daily lists and the login answer: update
 * flags, offer, tap limit, prime state and mobile verification. The keys are the ones
 * newcode.model.ConfigData reads. Serializable because VocabQuizData is, Parcelable because it
 * travels inside the login data between screens.
 */
public class ConfigData implements Serializable, Parcelable {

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
    @SerializedName("version")
    @Expose
    private String version;
    /**
     * soft_update, force_update and force_update_with_logout are primitive booleans, so an absent
     * key reads as false.
     */
    @SerializedName("soft_update")
    @Expose
    private boolean softUpdate;
    @SerializedName("force_update")
    @Expose
    private boolean forceUpdate;
    @SerializedName("force_update_with_logout")
    @Expose
    private boolean forceUpdateWithLogout;
    /**
     * Held as text; a JSON number is accepted and kept as its digits, so numeric use must parse it
     * first.
     */
    @SerializedName("tap_count")
    @Expose
    private String tap_count;
    @SerializedName("prime_status")
    @Expose
    private String primeStatus;
    @SerializedName("package_expire")
    @Expose
    private String packageExpire;
    /**
     * The server sends a number; it is kept as text, so "1" means verified.
     */
    @SerializedName("mobile_varified")
    @Expose
    private String mobileVarified;
    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;
    @SerializedName("current_date")
    @Expose
    private String currentDate;

    /**
     * Gson builds the object through this no-arg constructor before filling fields, so primitives
     * start at their defaults.
     */
    public ConfigData() {
    }

    /**
     * Reads exactly in writeToParcel's order: five strings, three booleans as bytes, then six
     * strings. A field added in one method but not the other shifts every later read.
     */
    protected ConfigData(Parcel in) {
        offerStatus = in.readString();
        offerImg = in.readString();
        offerHeading = in.readString();
        offerLink = in.readString();
        version = in.readString();
        // Any non-zero byte reads as true; writeToParcel writes only 1 or 0.
        softUpdate = in.readByte() != 0;
        forceUpdate = in.readByte() != 0;
        forceUpdateWithLogout = in.readByte() != 0;
        tap_count = in.readString();
        primeStatus = in.readString();
        packageExpire = in.readString();
        mobileVarified = in.readString();
        mobileNo = in.readString();
        currentDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(offerStatus);
        dest.writeString(offerImg);
        dest.writeString(offerHeading);
        dest.writeString(offerLink);
        dest.writeString(version);
        dest.writeByte((byte) (softUpdate ? 1 : 0));
        dest.writeByte((byte) (forceUpdate ? 1 : 0));
        dest.writeByte((byte) (forceUpdateWithLogout ? 1 : 0));
        dest.writeString(tap_count);
        dest.writeString(primeStatus);
        dest.writeString(packageExpire);
        dest.writeString(mobileVarified);
        dest.writeString(mobileNo);
        dest.writeString(currentDate);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled data holds no file descriptors.
        return 0;
    }

    /**
     * The Parcelable machinery finds this field by the name CREATOR, so it must stay public,
     * static and named this way.
     */
    public static final Creator<ConfigData> CREATOR = new Creator<ConfigData>() {
        @Override
        public ConfigData createFromParcel(Parcel in) {
            return new ConfigData(in);
        }

        @Override
        public ConfigData[] newArray(int size) {
            // The array comes back filled with nulls at the requested length.
            return new ConfigData[size];
        }
    };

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

    public String getVersion() {
        return version;
    }

    public boolean getSoftUpdate() {
        return softUpdate;
    }

    public boolean getForceUpdate() {
        return forceUpdate;
    }

    public boolean getForceUpdateWithLogout() {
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

    /**
     * No serialVersionUID is declared, so adding or removing any field, this one included, changes
     * the computed one, and copies serialized earlier fail to load.
     */
    public void setMobileVarified(String mobileVarified) {
        this.mobileVarified = mobileVarified;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getCurrentDate() {
        return currentDate;
    }
}
