package com.tonyodev.fetch2core;

/**
 * Replacement for com.tonyodev:fetch2 (not served): one block of a download. The stand-in
 * downloads in a single block and reports an empty block list.
 */
public interface DownloadBlock {
    int getDownloadId();

    int getBlockPosition();

    long getDownloadedBytes();
}
