/*
 * Holds a single static API-level test, and the private constructor stops anyone creating
 * instances.
 */
package com.dalrovo.keyboard;

import android.os.Build;

/**
 * Tells HindiCommon whether typed Devanagari must be stored in display order: platforms before
 * Jelly Bean (API 16) do not reorder the short-i sign (U+093F) when drawing, so the keyboard
 * swaps it in front of its consonant itself there.
 */
public final class KeyUtils {

    private KeyUtils() {
    }

    /**
     * SDK_INT 15 gives true, while 16 and above give false.
     */
    public static boolean keys() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN;
    }
}
