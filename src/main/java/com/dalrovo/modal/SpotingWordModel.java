/*
 * A Gson wrapper of a boxed status and a list of SpottingResponseModel, both with setters so the
 * object can also be built or replaced in code; being Serializable, the whole list can go into an
 * Intent or Bundle.
 */
package com.dalrovo.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Spotting answer: status 1 with one SpottingResponseModel per date.
 */
public class SpotingWordModel implements Serializable {
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("response")
    @Expose
    private List<SpottingResponseModel> response = null;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<SpottingResponseModel> getResponse() {
        return response;
    }

    public void setResponse(List<SpottingResponseModel> response) {
        this.response = response;
    }

}
