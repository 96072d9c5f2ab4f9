package com.github.mikephil.charting.components;

/** Replacement for MPAndroidChart (not served): the chart's description label, which can be switched off. */
public class Description {
    /**
     * Only the enabled flag exists here; the library's Description also holds text.
     */
    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
