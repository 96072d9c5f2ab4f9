/*
 * A Gson model with four String fields, each with a getter and setter, so an entry can come from
 * the reply or be built and changed in code.
 */
package com.dalrovo.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One spotting sentence: its id, the sentence (title), an image url and the courtesy line.
 */
public class SpotIdModel implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Kept as given; nothing here checks that it is a valid URL, and it is null when the key is
     * absent.
     */
    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("courtesy")
    @Expose
    private String courtesy;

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

    public String getCourtesy() {
        return courtesy;
    }

    public void setCourtesy(String courtesy) {
        this.courtesy = courtesy;
    }

}
