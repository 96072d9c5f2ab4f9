package com.tonyodev.fetch2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tonyodev.fetch2core.Func;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Replacement for com.tonyodev:fetch2 (not served): a small HTTP download queue over OkHttp.
 * Downloads run on a pool of the configured size, resume with a Range request after a pause, and
 * the queue is kept in SharedPreferences so it outlives the process (unfinished downloads start
 * again when the next instance is made). Listener calls are posted to the main thread.
 */
final class FetchImpl implements Fetch {

    private static final String TAG = "Fetch";
    /**
     * Progress is reported at most every 500 ms here; fetch2's default reporting interval is two
     * seconds and can be changed in its configuration.
     */
    private static final long PROGRESS_INTERVAL_MS = 500;

    private final SharedPreferences prefs;
    private final ExecutorService executor;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<FetchListener> listeners = new CopyOnWriteArraySet<>();
    private final Map<Integer, DownloadInfo> downloads = new LinkedHashMap<>();
    private final OkHttpClient client = new OkHttpClient();
    private volatile boolean closed;

    FetchImpl(FetchConfiguration configuration) {
        prefs = configuration.appContext.getSharedPreferences("fetch2_downloads", Context.MODE_PRIVATE);
        executor = Executors.newFixedThreadPool(configuration.concurrentLimit);
        load();
        for (DownloadInfo info : snapshot()) {
            if (info.status == Status.QUEUED || info.status == Status.DOWNLOADING) {
                info.status = Status.QUEUED;
                submit(info);
            }
        }
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override
    public Fetch enqueue(Request request, Func<Request> func, Func<Error> func2) {
        // A closed instance answers the error callback with FETCH_INSTANCE_IS_CLOSED here, and
        // pause, resume, retry and getDownloads do not check it at all, whereas fetch2 throws a
        // FetchException when a closed instance is used.
        if (closed) {
            main.post(() -> {
                if (func2 != null) func2.call(Error.FETCH_INSTANCE_IS_CLOSED);
            });
            return this;
        }
        DownloadInfo info = new DownloadInfo(request);
        info.status = Status.QUEUED;
        synchronized (downloads) {
            downloads.put(info.id, info);
            save();
        }
        DownloadInfo snap = info.copy();
        main.post(() -> {
            if (func != null) func.call(request);
            for (FetchListener l : listeners) {
                l.onAdded(snap);
                l.onQueued(snap, false);
            }
        });
        submit(info);
        return this;
    }

    @Override
    public Fetch pause(int id) {
        DownloadInfo info = find(id);
        if (info != null && (info.status == Status.QUEUED || info.status == Status.DOWNLOADING)) {
            setStatus(info, Status.PAUSED);
            notify(info, (l, d) -> l.onPaused(d));
        }
        return this;
    }

    @Override
    public Fetch resume(int id) {
        DownloadInfo info = find(id);
        if (info != null && info.status == Status.PAUSED) {
            setStatus(info, Status.QUEUED);
            notify(info, (l, d) -> l.onResumed(d));
            submit(info);
        }
        return this;
    }

    @Override
    public Fetch retry(int id) {
        DownloadInfo info = find(id);
        if (info != null && (info.status == Status.FAILED || info.status == Status.CANCELLED)) {
            info.error = Error.NONE;
            setStatus(info, Status.QUEUED);
            notify(info, (l, d) -> l.onQueued(d, false));
            submit(info);
        }
        return this;
    }

    @Override
    public Fetch getDownloads(Func<List<Download>> func) {
        List<Download> list = new ArrayList<>();
        for (DownloadInfo info : snapshot()) list.add(info.copy());
        main.post(() -> func.call(list));
        return this;
    }

    @Override
    public Fetch addListener(FetchListener listener) {
        listeners.add(listener);
        return this;
    }

    @Override
    public Fetch removeListener(FetchListener listener) {
        listeners.remove(listener);
        return this;
    }

    @Override
    public void close() {
        closed = true;
        listeners.clear();
        executor.shutdownNow();
    }

    private void submit(DownloadInfo info) {
        if (!closed) executor.execute(() -> run(info));
    }

    /** Fetches one download; stops quietly once it is paused or replaced by a newer request. */
    private void run(DownloadInfo info) {
        if (!isCurrent(info) || info.status != Status.QUEUED) return;
        setStatus(info, Status.DOWNLOADING);
        notify(info, (l, d) -> l.onStarted(d, Collections.emptyList(), 1));
        File file = new File(info.file);
        long have = file.exists() ? file.length() : 0;
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(info.url);
        for (Map.Entry<String, String> header : info.headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        if (have > 0) builder.header("Range", "bytes=" + have + "-");
        try (Response response = client.newCall(builder.build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful()) {
                fail(info, response.code() == 404 ? Error.HTTP_NOT_FOUND : Error.REQUEST_NOT_SUCCESSFUL,
                        new IOException("HTTP " + response.code() + " for " + info.url));
                return;
            }
            if (body == null) {
                fail(info, Error.EMPTY_RESPONSE_FROM_SERVER, new IOException("No body for " + info.url));
                return;
            }
            boolean append = have > 0 && response.code() == 206;
            if (!append) have = 0;
            long length = body.contentLength();
            info.downloaded = have;
            info.total = length < 0 ? -1 : have + length;
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                fail(info, Error.FILE_NOT_CREATED, new IOException("Cannot create " + parent));
                return;
            }
            long started = System.currentTimeMillis();
            long lastReport = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (!isCurrent(info) || info.status != Status.DOWNLOADING) return;
                    out.write(buffer, 0, n);
                    info.downloaded += n;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                        lastReport = now;
                        long elapsed = Math.max(1, now - started);
                        long perSecond = (info.downloaded - have) * 1000 / elapsed;
                        long eta = info.total > 0 && perSecond > 0 ? (info.total - info.downloaded) * 1000 / perSecond : -1;
                        save();
                        notify(info, (l, d) -> l.onProgress(d, eta, perSecond));
                    }
                }
            }
            if (!isCurrent(info) || info.status != Status.DOWNLOADING) return;
            info.total = info.downloaded;
            setStatus(info, Status.COMPLETED);
            notify(info, (l, d) -> l.onCompleted(d));
        } catch (UnknownHostException e) {
            fail(info, Error.UNKNOWN_HOST, e);
        } catch (SocketTimeoutException e) {
            fail(info, Error.CONNECTION_TIMED_OUT, e);
        } catch (IOException | RuntimeException e) {
            fail(info, Error.UNKNOWN, e);
        }
    }

    private void fail(DownloadInfo info, Error error, Throwable throwable) {
        if (!isCurrent(info) || info.status != Status.DOWNLOADING) return;
        Log.e(TAG, "download " + info.id + " failed: " + error, throwable);
        error.setThrowable(throwable);
        info.error = error;
        setStatus(info, Status.FAILED);
        notify(info, (l, d) -> l.onError(d, error, throwable));
    }

    private interface Event {
        void send(FetchListener listener, Download download);
    }

    private void notify(DownloadInfo info, Event event) {
        DownloadInfo snap = info.copy();
        main.post(() -> {
            for (FetchListener l : listeners) event.send(l, snap);
        });
    }

    private void setStatus(DownloadInfo info, Status status) {
        synchronized (downloads) {
            info.status = status;
            save();
        }
    }

    private DownloadInfo find(int id) {
        synchronized (downloads) {
            return downloads.get(id);
        }
    }

    private boolean isCurrent(DownloadInfo info) {
        synchronized (downloads) {
            return downloads.get(info.id) == info;
        }
    }

    private List<DownloadInfo> snapshot() {
        synchronized (downloads) {
            return new ArrayList<>(downloads.values());
        }
    }

    private void load() {
        String json = prefs.getString("downloads", null);
        if (json == null) return;
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                DownloadInfo info = DownloadInfo.fromJson(array.getJSONObject(i));
                downloads.put(info.id, info);
            }
        } catch (JSONException | IllegalArgumentException e) {
            Log.e(TAG, "stored downloads unreadable", e);
        }
    }

    private void save() {
        synchronized (downloads) {
            JSONArray array = new JSONArray();
            try {
                for (DownloadInfo info : downloads.values()) array.put(info.toJson());
            } catch (JSONException e) {
                Log.e(TAG, "downloads not stored", e);
                return;
            }
            prefs.edit().putString("downloads", array.toString()).apply();
        }
    }
}
