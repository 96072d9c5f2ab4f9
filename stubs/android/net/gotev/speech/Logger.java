package net.gotev.speech;

import android.util.Log;

/** Replacement for net.gotev.speech (not served): its logger, handing on to android.util.Log. */
public final class Logger {
    private Logger() {
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
