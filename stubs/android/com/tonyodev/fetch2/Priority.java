package com.tonyodev.fetch2;

/** Replacement for com.tonyodev:fetch2 (not served): request priority. */
public enum Priority {
    LOW, NORMAL, HIGH
}
