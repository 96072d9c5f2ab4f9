/*
 * Holds one learn-list entry that Gson fills, together with download state that other code sets on
 * the same object later. The annotated fields carry the item's links and text. The four
 * unannotated fields start at 0 or null after parsing and change only through their setters. None
 * of the fields is transient, so Java serialization writes all of them.
 */
package com.dalrovo.ui.model;

import com.dalrovo.modal.DownloadVideoItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * One video or PDF of a learn list. status "1" marks paid content. progress, statuss, downloadPerSize and
 * offlinePass are kept on the device only (download state and the offline player's key).
 */
public class LearnVideoListItemModel implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("duration")
    @Expose
    private String duration;

    /**
     * A text value, so "1" must be compared with equals; == compares object identity and can fail
     * even when the text matches.
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("online_url")
    @Expose
    private String onlineUrl;

    @SerializedName("online_url_e")
    @Expose
    private String onlineUrlE;

    @SerializedName("drm_url_h")
    @Expose
    private String drmUrlH;

    @SerializedName("drm_url_e")
    @Expose
    private String drmUrlE;

    @SerializedName("status_text")
    @Expose
    private String statusText;

    /**
     * Null rather than empty when the key is absent. When this item is Java-serialized, every
     * DownloadVideoItem in the list must be Serializable too.
     */
    @SerializedName("enc_download_links")
    @Expose
    private List<DownloadVideoItem> encDownloadLinks = null;

    @SerializedName("pdftext")
    @Expose
    private String pdftext;

    private int progress;

    private int statuss;

    private String downloadPerSize;

    private String offlinePass;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOnlineUrl() {
        return onlineUrl;
    }

    public void setOnlineUrl(String onlineUrl) {
        this.onlineUrl = onlineUrl;
    }

    public String getOnlineUrlE() {
        return onlineUrlE;
    }

    public void setOnlineUrlE(String onlineUrlE) {
        this.onlineUrlE = onlineUrlE;
    }

    public String getDrmUrlH() {
        return drmUrlH;
    }

    public void setDrmUrlH(String drmUrlH) {
        this.drmUrlH = drmUrlH;
    }

    public String getDrmUrlE() {
        return drmUrlE;
    }

    public void setDrmUrlE(String drmUrlE) {
        this.drmUrlE = drmUrlE;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public List<DownloadVideoItem> getEncDownloadLinks() {
        return encDownloadLinks;
    }

    public void setEncDownloadLinks(List<DownloadVideoItem> encDownloadLinks) {
        this.encDownloadLinks = encDownloadLinks;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getStatuss() {
        return statuss;
    }

    public void setStatuss(int statuss) {
        this.statuss = statuss;
    }

    public String getDownloadPerSize() {
        return downloadPerSize;
    }

    public void setDownloadPerSize(String downloadPerSize) {
        this.downloadPerSize = downloadPerSize;
    }

    public String getofflinePass() {
        return offlinePass;
    }

    public void setofflinePass(String offlinePass) {
        this.offlinePass = offlinePass;
    }


    /**
     * pdftext has no setter, so only Gson fills it.
     */
    public String getPdftext() {
        return pdftext;
    }
}
