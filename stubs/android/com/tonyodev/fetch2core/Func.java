package com.tonyodev.fetch2core;

/** Replacement for com.tonyodev:fetch2 (not served): a callback that receives one result. */
public interface Func<R> {
    void call(R result);
}
