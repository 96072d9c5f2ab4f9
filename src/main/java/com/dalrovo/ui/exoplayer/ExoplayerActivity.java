/*
 * Activity that resolves a YouTube watch URL to a playable stream URL as soon as it is created.
 * The URL comes from the youTubeUrl intent extra, or else is built from the default video id. When
 * extraction finishes, the URL of one chosen format goes to playVideo, which looks up the
 * PlayerView from the layout. onStop and onDestroy stop and release whatever player that view
 * holds.
 */
package com.dalrovo.ui.exoplayer;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.media3.ui.PlayerView;

import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;

import com.dalrovo.R;
import com.dalrovo.activities.BaseActivity;

public class ExoplayerActivity extends BaseActivity {

    PlayerView mPlayerView;
    private String YOUTUBE_VIDEO_ID = "JMzwlKwYuQI";
    private String BASE_URL = "https://www.youtube.com";
    /**
     * This is built from the two fields above when the activity is constructed; onCreate replaces
     * it when the intent carries a URL.
     */
    private String mYoutubeLink = BASE_URL + "/watch?v=" + YOUTUBE_VIDEO_ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exoplayer);

        if (getIntent().hasExtra("youTubeUrl")) {
            mYoutubeLink = getIntent().getStringExtra("youTubeUrl");
        }

        // This runs after setContentView, so the layout is already inflated by the time playVideo
        // looks up the player view.
        extractYoutubeUrl();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mPlayerView != null && mPlayerView.getPlayer() != null) {
            mPlayerView.getPlayer().stop();
            mPlayerView.getPlayer().release();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The same null checks as in onStop guard this release; afterwards the view reference is
        // cleared.
        if (mPlayerView != null && mPlayerView.getPlayer() != null) {
            mPlayerView.getPlayer().stop();
            mPlayerView.getPlayer().release();
        }
        mPlayerView = null;
    }

    private void extractYoutubeUrl() {
        YouTubeExtractor mExtractor = new YouTubeExtractor(this) {
            @Override
            protected void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta) {

                // A null map, or a map with no entry under key 18, ends the callback without
                // starting playback.
                if (ytFiles != null) {
                    int tag = 18;
                    YtFile ytFile = ytFiles.get(tag);
                    if (ytFile == null) {
                        return;
                    }
                    String downloadUrl = ytFile.getUrl();
                    playVideo(downloadUrl);
                }
            }
        };
        // Extraction runs asynchronously, and its result arrives in onExtractionComplete above.
        mExtractor.extract(mYoutubeLink, true, true);
    }

    private void playVideo(String videoUrl) {

        mPlayerView = findViewById(R.id.mPlayerView);

    }

}
