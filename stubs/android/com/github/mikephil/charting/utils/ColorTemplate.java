package com.github.mikephil.charting.utils;

import android.graphics.Color;

/** Replacement for MPAndroidChart (not served): predefined chart colours. */
public class ColorTemplate {
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
