/*
 * Holds one course's id, title and two prices as text, and passes it between screens as a
 * Parcelable. Gson fills it through the no-arg constructor. The Parcel constructor must read the
 * four strings in the order writeToParcel writes them.
 */
package com.dalrovo.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One course of the course list: id, title and its prices. Parcelable, since it travels as the
 * "object" / "item" extra to the course screens.
 */
public class CourseItem implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Both prices stay as text. Nothing here parses or compares them, so their format is whatever
     * the server sent.
     */
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("offer_price")
    @Expose
    private String offerPrice;

    public CourseItem() {
    }

    /**
     * The order id, title, price, offerPrice mirrors writeToParcel. Swapping two reads would
     * silently exchange values, for example price and offerPrice, with no error.
     */
    protected CourseItem(Parcel in) {
        id = in.readString();
        title = in.readString();
        price = in.readString();
        offerPrice = in.readString();
    }

    /**
     * Parcelable finds CREATOR by name; the protected constructor is reached only through it.
     */
    public static final Creator<CourseItem> CREATOR = new Creator<CourseItem>() {
        @Override
        public CourseItem createFromParcel(Parcel in) {
            return new CourseItem(in);
        }

        @Override
        public CourseItem[] newArray(int size) {
            return new CourseItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(price);
        dest.writeString(offerPrice);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
}
