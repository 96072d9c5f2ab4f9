/*
 * Read-only rank result: Gson fills all three ints, and there are no setters to change them
 * afterwards. Any missing key reads as 0, so a 0 rank or total can mean the value was absent.
 */
package com.dalrovo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Rank answer for a submitted score: the user's rank and the number of students ranked.
 */
public class RankModel {
    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("rank")
    @Expose
    private int rank;

    @SerializedName("totalst")
    @Expose
    private int totalst;

    public int getStatus() {
        return status;
    }

    public int getRank() {
        return rank;
    }

    public int getTotalst() {
        return totalst;
    }
}
