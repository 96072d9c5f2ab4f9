/*
 * Two start actions share one onStartCommand. A pause passes the url to DownloadVideoService's
 * registry of running downloads. A download goes through the same start and fetch that service
 * uses. Because that registry is keyed by url, a pause sent here reaches downloads begun by either
 * service, and a url already downloading is never started twice. Progress returns to the list as
 * one local broadcast per report.
 */
package com.dalrovo.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalrovo.modal.Video;

import java.io.File;

/**
 * Pauses a video download that DownloadVideoService is running, by its url. The partial file
 * stays, so DownloadVideoService.intentDownload resumes it later. [old] It also downloads the videos
 * of the older lists (adapter.VideoAdapter) as title + video_type + ".mp4", broadcasting the Video
 * through DownloadVideoService.fetch (statuss 1 started, 3 with progress, 6 done, 4 paused, 0 failed).
 */
public class DownloadService extends Service {

    public static final String ACTION_PAUSE = "com.dalrovo.service.action.PAUSE";
    public static final String EXTRA_URL = "extra_url";
    /**
     * Its text differs from DownloadVideoService.ACTION_DOWNLOAD, so each service acts only on its
     * own download intents.
     */
    public static final String ACTION_DOWNLOAD = "com.dalrovo.service.action.DOWNLOAD_OLDER";

    /** [old] Downloads (or resumes) an older list's video; videoTypeName keys its broadcasts. */
    public static void intentDownload(int position, String url, Video video, Context context, String videoType, String videoTypeName) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(ACTION_DOWNLOAD);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(DownloadVideoService.EXTRA_POSITION, position);
        intent.putExtra(DownloadVideoService.EXTRA_APP_INFO, video);
        intent.putExtra(DownloadVideoService.EXTRA_VIDEO_TYPE, videoType);
        intent.putExtra("extra_video_type_name", videoTypeName);
        context.startService(intent);
    }

    public static void intentPause(Context context, String url) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(ACTION_PAUSE);
        intent.putExtra(EXTRA_URL, url);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_PAUSE.equals(intent.getAction())) {
            // pause does nothing when no download of this url is running, and it refuses a null
            // url.
            DownloadVideoService.pause(intent.getStringExtra(EXTRA_URL));
        }
        if (intent != null && ACTION_DOWNLOAD.equals(intent.getAction())) {
            final String url = intent.getStringExtra(EXTRA_URL);
            final int position = intent.getIntExtra(DownloadVideoService.EXTRA_POSITION, -1);
            final Video video = (Video) intent.getSerializableExtra(DownloadVideoService.EXTRA_APP_INFO);
            // String.valueOf turns a missing extra into the text "null", which then becomes part
            // of the file name and the broadcast action.
            final String videoType = String.valueOf(intent.getStringExtra(DownloadVideoService.EXTRA_VIDEO_TYPE));
            final String videoTypeName = String.valueOf(intent.getStringExtra("extra_video_type_name"));
            if (video != null) {
                // The download runs on the thread that start creates. Each report updates the same
                // Video and broadcasts it; a progress of -1 or a null size keeps the previous
                // value. The done callback does nothing here.
                DownloadVideoService.start(url, pauseFlag -> DownloadVideoService.fetch(url, new File(getFilesDir(), video.getTitle() + videoType + ".mp4"), pauseFlag,
                        (statuss, progress, perSize) -> {
                            video.setStatuss(statuss);
                            if (progress >= 0) video.setProgress(progress);
                            if (perSize != null) video.setDownloadPerSize(perSize);
                            send(position, video, videoTypeName);
                        }), () -> { });
            }
            // A download request returns without stopSelf, so the service stays started while the
            // thread runs.
            return START_NOT_STICKY;
        }
        // Reached after a pause or any other intent. stopSelf(startId) stops the service only if
        // no later start request has arrived, so a download requested after this intent keeps the
        // service running.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private void send(int position, Video video, String videoTypeName) {
        // Receivers listen on the action plus the video's id and videoTypeName. For example, id 42
        // with name "hindi" gives ACTION_BROADCAST + "42hindi", so one list hears only its own
        // items.
        Intent intent = new Intent(DownloadVideoService.ACTION_BROADCAST + video.getId() + videoTypeName);
        intent.putExtra(DownloadVideoService.EXTRA_POSITION, position);
        intent.putExtra(DownloadVideoService.EXTRA_APP_INFO, video);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
