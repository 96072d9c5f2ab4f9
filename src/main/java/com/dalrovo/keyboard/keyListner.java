/*
 * Keeps the field it was built for and writes its flags1 on each Delete press, ignoring every
 * other key and the release of Delete.
 */
package com.dalrovo.keyboard;

import android.view.KeyEvent;
import android.view.View;

/**
 * Key listener of a HindiEditText: a Delete key press marks the field as edited, so that
 * EditTextWatcher rebuilds its Hindi typing buffer from the shortened text. The key itself is
 * left to the field (returns false).
 */
public class keyListner implements View.OnKeyListener {
    HindiEditText hindiEditText;

    public keyListner(HindiEditText hindiEditText) {
        this.hindiEditText = hindiEditText;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Holding Delete sends repeated ACTION_DOWN events, and each one clears flags1 again; this
        // only ever sets it to false, so the repeats change nothing.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            hindiEditText.flags1 = false;
        }
        return false;
    }
}
