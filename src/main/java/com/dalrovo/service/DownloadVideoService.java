package com.dalrovo.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalrovo.ui.model.LearnVideoListItemModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Downloads a learn video into the app's files folder as title + videoType + ".mp4", resuming a
 * partial file with an HTTP Range request. Progress goes out as local broadcasts with the action
 * "com.aspsine.multithreaddownload.demo:action_download_broad_cast" + id + videoType and the extras
 * "extra_position" and "extra_app_info" (the item, whose statuss is 3 while running with progress
 * and downloadPerSize, 6 when complete, 4 when paused, 0 on failure). DownloadService pauses one.
 */
public class DownloadVideoService extends Service {

    public static final String ACTION_DOWNLOAD = "com.dalrovo.service.action.DOWNLOAD";
    public static final String ACTION_BROADCAST = "com.aspsine.multithreaddownload.demo:action_download_broad_cast";
    public static final String EXTRA_POSITION = "extra_position";
    public static final String EXTRA_APP_INFO = "extra_app_info";
    public static final String EXTRA_VIDEO_TYPE = "extra_video_type";

    /** Running downloads by url; the value is set to true to ask that download to pause. */
    private static final Map<String, boolean[]> RUNNING = new ConcurrentHashMap<>();

    public static void intentDownload(int position, LearnVideoListItemModel item, Context context, String videoType) {
        Intent intent = new Intent(context, DownloadVideoService.class);
        intent.setAction(ACTION_DOWNLOAD);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_APP_INFO, item);
        intent.putExtra(EXTRA_VIDEO_TYPE, videoType);
        context.startService(intent);
    }

    /**
     * Asks the running download of this url to stop after its current chunk; returns false when
     * none is running.
     */
    static boolean pause(String url) {
        boolean[] flag = url == null ? null : RUNNING.get(url);
        if (flag == null) return false;
        flag[0] = true;
        return true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_DOWNLOAD.equals(intent.getAction())) {
            final int position = intent.getIntExtra(EXTRA_POSITION, -1);
            final LearnVideoListItemModel item = (LearnVideoListItemModel) intent.getSerializableExtra(EXTRA_APP_INFO);
            final String videoType = intent.getStringExtra(EXTRA_VIDEO_TYPE) == null ? "" : intent.getStringExtra(EXTRA_VIDEO_TYPE);
            if (item != null && item.getUrl() != null && !RUNNING.containsKey(item.getUrl())) {
                final boolean[] pauseFlag = new boolean[1];
                RUNNING.put(item.getUrl(), pauseFlag);
                new Thread(() -> {
                    try {
                        download(position, item, videoType, pauseFlag);
                    } finally {
                        RUNNING.remove(item.getUrl());
                        if (RUNNING.isEmpty()) stopSelf();
                    }
                }).start();
            }
        }
        return START_NOT_STICKY;
    }

    private void download(int position, LearnVideoListItemModel item, String videoType, boolean[] pauseFlag) {
        File file = new File(getFilesDir(), item.getTitle() + videoType + ".mp4");
        HttpURLConnection connection = null;
        try {
            long done = file.exists() ? file.length() : 0;
            connection = (HttpURLConnection) new URL(item.getUrl()).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            if (done > 0) connection.setRequestProperty("Range", "bytes=" + done + "-");
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                throw new IllegalStateException("HTTP " + code);
            }
            // A server that ignores Range sends the whole file again: start over then.
            boolean append = code == HttpURLConnection.HTTP_PARTIAL;
            if (!append) done = 0;
            long length = connection.getContentLengthLong();
            long total = length < 0 ? -1 : length + done;
            item.setStatuss(1);
            send(position, item, videoType);
            long lastSent = 0;
            try (InputStream in = connection.getInputStream();
                 FileOutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[16 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (pauseFlag[0]) {
                        item.setStatuss(4);
                        send(position, item, videoType);
                        return;
                    }
                    long now = System.currentTimeMillis();
                    if (now - lastSent > 500) {
                        lastSent = now;
                        item.setStatuss(3);
                        item.setProgress(total > 0 ? (int) (done * 100 / total) : 0);
                        item.setDownloadPerSize(perSize(done, total));
                        send(position, item, videoType);
                    }
                }
            }
            item.setStatuss(6);
            item.setProgress(100);
            item.setDownloadPerSize(perSize(done, done));
            send(position, item, videoType);
        } catch (Exception e) {
            e.printStackTrace();
            item.setStatuss(0);
            send(position, item, videoType);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private static String perSize(long done, long total) {
        double mb = 1024.0 * 1024.0;
        if (total <= 0) return String.format(Locale.US, "%.1fMB", done / mb);
        return String.format(Locale.US, "%.1fMB/%.1fMB", done / mb, total / mb);
    }

    private void send(int position, LearnVideoListItemModel item, String videoType) {
        Intent intent = new Intent(ACTION_BROADCAST + item.getId() + videoType);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_APP_INFO, item);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
