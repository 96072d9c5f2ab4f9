/*
 * A two-level Gson model: response is a list of Group, and each Group's "id" key holds a list of
 * NewParaIdModel entries, not a single id.
 */
package com.dalrovo.modal;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** [old] A page of editorials (category_editorials): status 1, and the editorials grouped by date in response. */
public class NewParagraphModel {
    /**
     * A primitive int, so a missing status reads as 0.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("response")
    private List<Group> response;

    public int getStatus() {
        return status;
    }

    public List<Group> getResponse() {
        return response;
    }

    /** The editorials of one date. */
    public static class Group {
        @SerializedName("id")
        private List<NewParaIdModel> id;

        public List<NewParaIdModel> getId() {
            return id;
        }
    }
}
