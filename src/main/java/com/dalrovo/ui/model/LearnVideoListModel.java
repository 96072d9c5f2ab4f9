/*
 * Gson model for a response holding a status code, an active_status integer and three lists of
 * LearnVideoListItemModel under data, video and pdf. It is Serializable, so the whole response can
 * be put in an Intent or Bundle.
 */
package com.dalrovo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LearnVideoListModel implements  Serializable{

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("data")
    @Expose
    private List<LearnVideoListItemModel> data = null;
    @SerializedName("video")
    @Expose
    private List<LearnVideoListItemModel> video = null;
    @SerializedName("pdf")
    @Expose
    private List<LearnVideoListItemModel> pdf = null;
    @SerializedName("active_status")
    @Expose
    private Integer active_status;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<LearnVideoListItemModel> getData() {
        return data;
    }

    public void setData(List<LearnVideoListItemModel> data) {
        this.data = data;
    }

    public List<LearnVideoListItemModel> getVideo() {
        return video;
    }

    public void setVideo(List<LearnVideoListItemModel> video) {
        this.video = video;
    }

    public List<LearnVideoListItemModel> getPdf() {
        return pdf;
    }

    public void setPdf(List<LearnVideoListItemModel> pdf) {
        this.pdf = pdf;
    }

    public Integer getActive_status() {
        return active_status;
    }

    public void setActive_status(Integer active_status) {
        this.active_status = active_status;
    }
}
