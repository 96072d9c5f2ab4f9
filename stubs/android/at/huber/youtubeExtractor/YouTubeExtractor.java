package at.huber.youtubeExtractor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

/**
 * Replacement for android-youtubeExtractor (not served): YouTube stream links cannot be resolved
 * here, so every extraction ends as a failed one, onExtractionComplete(null, null) on the main
 * thread.
 */
public abstract class YouTubeExtractor {
    private final Context context;

    public YouTubeExtractor(Context context) {
        this.context = context;
    }

    public void extract(String youtubeLink, boolean parseDashManifest, boolean includeWebM) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onExtractionComplete(null, null);
            }
        });
    }

    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);
}
