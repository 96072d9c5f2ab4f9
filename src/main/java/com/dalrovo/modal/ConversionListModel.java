/*
 * Three nested levels mirror the reply: the top holds status and a list of List, each List a title
 * and a list of Title, and each Title one line. Every level is read-only and Serializable, so the
 * whole tree can go into an Intent or Bundle.
 */
package com.dalrovo.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Conversation list: each List is one conversation, its Title lines are the spoken turns.
 */
public class ConversionListModel implements Serializable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("response")
    @Expose
    private java.util.List<List> response = null;

    public Integer getStatus() {
        return status;
    }

    public java.util.List<List> getResponse() {
        return response;
    }

    /**
     * Inside this file the name List hides java.util.List, which is why the collection types are
     * written fully qualified.
     */
    public static class List implements Serializable {

        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("list")
        @Expose
        private java.util.List<Title> list = null;

        public String getTitle() {
            return title;
        }

        public java.util.List<Title> getList() {
            return list;
        }

        public static class Title implements Serializable {

            @SerializedName("title")
            @Expose
            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
