package com.dalrovo.extra.toggleButton;

/** Told when a toggleable view changes state. */
public interface OnToggledListener {
    void onSwitched(ToggleableView toggleableView, boolean isOn);
}
