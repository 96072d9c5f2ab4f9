/*
 * A Gson model with read-only status, total and configData. total is a String, so turning it into
 * a count is left to the caller, and configData is a nested object parsed into ConfigData.
 */
package com.dalrovo.modal;

import com.dalrovo.ui.model.ConfigData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the update check: status, the count of new items and the app's config flags.
 */
public class UpdateCheckModel {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("configData")
    @Expose
    private ConfigData configData;

    public Integer getStatus() {
        return status;
    }

    public String getTotal() {
        return total;
    }

    public ConfigData getConfigData() {
        return configData;
    }
}
