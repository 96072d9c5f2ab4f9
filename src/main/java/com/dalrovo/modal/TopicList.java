/*
 * A Gson model of a status, a list of TopicListData and a date-time string, each with a getter and
 * setter.
 */
package com.dalrovo.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Response of the topic and test lists: status 1 = success, the topics or tests of one topic, and
 * the server's current date-time ("yyyy-MM-dd HH:mm:ss"). Cached as JSON under the topic title.
 */
public class TopicList implements Serializable {
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("data")
    @Expose
    private List<TopicListData> data;

    /**
     * Kept as raw text; any comparison needs parsing with the same pattern, and no time zone comes
     * with it.
     */
    @SerializedName("current_date")
    @Expose
    private String currentDate;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<TopicListData> getData() {
        return data;
    }

    public void setData(List<TopicListData> data) {
        this.data = data;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }
}
