/*
 * Holds one editorial's content as Gson reads it from the detail reply. The text, video and action
 * fields have setters, so an instance can be filled or changed after parsing. type, courtesy and
 * image have only getters, so they come only from the JSON.
 */
package com.dalrovo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * An editorial's detail: its text (paragarph, HTML), video link, and the call-to-action labels with their links
 * (both comma separated, in the same order).
 */
public class ParaResponseModel implements Serializable {
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("paragarph")
    @Expose
    private String paragarph;

    @SerializedName("video_url")
    @Expose
    private String videoUrl;

    /**
     * Paired by position with linkofaction: labels "Read,Watch" with links "u1,u2" give Read to u1
     * and Watch to u2. Both lists therefore need the same number of items.
     */
    @SerializedName("calltoaction")
    @Expose
    private String calltoaction;

    @SerializedName("linkofaction")
    @Expose
    private String linkofaction;

    /** "1" for a prime-only editorial; its type, source and picture ([old] fragments.ParaDetailFragment, custom.LinkMethod). */
    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("courtesy")
    @Expose
    private String courtesy;

    @SerializedName("image")
    @Expose
    private String image;

    public String getType() {
        return type;
    }

    public String getCourtesy() {
        return courtesy;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getParagarph() {
        return paragarph;
    }

    public void setParagarph(String paragarph) {
        this.paragarph = paragarph;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getCalltoaction() {
        return calltoaction;
    }

    public void setCalltoaction(String calltoaction) {
        this.calltoaction = calltoaction;
    }

    public String getLinkofaction() {
        return linkofaction;
    }

    public void setLinkofaction(String linkofaction) {
        this.linkofaction = linkofaction;
    }

}
