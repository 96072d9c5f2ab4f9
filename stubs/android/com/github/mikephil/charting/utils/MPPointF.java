package com.github.mikephil.charting.utils;

/** Replacement for MPAndroidChart (not served): a point in float coordinates. */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
