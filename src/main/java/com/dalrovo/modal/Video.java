/*
 * Every server value is a String, flags included, so callers compare text rather than booleans.
 * The same model serves several lists, so a reply fills only some fields and the rest stay null.
 * The unannotated fields at the end hold download state set on the device, and Serializable lets a
 * Video go into an Intent or Bundle.
 */
package com.dalrovo.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A video as the download manager records it: id, title, link, the player token and type, and its flags.
 */
public class Video implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("url")
    @Expose
    private String url;

    /**
     * duration is kept as text as sent; nothing here converts it to a time unit.
     */
    @SerializedName("duration")
    @Expose
    private String duration;

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * is_download and is_vod are text flags; Gson does not turn them into booleans, so compare
     * their String values.
     */
    @SerializedName("is_download")
    @Expose
    private String is_download;

    @SerializedName("is_vod")
    @Expose
    private String is_vod;

    @SerializedName("account_id")
    @Expose
    private String account_id;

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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIs_download() {
        return is_download;
    }

    public void setIs_download(String is_download) {
        this.is_download = is_download;
    }

    public String getIs_vod() {
        return is_vod;
    }

    public void setIs_vod(String is_vod) {
        this.is_vod = is_vod;
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    /** [old] Lock state of a list entry ("0" locked in the saved-words list, "1" prime-only in the video lists). */
    @SerializedName("status")
    @Expose
    private String status;

    /** [old] Number of words under this title (A-Z and saved-words lists). */
    @SerializedName("total_word")
    @Expose
    private String total_word;

    /**
     * status is the String lock flag from the reply, separate from statuss, the int download state
     * kept on the device.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * total_word arrives as text, so a caller needing a count must parse it.
     */
    public String getTotal_word() {
        return total_word;
    }

    public void setTotal_word(String total_word) {
        this.total_word = total_word;
    }

    /** [old] Hindi DRM link and online (YouTube) link of a list video (fragments.VideoHindi). */
    @SerializedName("drm_url_h")
    @Expose
    private String drm_url_h;

    /**
     * Like drm_url_h, this has a getter but no setter, so its value comes only from the parsed
     * reply.
     */
    @SerializedName("online_url")
    @Expose
    private String online_url;

    /** [old] Download state shown by adapter.VideoAdapter (kept on the device, not sent by the server). */
    private String statusText = "Not Download";
    /**
     * With no annotation, Gson maps statuss, progress and downloadPerSize by their field names;
     * without such keys they keep 0, 0 and "" as initialised.
     */
    private int statuss;
    /**
     * No range is enforced; setProgress stores any int it receives.
     */
    private int progress;
    private String downloadPerSize = "";

    public String getDrm_url_h() {
        return drm_url_h;
    }

    public String getOnline_url() {
        return online_url;
    }

    public String getStatusText() {
        return statusText;
    }

    public int getStatuss() {
        return statuss;
    }

    public void setStatuss(int statuss) {
        this.statuss = statuss;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getDownloadPerSize() {
        return downloadPerSize;
    }

    public void setDownloadPerSize(String downloadPerSize) {
        this.downloadPerSize = downloadPerSize;
    }
}
