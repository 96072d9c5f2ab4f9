/*
 * A Gson wrapper of the "video" array as a list of Video; it stays null when the key is missing.
 */
package com.dalrovo.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** [old] A video list (fragments.VideoHindi): the videos of a category or of an exam. */
public class VideoModal implements Serializable {

    @SerializedName("video")
    @Expose
    private List<Video> video = null;

    public List<Video> getVideo() {
        return video;
    }
}
