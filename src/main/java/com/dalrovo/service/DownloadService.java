package com.dalrovo.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Pauses a video download that DownloadVideoService is running, by its url. The partial file
 * stays, so DownloadVideoService.intentDownload resumes it later.
 */
public class DownloadService extends Service {

    public static final String ACTION_PAUSE = "com.dalrovo.service.action.PAUSE";
    public static final String EXTRA_URL = "extra_url";

    public static void intentPause(Context context, String url) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(ACTION_PAUSE);
        intent.putExtra(EXTRA_URL, url);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_PAUSE.equals(intent.getAction())) {
            DownloadVideoService.pause(intent.getStringExtra(EXTRA_URL));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
