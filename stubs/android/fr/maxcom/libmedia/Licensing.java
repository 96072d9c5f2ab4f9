package fr.maxcom.libmedia;

import android.content.Context;

/**
 * Stand-in for the libmedia licence check (its licence server can't be had here).
 * It always refuses: no key, mode or setting makes {@link #isAllowed()} true.
 */
public final class Licensing {
    private static boolean developerMode;

    private Licensing() {
    }

    /** Asks for the licence; the answer is always a refusal. */
    public static void allow(Context context) {
    }

    public static void setDeveloperMode(boolean on) {
        developerMode = on;
    }

    public static boolean isAllowed() {
        return false;
    }
}
