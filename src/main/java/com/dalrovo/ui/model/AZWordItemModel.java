/*
 * Gson model for one entry holding an id, a "latter" value and a total, all kept as strings. It is
 * Serializable, so it can be put in an Intent or Bundle.
 */
package com.dalrovo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AZWordItemModel implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("latter")
    @Expose
    private String latter;
    /**
     * The total arrives as a string, so callers must parse it before doing arithmetic.
     */
    @SerializedName("total")
    @Expose
    private String total;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLatter() {
        return latter;
    }

    public void setLatter(String latter) {
        this.latter = latter;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
