package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

/** Replacement for MPAndroidChart (not served): the slices of a pie with their colours and drawing options. */
public class PieDataSet implements IDataSet<PieEntry> {
    private final List<PieEntry> mEntries;
    private final String mLabel;
    private List<Integer> mColors = new ArrayList<Integer>();
    private boolean mDrawValues = true;
    private boolean mDrawIcons = true;
    private float mSliceSpace;
    private MPPointF mIconsOffset = new MPPointF(0, 0);
    private float mSelectionShift = 18f;

    public PieDataSet(List<PieEntry> yVals, String label) {
        mEntries = yVals;
        mLabel = label;
        mColors.add(ColorTemplate.getHoloBlue());
    }

    public List<PieEntry> getEntries() {
        return mEntries;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    /** Colours repeat when there are more slices than colours. */
    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }

    public void setSliceSpace(float spaceDp) {
        // The value is stored as given, whereas MPAndroidChart's PieDataSet clamps it to 0 to 20
        // dp and converts it to pixels.
        mSliceSpace = spaceDp;
    }

    public float getSliceSpace() {
        return mSliceSpace;
    }

    public void setIconsOffset(MPPointF offset) {
        mIconsOffset = offset;
    }

    public void setSelectionShift(float shift) {
        mSelectionShift = shift;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }
}
