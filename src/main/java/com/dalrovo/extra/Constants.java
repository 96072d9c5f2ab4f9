/*
 * Resolves every server address from one optional system property when the class loads, so all
 * values are fixed for the process once read. The remaining fields are shared mutable state read
 * and changed across the app.
 */
package com.dalrovo.extra;

/**
 * App-wide constants: the server base URLs, the download folder and a few display strings.
 * Every base URL comes from one setting, the system property "vocab24.server" (for example
 * http://127.0.0.1:8089/), so one switch points the whole app at another server. Without it the
 * real host is used.
 */
public class Constants {

    /**
     * Server root, always ending in "/".
     */
    public static final String SERVER = withSlash(System.getProperty("vocab24.server", "https://wordapp.example/"));
    public static final String BASE_URL_NEW = SERVER + "api/";
    public static final String BASE_URL_V2 = SERVER + "api/v2/";
    /**
     * The generative-language API of the AI teacher; the same setting moves it to SERVER + "gemini/".
     */
    public static final String GEMINI_BASE_URL = System.getProperty("vocab24.server") == null
            ? "https://generativelanguage.googleapis.com/" : SERVER + "gemini/";

    /**
     * Alphabet of the shifting cipher in SystemUtility, the same one SharePrefrence uses.
     */
    public static final String CRUX = "abcABCdefghij]kIJKlmnopqrst[uvwx{yzUVW:XYZDEFGHLM}NOPQRST123456789";

    /**
     * Downloaded videos live under storage root + this folder.
     */
    public static String sdcard_path = "Android/data/com.dalrovo/files/";

    /**
     * Not final: each notification takes the current value and increments it.
     */
    public static int NOTIFICATION_ID = 100;

    /**
     * Label prefixes for subscription screens, each followed by a date; they are mutable statics,
     * not resources.
     */
    public static String Expires_on = "Expires on ";
    public static String Subscription_date = "Subscription On: ";
    public static String Canceled_date = "Cancelled On: ";

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
