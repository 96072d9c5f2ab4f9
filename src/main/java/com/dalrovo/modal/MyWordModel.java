/*
 * Gson model of two read-only fields; stringm stays one raw string, so any splitting into words is
 * done by the code that reads it.
 */
package com.dalrovo.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the word-list sync: status and stringm, the user's saved words as one text, either a
 * single word or comma-separated "english-hindi" entries.
 */
public class MyWordModel {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("stringm")
    @Expose
    private String stringm;

    public Integer getStatus() {
        return status;
    }

    public String getStringm() {
        return stringm;
    }
}
