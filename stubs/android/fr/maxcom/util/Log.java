package fr.maxcom.util;

/**
 * Replacement for libmedia's fr.maxcom.util.Log (not served): writes to the Android log.
 */
public final class Log {
    private Log() {
    }

    public static int d(String tag, String msg) {
        return android.util.Log.d(tag, msg);
    }
}
