package com.github.mikephil.charting.interfaces.datasets;

/** Replacement for MPAndroidChart (not served): a data set's value-drawing switch. */
public interface IDataSet<T> {
    void setDrawValues(boolean enabled);

    boolean isDrawValuesEnabled();
}
