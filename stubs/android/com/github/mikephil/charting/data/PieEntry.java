package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/** Replacement for MPAndroidChart (not served): one pie slice: value, label and icon. */
public class PieEntry {
    private final float mValue;
    private final String mLabel;
    private final Drawable mIcon;

    public PieEntry(float value, String label, Drawable icon) {
        mValue = value;
        mLabel = label;
        mIcon = icon;
    }

    public float getValue() {
        return mValue;
    }

    public String getLabel() {
        return mLabel;
    }

    public Drawable getIcon() {
        return mIcon;
    }
}
