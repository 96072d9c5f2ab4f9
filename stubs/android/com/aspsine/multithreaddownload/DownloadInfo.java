package com.aspsine.multithreaddownload;

/**
 * Replacement for com.aspsine.multithreaddownload (not served): the state of one download.
 */
public class DownloadInfo {
    private int progress;
    private long finished;
    private long length;

    public int getProgress() {
        return progress;
    }

    public long getFinished() {
        return finished;
    }

    public long getLength() {
        return length;
    }
}
