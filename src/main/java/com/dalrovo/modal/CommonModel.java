/*
 * Gson maps the "status" and "msg" keys onto read-only fields; status is boxed, so a reply without
 * it leaves null rather than 0.
 */
package com.dalrovo.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Plain server reply: status (1 = done) and a message.
 */
public class CommonModel {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
