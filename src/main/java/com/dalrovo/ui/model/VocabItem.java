/*
 * Observable model that pairs a date string with a list of BookMarkItemModel entries read from the
 * JSON key "id".
 */
package com.dalrovo.ui.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VocabItem extends BaseObservable {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("id")
    @Expose
    private List<BookMarkItemModel> id = null;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<BookMarkItemModel> getId() {
        return id;
    }

    public void setId(List<BookMarkItemModel> id) {
        this.id = id;
        // Only this setter notifies data-binding observers; setDate raises no notification.
        notifyPropertyChanged(17);
    }
}
