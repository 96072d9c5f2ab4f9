package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.Collections;
import java.util.List;

/** Replacement for MPAndroidChart (not served): the data of a pie chart: one data set plus how its values are written. */
public class PieData {
    private final PieDataSet mDataSet;
    private PercentFormatter mValueFormatter;
    private float mValueTextSize = 10f;
    private int mValueTextColor = 0xff000000;

    public PieData(PieDataSet dataSet) {
        mDataSet = dataSet;
    }

    public List<PieDataSet> getDataSets() {
        return Collections.singletonList(mDataSet);
    }

    public PieDataSet getDataSet() {
        return mDataSet;
    }

    public void setValueFormatter(PercentFormatter formatter) {
        mValueFormatter = formatter;
    }

    public PercentFormatter getValueFormatter() {
        return mValueFormatter;
    }

    /** Text size in dp. */
    public void setValueTextSize(float size) {
        // The size is kept only on this object, whereas MPAndroidChart's
        // ChartData.setValueTextSize also passes it to each of its data sets.
        mValueTextSize = size;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }

    public float getYValueSum() {
        float sum = 0f;
        for (PieEntry e : mDataSet.getEntries()) {
            sum += e.getValue();
        }
        return sum;
    }
}
