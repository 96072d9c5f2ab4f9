/*
 * Gson fills the boxed status and the list, and the class has getters only, so its values come
 * from the parsed reply.
 */
package com.dalrovo.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * [old] The words of one A-Z title (AtoZWordActvity): status and the entries.
 */
public class AtoZModal implements Serializable {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("response")
    @Expose
    private List<AtoZResponseModal> response = null;

    public Integer getStatus() {
        return status;
    }

    public List<AtoZResponseModal> getResponse() {
        return response;
    }
}
