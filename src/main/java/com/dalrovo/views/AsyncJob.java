/*
 * Small thread helpers. Each background job gets a fresh, unpooled Thread. Main-thread jobs are
 * always posted, never run inline, even when called from the main thread.
 */
package com.dalrovo.views;

import android.os.Handler;
import android.os.Looper;

/** Runs a job on a background thread, and a job on the main thread. */
public class AsyncJob {

    public interface OnBackgroundJob {
        void doOnBackground();
    }

    public interface OnMainThreadJob {
        void doInUIThread();
    }

    public static void doInBackground(final OnBackgroundJob job) {
        new Thread(job::doOnBackground).start();
    }

    public static void doOnMainThread(final OnMainThreadJob job) {
        new Handler(Looper.getMainLooper()).post(job::doInUIThread);
    }
}
