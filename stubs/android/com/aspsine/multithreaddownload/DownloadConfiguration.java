package com.aspsine.multithreaddownload;

/**
 * Replacement for com.aspsine.multithreaddownload (not served): the downloader's settings.
 */
public class DownloadConfiguration {
    private int maxThreadNum = 3;
    private int threadNum = 1;

    public void setMaxThreadNum(int maxThreadNum) {
        this.maxThreadNum = maxThreadNum;
    }

    public void setThreadNum(int threadNum) {
        this.threadNum = threadNum;
    }

    public int getMaxThreadNum() {
        return maxThreadNum;
    }

    public int getThreadNum() {
        return threadNum;
    }
}
