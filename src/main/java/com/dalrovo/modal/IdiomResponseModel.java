/*
 * A self-referencing Gson model: each category holds a list of the same type, so the JSON can nest
 * categories to any depth. Its setters let entries also be built or changed in code.
 */
package com.dalrovo.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * One idiom category; subcat holds its sub-categories, which IdiomDetailActivity shows as pages.
 */
public class IdiomResponseModel implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Null when the key is missing and empty for an empty array, so callers must handle both.
     */
    @SerializedName("subcat")
    @Expose
    private List<IdiomResponseModel> subcat = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<IdiomResponseModel> getSubcat() {
        return subcat;
    }

    public void setSubcat(List<IdiomResponseModel> subcat) {
        this.subcat = subcat;
    }

}
