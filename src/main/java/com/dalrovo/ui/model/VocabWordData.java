/*
 * Gson fills status and the word list. response starts null and stays null when the key is absent,
 * so with status 0 the list should not be read. Items keep the order the server sends.
 */
package com.dalrovo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for a list of words (the words of a date, or the idioms of a subcategory):
 * {"status":1,"response":[VocabWordItem...]}. Status 0 means nothing was found.
 */
public class VocabWordData {

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("response")
    @Expose
    private List<VocabWordItem> response = null;

    public int getStatus() {
        return status;
    }

    public List<VocabWordItem> getResponse() {
        return response;
    }
}
