/*
 * Being Serializable, together with its ParaResponseModel, lets the whole detail answer be written
 * out as one object. A missing status stays 0, so it never reads as success.
 */
package com.dalrovo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Answer of the editorial detail call: status 1 means response holds the editorial. Cached as JSON per editorial.
 */
public class ParaModel implements Serializable {
    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("response")
    @Expose
    private ParaResponseModel response;

    public int getStatus() {
        return status;
    }

    public ParaResponseModel getResponse() {
        return response;
    }
}
