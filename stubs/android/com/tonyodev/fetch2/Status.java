package com.tonyodev.fetch2;

/**
 * Replacement for com.tonyodev:fetch2 (not served): the state of a download, in fetch2's
 * declaration order (callers pass the ordinal around).
 */
public enum Status {
    NONE, QUEUED, DOWNLOADING, PAUSED, COMPLETED, CANCELLED, FAILED, REMOVED, DELETED, ADDED
}
