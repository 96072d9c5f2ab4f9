package at.huber.youtubeExtractor;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Replacement for android-youtubeExtractor (not served): resolves a YouTube link through the stub
 * server (GET youtube/streams?v=ID on the server named by the "vocab24.server" system property, the
 * setting extra.Constants reads) on a background thread, then calls onExtractionComplete on the
 * main thread with the streams by itag, or with nulls when the video is unknown or unreachable.
 */
public abstract class YouTubeExtractor {
    private final Context context;

    public YouTubeExtractor(Context context) {
        this.context = context;
    }

    /**
     * Both flags are ignored in this stub, unlike the library, which uses them to decide whether
     * DASH and WebM streams are included.
     */
    public void extract(String youtubeLink, boolean parseDashManifest, boolean includeWebM) {
        new Thread(() -> {
            SparseArray<YtFile> files = null;
            VideoMeta meta = null;
            try {
                Uri link = Uri.parse(youtubeLink);
                String id = link.getQueryParameter("v") != null ? link.getQueryParameter("v") : link.getLastPathSegment();
                String server = System.getProperty("vocab24.server", "https://wordapp.example/");
                HttpURLConnection c = (HttpURLConnection) new URL(server + (server.endsWith("/") ? "" : "/")
                        + "youtube/streams?v=" + Uri.encode(id)).openConnection();
                try (InputStream in = c.getInputStream()) {
                    JSONObject answer = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    JSONArray streams = answer.optJSONArray("streams");
                    if (answer.optInt("status") == 1 && streams != null && streams.length() > 0) {
                        files = new SparseArray<>();
                        for (int i = 0; i < streams.length(); i++) {
                            files.put(streams.getJSONObject(i).getInt("itag"), new YtFile(streams.getJSONObject(i).getString("url")));
                        }
                        meta = new VideoMeta();
                    }
                }
            } catch (Exception e) {
                files = null;
            }
            SparseArray<YtFile> result = files;
            VideoMeta resultMeta = meta;
            new Handler(Looper.getMainLooper()).post(() -> onExtractionComplete(result, resultMeta));
        }).start();
    }

    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);
}
