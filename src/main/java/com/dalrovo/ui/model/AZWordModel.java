/*
 * Gson target for the A-Z list reply. A missing key leaves status or response null, so callers
 * must check both. When this object is Java-serialized, each list item must be Serializable as
 * well.
 */
package com.dalrovo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A-Z word list reply: status and the words.
 */
public class AZWordModel implements Serializable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("response")
    @Expose
    private List<AZWordItemModel> response = null;

    public Integer getStatus() {
        return status;
    }

    public List<AZWordItemModel> getResponse() {
        return response;
    }
}
