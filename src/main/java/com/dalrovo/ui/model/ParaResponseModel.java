package com.dalrovo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One editorial as the detail screens read it: the body HTML (key "paragarph", as the server
 * spells it), title, video and the comma lists of call-to-action labels and links. The keys are
 * the ones newcode.model.EditorialDefilesResponse reads.
 */
public class ParaResponseModel implements Serializable {

    @SerializedName("paragarph")
    @Expose
    private String paragarph;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("video_url")
    @Expose
    private String videoUrl;
    @SerializedName("calltoaction")
    @Expose
    private String calltoaction;
    @SerializedName("linkofaction")
    @Expose
    private String linkofaction;

    public String getParagarph() {
        return paragarph;
    }

    public void setParagarph(String paragarph) {
        this.paragarph = paragarph;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getCalltoaction() {
        return calltoaction;
    }

    public String getLinkofaction() {
        return linkofaction;
    }
}
