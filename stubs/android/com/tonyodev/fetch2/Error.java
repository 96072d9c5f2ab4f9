package com.tonyodev.fetch2;

/**
 * Replacement for com.tonyodev:fetch2 (not served): why a download or request failed; the
 * throwable of the last failure is kept on the value, as fetch2 does.
 */
public enum Error {
    UNKNOWN, NONE, FILE_NOT_CREATED, CONNECTION_TIMED_OUT, UNKNOWN_HOST, HTTP_NOT_FOUND,
    EMPTY_RESPONSE_FROM_SERVER, REQUEST_NOT_SUCCESSFUL, FETCH_INSTANCE_IS_CLOSED;

    private Throwable throwable;

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }
}
