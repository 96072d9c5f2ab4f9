/*
 * Gson fills status and msg from the profile update reply. The setters let an instance be built by
 * hand too, and Serializable lets it be handed on whole. A reply without status leaves it 0, which
 * reads as failure.
 */
package com.dalrovo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Server answer to a profile update: status 1 on success and the message to show.
 */
public class ProfileData implements Serializable {
    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("msg")
    @Expose
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
