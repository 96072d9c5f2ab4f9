/*
 * Gson model for a vocabulary response. It holds a status, a ConfigData block, a tab_string
 * integer, the current_date string and a list of VocabItem entries.
 */
package com.dalrovo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VocabData {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("configData")
    @Expose
    private ConfigData configData;

    /**
     * This field is declared Integer even though the JSON key is tab_string, so Gson expects a
     * number here; a non-numeric string makes deserialization throw.
     */
    @SerializedName("tab_string")
    @Expose
    private Integer tabString;

    @SerializedName("current_date")
    @Expose
    private String currentDate;

    @SerializedName("response")
    @Expose
    private List<VocabItem> response = null;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public ConfigData getConfigData() {
        return configData;
    }

    public void setConfigData(ConfigData configData) {
        this.configData = configData;
    }

    public Integer getTabString() {
        return tabString;
    }

    public void setTabString(Integer tabString) {
        this.tabString = tabString;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public List<VocabItem> getResponse() {
        return response;
    }

    public void setResponse(List<VocabItem> response) {
        this.response = response;
    }

}
