package com.dalrovo.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalrovo.extra.Utils;
import com.dalrovo.modal.Video;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Pauses a video download that DownloadVideoService is running, by its url. The partial file
 * stays, so DownloadVideoService.intentDownload resumes it later. [old] It also downloads the videos
 * of the older lists (adapter.VideoAdapter) as title + video_type + ".mp4", broadcasting the Video
 * the way DownloadVideoService does (statuss 3 with progress, 6 done, 4 paused, 0 failed).
 */
public class DownloadService extends Service {

    public static final String ACTION_PAUSE = "com.dalrovo.service.action.PAUSE";
    public static final String EXTRA_URL = "extra_url";
    public static final String ACTION_DOWNLOAD = "com.dalrovo.service.action.DOWNLOAD_OLDER";

    /** [old] Running older-list downloads by url; true asks that download to pause. */
    private static final Map<String, boolean[]> RUNNING = new ConcurrentHashMap<>();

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
            String url = intent.getStringExtra(EXTRA_URL);
            if (!DownloadVideoService.pause(url) && url != null && RUNNING.containsKey(url)) {
                RUNNING.get(url)[0] = true;
            }
        }
        if (intent != null && ACTION_DOWNLOAD.equals(intent.getAction())) {
            final String url = intent.getStringExtra(EXTRA_URL);
            final int position = intent.getIntExtra(DownloadVideoService.EXTRA_POSITION, -1);
            final Video video = (Video) intent.getSerializableExtra(DownloadVideoService.EXTRA_APP_INFO);
            final String videoType = String.valueOf(intent.getStringExtra(DownloadVideoService.EXTRA_VIDEO_TYPE));
            final String videoTypeName = String.valueOf(intent.getStringExtra("extra_video_type_name"));
            if (url != null && video != null && !RUNNING.containsKey(url)) {
                final boolean[] pauseFlag = new boolean[1];
                RUNNING.put(url, pauseFlag);
                new Thread(() -> {
                    try {
                        download(url, position, video, videoType, videoTypeName, pauseFlag);
                    } finally {
                        RUNNING.remove(url);
                    }
                }).start();
            }
            return START_NOT_STICKY;
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private void download(String url, int position, Video video, String videoType, String videoTypeName, boolean[] pauseFlag) {
        File file = new File(getFilesDir(), video.getTitle() + videoType + ".mp4");
        HttpURLConnection connection = null;
        try {
            long done = file.exists() ? file.length() : 0;
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (done > 0) connection.setRequestProperty("Range", "bytes=" + done + "-");
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                throw new IllegalStateException("HTTP " + code);
            }
            boolean append = code == HttpURLConnection.HTTP_PARTIAL;
            if (!append) done = 0;
            long length = connection.getContentLengthLong();
            long total = length < 0 ? -1 : length + done;
            try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[16 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (pauseFlag[0]) {
                        video.setStatuss(4);
                        send(position, video, videoTypeName);
                        return;
                    }
                    video.setStatuss(3);
                    video.setProgress(total > 0 ? (int) (done * 100 / total) : 0);
                    video.setDownloadPerSize(Utils.getDownloadPerSize(done, total));
                    send(position, video, videoTypeName);
                }
            }
            video.setStatuss(6);
            video.setProgress(100);
            send(position, video, videoTypeName);
        } catch (Exception e) {
            e.printStackTrace();
            video.setStatuss(0);
            send(position, video, videoTypeName);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private void send(int position, Video video, String videoTypeName) {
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
