/*
 * Keeps one selection flag, and writeToParcel packs it into a single byte, 1 for true and 0 for
 * false, so the reading side must take that byte back at the same position.
 */
package com.dalrovo.modal;

import android.os.Parcel;

/**
 * Base of the list models: the selected state an adapter highlights. Subclasses that are
 * Parcelable write it first through writeToParcel.
 */
public class BaseModel {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
