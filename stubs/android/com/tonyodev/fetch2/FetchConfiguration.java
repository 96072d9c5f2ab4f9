package com.tonyodev.fetch2;

import android.content.Context;

/** Replacement for com.tonyodev:fetch2 (not served): the settings a Fetch instance is built with. */
public class FetchConfiguration {

    final Context appContext;
    final int concurrentLimit;

    private FetchConfiguration(Context appContext, int concurrentLimit) {
        this.appContext = appContext;
        this.concurrentLimit = concurrentLimit;
    }

    public static class Builder {
        private final Context context;
        private int concurrentLimit = 1;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setDownloadConcurrentLimit(int limit) {
            // Zero and negative limits become 1 here, whereas fetch2's builder throws a
            // FetchException for a negative limit.
            this.concurrentLimit = Math.max(1, limit);
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(context, concurrentLimit);
        }
    }
}
