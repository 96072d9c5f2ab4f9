/*
 * Links a compound button to one HindiEditText and calls one of its two keyboard methods on every
 * change of the checked state.
 */
package com.dalrovo.keyboard;

import android.widget.CompoundButton;

/** Switches the typing of a HindiEditText: ticked types Hindi (key rows), unticked English. */
public class CheckBoxChangeListner implements CompoundButton.OnCheckedChangeListener {
    private final HindiEditText editText;

    public CheckBoxChangeListner(HindiEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Fires on every change, including ones made from code with setChecked.
        if (isChecked) {
            editText.HindiKeyboard();
        } else {
            editText.EnglishKeyboard();
        }
    }
}
