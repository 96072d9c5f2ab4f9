/*
 * Holds no state; its one method checks for the folder first and calls mkdirs only when the path
 * is not yet a directory.
 */
package com.dalrovo.extra;

import android.content.Context;

import java.io.File;

/**
 * [old] The app's folders on the device storage.
 */
public class Storage {
    public Storage(Context context) {
    }

    /** Makes the folder with its parents; true when it exists afterwards. */
    public boolean createDirectory(File dir) {
        return dir.isDirectory() || dir.mkdirs();
    }
}
