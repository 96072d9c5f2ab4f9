/*
 * Holds question records that Gson serializes under "question_list"; withQueDetails replaces the
 * list and returns this so calls can chain.
 */
package com.dalrovo.api.input;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListQuestionInput {
    public ListQuestionInput withQueDetails(List queDetails) {
        this.queDetails = queDetails;
        return this;
    }

    @SerializedName("question_list")
    @Expose
    private List<VocabQuestionSubmit> queDetails = null;
}
