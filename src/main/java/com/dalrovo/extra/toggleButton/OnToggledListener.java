/*
 * Callback receiving the switched view and its state after the change.
 */
package com.dalrovo.extra.toggleButton;

/**
 * Told when a ToggleableView is switched on or off.
 */
public interface OnToggledListener {
    void onSwitched(ToggleableView toggleableView, boolean isOn);
}
