/*
 * Wraps the reply's "data" array as a list of ExamListModal; the list stays null when that key is
 * missing.
 */
package com.dalrovo.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** [old] A category's exams (fragments.VideoListFragment). */
public class ExamModal implements Serializable {

    @SerializedName("data")
    @Expose
    private List<ExamListModal> data = null;

    public List<ExamListModal> getData() {
        return data;
    }
}
