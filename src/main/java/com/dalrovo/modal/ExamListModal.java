/*
 * Gson model of one list entry with read-only id and title strings; being Serializable, it can be
 * put in an Intent or Bundle.
 */
package com.dalrovo.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** [old] One exam of a category's list (fragments.VideoListFragment): id and title. */
public class ExamListModal implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
