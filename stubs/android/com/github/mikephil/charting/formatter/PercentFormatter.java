package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** Replacement for MPAndroidChart (not served): formats a slice value as a percentage with one decimal ("12.5 %"). */
public class PercentFormatter {
    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");

    public String getFormattedValue(float value) {
        return mFormat.format(value) + " %";
    }
}
