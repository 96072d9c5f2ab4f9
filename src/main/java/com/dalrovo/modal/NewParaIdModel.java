/*
 * A flat Gson model whose fields are read-only except totalLike and date, which have setters so a
 * screen can change the like count or attach a date after parsing.
 */
package com.dalrovo.modal;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * [old] One editorial of a list (category page, related list), as the server sends it; date is set by
 * the screens from notification_date and, with id, keys the local caches.
 */
public class NewParaIdModel implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("catid")
    private String catid;
    @SerializedName("catname")
    private String catname;
    @SerializedName("title")
    private String title;
    /**
     * A primitive int, so a missing or null total_like reads as 0.
     */
    @SerializedName("total_like")
    private int totalLike;
    @SerializedName("notification_date")
    private String notificationDate;
    private String date;

    public String getId() {
        return id;
    }

    public String getCatid() {
        return catid;
    }

    public String getCatname() {
        return catname;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalLike() {
        return totalLike;
    }

    public void setTotalLike(int totalLike) {
        this.totalLike = totalLike;
    }

    public String getNotificationDate() {
        return notificationDate;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
