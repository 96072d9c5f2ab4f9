package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Extras;

import java.io.Serializable;

/** Replacement for com.tonyodev:fetch2 (not served): a snapshot of one download. */
public interface Download extends Serializable {
    int getId();

    String getUrl();

    String getFile();

    Status getStatus();

    Error getError();

    /** Percent done, or -1 while the size is unknown. */
    int getProgress();

    long getDownloaded();

    long getTotal();

    String getTag();

    long getIdentifier();

    Extras getExtras();
}
