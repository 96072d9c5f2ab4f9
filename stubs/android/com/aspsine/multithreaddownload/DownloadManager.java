package com.aspsine.multithreaddownload;

import android.content.Context;

/**
 * Replacement for com.aspsine.multithreaddownload (not served): the process-wide download manager.
 */
public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    private Context context;
    private DownloadConfiguration configuration;

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, DownloadConfiguration configuration) {
        if (configuration.getThreadNum() > configuration.getMaxThreadNum()) {
            throw new IllegalArgumentException("thread num must < max thread num");
        }
        this.context = context.getApplicationContext();
        this.configuration = configuration;
    }

    /**
     * Stops and forgets the download of the given url (its tag). This replacement runs no
     * downloads of its own, so there is never one to stop.
     */
    public void delete(String tag) {
    }

    /**
     * The state of the download of the given url (its tag), or null when there is none. This
     * replacement runs no downloads of its own, so there is never one.
     */
    public DownloadInfo getDownloadInfo(String tag) {
        return null;
    }
}
