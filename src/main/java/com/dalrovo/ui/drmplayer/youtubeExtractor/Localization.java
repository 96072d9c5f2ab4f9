/*
 * Holds the locale the extractor uses. It is English until init runs. init copies the JVM default
 * at that moment, so later system changes are not seen until init runs again.
 */
package com.dalrovo.ui.drmplayer.youtubeExtractor;

import java.util.Locale;

/** The language and country the extractor asks pages in; set once at start. */
public final class Localization {
    private static Locale locale = Locale.ENGLISH;

    private Localization() {
    }

    public static void init() {
        locale = Locale.getDefault();
    }

    public static Locale getLocale() {
        return locale;
    }
}
