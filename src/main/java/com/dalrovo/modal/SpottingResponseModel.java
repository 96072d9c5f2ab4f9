/*
 * Holds one spotting response as Gson reads it: a date string and the list under the "id" key,
 * whose elements are SpotIdModel objects. The list stays null when the key is absent.
 */
package com.dalrovo.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpottingResponseModel {


    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("id")
    @Expose
    private List<SpotIdModel> id = null;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<SpotIdModel> getId() {
        return id;
    }

    public void setId(List<SpotIdModel> id) {
        this.id = id;
    }
}
