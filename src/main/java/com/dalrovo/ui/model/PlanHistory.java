/*
 * Gson fills status and the purchase list. history starts null and stays null when the key is
 * absent, so status should be checked before the list is looped over.
 */
package com.dalrovo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the user's plan purchases: {"status":1,"history":[PlanHistoryItem...]}.
 * Any status other than 1 means no purchase was found.
 */
public class PlanHistory {

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("history")
    @Expose
    private List<PlanHistoryItem> history = null;

    public int getStatus() {
        return status;
    }

    public List<PlanHistoryItem> getHistory() {
        return history;
    }
}
