/*
 * Holds one related word form, read by Gson from the JSON key "fst", with a plain getter and
 * setter.
 */
package com.dalrovo.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AtoZRelatedModal implements Serializable {

    @SerializedName("fst")
    @Expose
    private String fst;

    public String getFst() {
        return fst;
    }

    public void setFst(String fst) {
        this.fst = fst;
    }

}
