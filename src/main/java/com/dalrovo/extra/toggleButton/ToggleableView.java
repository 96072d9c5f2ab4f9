/*
 * Base view whose protected flag and listener subclasses read and write directly; this class only
 * stores them and never calls the listener itself.
 */
package com.dalrovo.extra.toggleButton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view holding an on/off state and the listener told when it is switched.
 */
public class ToggleableView extends View {
    /**
     * False until setOn or a subclass changes it.
     */
    protected boolean isOn;
    protected OnToggledListener onToggledListener;

    public ToggleableView(Context context) {
        super(context);
    }

    public ToggleableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isOn() {
        return isOn;
    }

    /**
     * Sets the state without telling the listener.
     */
    public void setOn(boolean on) {
        this.isOn = on;
        // Redraws so a subclass's onDraw shows the new state.
        invalidate();
    }

    public void setOnToggledListener(OnToggledListener onToggledListener) {
        // Null is accepted and stops notifications; LabeledSwitch checks for null before calling.
        this.onToggledListener = onToggledListener;
    }
}
