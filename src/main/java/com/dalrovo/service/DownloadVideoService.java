/*
 * A download passes through intentDownload, onStartCommand, start and fetch, and its reports come
 * back through Progress to send. start registers the url in RUNNING and runs fetch on a new
 * thread; pause sets the flag stored there, and fetch checks it after every chunk. RUNNING is
 * static, and DownloadService calls the same start, fetch and pause, so both services share one
 * set of running urls. This service stops itself once a download ends and no url is left in
 * RUNNING.
 */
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
        // ConcurrentHashMap rejects null keys, so a null url is answered with false instead of
        // being looked up.
        boolean[] flag = url == null ? null : RUNNING.get(url);
        if (flag == null) return false;
        // The download thread reads this element after each chunk. Setting it only asks: the
        // thread then reports status 4 and returns.
        flag[0] = true;
        return true;
    }

    /** What a download tells as it goes: statuss (1 started, 3 running, 4 paused, 6 done, 0 failed), progress, size text. */
    interface Progress {
        void report(int statuss, int progress, String perSize);
    }

    /**
     * Runs download on its own thread unless url is already downloading; pause(url) sets the flag
     * it is handed. done runs when it ends.
     */
    static void start(final String url, final java.util.function.Consumer<boolean[]> download, final Runnable done) {
        // A second start for a url already in RUNNING is dropped without running either download
        // or done. The null test comes first because the map cannot hold a null key.
        if (url == null || RUNNING.containsKey(url)) return;
        final boolean[] pauseFlag = new boolean[1];
        RUNNING.put(url, pauseFlag);
        new Thread(() -> {
            try {
                download.accept(pauseFlag);
            } finally {
                // finally removes the url and runs done even when download throws, so the same url
                // can be started again, for example to resume after a pause.
                RUNNING.remove(url);
                done.run();
            }
        }).start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_DOWNLOAD.equals(intent.getAction())) {
            final int position = intent.getIntExtra(EXTRA_POSITION, -1);
            final LearnVideoListItemModel item = (LearnVideoListItemModel) intent.getSerializableExtra(EXTRA_APP_INFO);
            // A missing videoType becomes "", so the file is named title + ".mp4" and the action
            // ends with the id alone.
            final String videoType = intent.getStringExtra(EXTRA_VIDEO_TYPE) == null ? "" : intent.getStringExtra(EXTRA_VIDEO_TYPE);
            if (item != null) {
                start(item.getUrl(), pauseFlag -> fetch(item.getUrl(), new File(getFilesDir(), item.getTitle() + videoType + ".mp4"), pauseFlag,
                        (statuss, progress, perSize) -> {
                            // Each report is stored on the same item and broadcast at once. A
                            // progress of -1 or a null size leaves the earlier values in place.
                            item.setStatuss(statuss);
                            if (progress >= 0) item.setProgress(progress);
                            if (perSize != null) item.setDownloadPerSize(perSize);
                            send(position, item, videoType);
                        }), () -> {
                    // done runs on the download thread after its url has left RUNNING. The service
                    // stops only when no download from either service is still registered.
                    if (RUNNING.isEmpty()) stopSelf();
                });
            }
        }
        return START_NOT_STICKY;
    }

    /** Downloads url into file on this thread, resuming a partial file; a set pauseFlag stops it after the current chunk. */
    static void fetch(String url, File file, boolean[] pauseFlag, Progress progress) {
        HttpURLConnection connection = null;
        try {
            // A resume starts from the bytes already on disk. A 3,000,000-byte file sends Range
            // "bytes=3000000-", while a missing or empty file sends no Range and asks for the
            // whole file.
            long done = file.exists() ? file.length() : 0;
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Both connecting and each read give up after 20 seconds. A timeout ends in status 0
            // and keeps the partial file for a later resume.
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            if (done > 0) connection.setRequestProperty("Range", "bytes=" + done + "-");
            int code = connection.getResponseCode();
            // Only 200 and 206 go on. Any other code, such as 416 for a range at or past the end,
            // is thrown and reported as status 0.
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                throw new IllegalStateException("HTTP " + code);
            }
            // A server that ignores Range sends the whole file again: start over then.
            boolean append = code == HttpURLConnection.HTTP_PARTIAL;
            // With 200 the count restarts at zero, and the stream below opens without append,
            // which empties the file first.
            if (!append) done = 0;
            long length = connection.getContentLengthLong();
            // The content length counts only the bytes still to come, so total adds what is
            // already on disk: 7,000,000 left after 3,000,000 gives 10,000,000. An unknown length
            // stays -1.
            long total = length < 0 ? -1 : length + done;
            progress.report(1, -1, null);
            long lastSent = 0;
            try (InputStream in = connection.getInputStream();
                 FileOutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[16 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    // The flag is checked after the chunk is written, so the file holds every byte
                    // counted and the next fetch resumes exactly there.
                    if (pauseFlag[0]) {
                        progress.report(4, -1, null);
                        return;
                    }
                    long now = System.currentTimeMillis();
                    // Reports at most once every 500 ms; lastSent starts at 0, so the first chunk
                    // reports at once. Worked: 5,242,880 of 20,971,520 bytes gives 25. An unknown
                    // total reports 0 with only the size so far.
                    if (now - lastSent > 500) {
                        lastSent = now;
                        progress.report(3, total > 0 ? (int) (done * 100 / total) : 0, perSize(done, total));
                    }
                }
            }
            // The done report uses done for both sizes, for example "12.0MB/12.0MB", because the
            // total may have been unknown.
            progress.report(6, 100, perSize(done, done));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, whether from the URL, the response code or the stream, reports 0 with
            // progress -1, so the item keeps its last percentage.
            progress.report(0, -1, null);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private static String perSize(long done, long total) {
        double mb = 1024.0 * 1024.0;
        // Sizes are in units of 1,048,576 bytes with one decimal, and Locale.US keeps the dot
        // whatever the device language. Worked: 1,572,864 bytes gives "1.5MB", or "1.5MB/3.0MB"
        // against a known total of 3,145,728 bytes.
        if (total <= 0) return String.format(Locale.US, "%.1fMB", done / mb);
        return String.format(Locale.US, "%.1fMB/%.1fMB", done / mb, total / mb);
    }

    private void send(int position, LearnVideoListItemModel item, String videoType) {
        // Receivers register for this exact action, so each item's progress reaches only the
        // listeners for its id and videoType.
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
