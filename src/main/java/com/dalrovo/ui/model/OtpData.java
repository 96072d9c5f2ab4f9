/*
 * Gson fills status and msg from the OTP confirmation reply, and there are no setters. A reply
 * without status leaves it 0, which never counts as success.
 */
package com.dalrovo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Server answer to a mobile-number OTP confirmation: status 1 when the code was right, and the message to show.
 */
public class OtpData {
    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("msg")
    @Expose
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
