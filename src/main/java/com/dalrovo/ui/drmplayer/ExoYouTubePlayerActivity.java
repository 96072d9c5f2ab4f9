/*
 * Plays one link full screen and keeps its position across stop, start and recreation. onCreate
 * fixes the URL and builds the PlayerView once. Each onStart builds a fresh ExoPlayer, and each
 * onStop saves the position and releases it, so a player exists only between those two calls.
 * YouTube links go through an asynchronous extractor first. play() is called both from onStart and
 * from the extractor callback, and whichever call finds both a player and a URL starts playback.
 */
package com.dalrovo.ui.drmplayer;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.dalrovo.R;
import com.dalrovo.activities.BaseActivity;
import com.dalrovo.databinding.ActivityExoYoutubetestPlayerBinding;

import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;

/**
 * Plays the video at "ExoUrl" full screen, titled "VideoName".
 */
public class ExoYouTubePlayerActivity extends BaseActivity {

    private PlayerView playerView;
    private ExoPlayer player;
    private String videoUrl;
    private long position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup root = contentRoot();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // YouTube page links are resolved first (at.huber.youtubeExtractor, itag 18 as DrmActivity
        // plays); other links are handed to the player as given.
        videoUrl = videoLink();
        String title = getIntent().getStringExtra("VideoName");
        if (!TextUtils.isEmpty(title)) setTitle(title);
        if (TextUtils.isEmpty(videoUrl)) {
            toast(getString(R.string.player_video_not_available));
            finish();
            return;
        }
        // The restored position is handed to setMediaItem in play(), so a recreated screen resumes
        // where it stopped.
        if (savedInstanceState != null) position = savedInstanceState.getLong("position");
        playerView = new PlayerView(this);
        playerView.setBackgroundResource(R.color.player_background);
        root.addView(playerView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Any link whose text contains "youtube" anywhere is treated as a page to resolve.
        // videoUrl is cleared first so that onStart's play() does nothing until the stream URL
        // arrives.
        if (videoUrl.contains("youtube")) {
            String link = videoUrl;
            videoUrl = null;
            new YouTubeExtractor(this) {
                @Override
                protected void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta) {
                    // Only entry 18 of the extracted files is accepted. When it is missing, a
                    // toast is shown and videoUrl stays null, so nothing plays.
                    if (ytFiles == null || ytFiles.get(18) == null) {
                        toast(getString(R.string.player_video_not_available));
                        return;
                    }
                    videoUrl = ytFiles.get(18).getUrl();
                    // If the activity is stopped when extraction finishes, player is null and this
                    // call does nothing; the next onStart plays the stored videoUrl.
                    play();
                }
            }.extract(link, true, true);
        }
    }

    /** Sets this screen's layout and returns the view the player goes into. */
    protected ViewGroup contentRoot() {
        // The cast assumes the layout's root is a ViewGroup; a root of any other type throws
        // ClassCastException.
        ActivityExoYoutubetestPlayerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_exo_youtubetest_player);
        return (ViewGroup) binding.getRoot();
    }

    /** The link to play, from the intent. */
    protected String videoLink() {
        return getIntent().getStringExtra("ExoUrl");
    }

    private void play() {
        // Both checks cover the two orders of arrival: onStart before extraction has no URL yet,
        // and an extraction finishing after onStop has no player.
        if (player != null && videoUrl != null) {
            player.setMediaItem(MediaItem.fromUri(videoUrl), position);
            player.setPlayWhenReady(true);
            player.prepare();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // playerView is null only when onCreate finished early for a missing link, and then no
        // player is built.
        if (playerView == null) return;
        player = new ExoPlayer.Builder(this).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                toast(getString(R.string.player_playback_failed, error.getErrorCodeName()));
            }
        });
        playerView.setPlayer(player);
        play();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (player != null) {
            // The position is read before release, since a released player no longer reports it.
            position = player.getCurrentPosition();
            playerView.setPlayer(null);
            player.release();
            player = null;
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // While a player exists its live position is saved. After onStop the player is gone, so
        // the value captured there is used instead.
        outState.putLong("position", player != null ? player.getCurrentPosition() : position);
    }
}
