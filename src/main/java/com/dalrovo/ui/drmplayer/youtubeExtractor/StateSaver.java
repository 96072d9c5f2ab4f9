/*
 * Remembers a "state_cache" folder inside the app's cache directory. getCacheDir returns null
 * before init, and also when the folder neither exists nor can be created.
 */
package com.dalrovo.ui.drmplayer.youtubeExtractor;

import android.content.Context;

import java.io.File;

/** Where extractor state is kept between runs: a folder in the app's cache, made at start. */
public final class StateSaver {
    private static File cacheDir;

    private StateSaver() {
    }

    public static void init(Context context) {
        File dir = new File(context.getCacheDir(), "state_cache");
        if (dir.exists() || dir.mkdirs()) {
            cacheDir = dir;
        }
    }

    public static File getCacheDir() {
        return cacheDir;
    }
}
