/*
 * Wraps a single string from the JSON key fst, the element type of both related-form lists in
 * VocabWordItem.
 */
package com.dalrovo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VocabWordRelatedForm implements Serializable {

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
