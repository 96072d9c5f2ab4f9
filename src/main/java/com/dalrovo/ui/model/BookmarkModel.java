/*
 * Gson wrapper for a response that carries an err string, a list of BookMarkItemModel entries and
 * a msg string.
 */
package com.dalrovo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookmarkModel {

    @SerializedName("err")
    @Expose
    private String err;
    @SerializedName("response")
    @Expose
    private List<BookMarkItemModel> response = null;
    @SerializedName("msg")
    @Expose
    private String msg;

    public String getErr() {
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public List<BookMarkItemModel> getResponse() {
        return response;
    }

    public void setResponse(List<BookMarkItemModel> response) {
        this.response = response;
    }
}
