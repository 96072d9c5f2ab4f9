package com.tonyodev.fetch2;

/** Replacement for com.tonyodev:fetch2 (not served): the networks a request may use. */
public enum NetworkType {
    GLOBAL_OFF, ALL, WIFI_ONLY, UNMETERED
}
