/*
 * Parses the test series catalogue into a two-level tree: a top-level list of Datum exams, each
 * holding its Subcat papers. Every level is Serializable, so the whole catalogue or one Datum can
 * be handed on as a single object. A chosen exam's subcat list can then be shown without another
 * request.
 */
package com.dalrovo.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Test series catalogue: each Datum is an exam with its sub-categories (papers).
 */
public class TestSeriesModel implements Serializable {
    /**
     * An Integer, so a reply without status leaves it null. Check for null or use equals(1), since
     * unboxing null throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * Null rather than empty when the key is missing, so check before iterating. The order is the
     * server's.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * One exam and its sub-categories.
     */
    public static class Datum implements Serializable {
        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("title")
        @Expose
        private String title;

        /**
         * Null when an exam has no subcat key, which differs from an empty list; handle both
         * before showing papers.
         */
        @SerializedName("subcat")
        @Expose
        private List<Subcat> subcat = null;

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

        public List<Subcat> getSubcat() {
            return subcat;
        }

        public void setSubcat(List<Subcat> subcat) {
            this.subcat = subcat;
        }

        /**
         * One sub-category of an exam; its id is the test type.
         */
        public static class Subcat implements Serializable {
            /**
             * Text id passed on unchanged as the test type; nothing here parses or checks it.
             */
            @SerializedName("id")
            @Expose
            private String id;

            @SerializedName("title")
            @Expose
            private String title;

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

        }
    }
}
