/*
 * Gson model of a status and a list of IdiomResponseModel categories, with no setters.
 */
package com.dalrovo.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the idiom categories: {"status":1,"response":[IdiomResponseModel...]}.
 */
public class IdiomModel {

    /**
     * Boxed Integer, so a missing status is null, and unboxing it to int then throws.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("response")
    @Expose
    private List<IdiomResponseModel> response = null;

    public Integer getStatus() {
        return status;
    }

    public List<IdiomResponseModel> getResponse() {
        return response;
    }
}
