/*
 * Plays one streamed link full screen with an ExoPlayer whose life follows onStart and onStop. The
 * PlayerView is created in code and added to the bound layout's root. onStart builds and prepares
 * the player at the remembered position; onStop reads the position, detaches the view and releases
 * the player. The position survives recreation through the "position" bundle entry. When no link
 * is given, onCreate finishes early and leaves playerView null, which onStart checks.
 */
package com.dalrovo.activities;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.dalrovo.databinding.ActivityAwsBinding;

/**
 * Plays a streamed video (an AWS HLS or MP4 link) full screen. Callers pass the link as
 * "Video_URL" and the title as "Video_name".
 */
public class AWSActivity extends BaseActivity {

    private PlayerView playerView;
    private ExoPlayer player;
    private String videoUrl;
    private long position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAwsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_aws);
        // The screen stays on for as long as this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        videoUrl = getIntent().getStringExtra("Video_URL");
        String title = getIntent().getStringExtra("Video_name");
        if (!TextUtils.isEmpty(title)) setTitle(title);
        // A missing or empty link ends the screen before any view or player exists.
        if (TextUtils.isEmpty(videoUrl)) {
            toast(getString(R.string.player_video_not_available));
            finish();
            return;
        }
        // Resumes where onSaveInstanceState left off; on a first start the field's default of 0
        // plays from the beginning.
        if (savedInstanceState != null) position = savedInstanceState.getLong("position");
        playerView = new PlayerView(this);
        playerView.setBackgroundResource(R.color.player_background);
        ((ViewGroup) binding.getRoot()).addView(playerView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // playerView is null only when onCreate finished early for a missing link.
        if (playerView == null) return;
        player = new ExoPlayer.Builder(this).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                // Playback errors are shown, not handled: the player stays in place and the screen
                // stays open.
                toast(getString(R.string.player_playback_failed, error.getErrorCodeName()));
            }
        });
        playerView.setPlayer(player);
        // Starts at position milliseconds, so a stop and start continues where playback left off.
        player.setMediaItem(MediaItem.fromUri(videoUrl), position);
        player.setPlayWhenReady(true);
        player.prepare();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (player != null) {
            // Read before release, since a released player is no longer used; the next onStart
            // starts here.
            position = player.getCurrentPosition();
            // The view is detached before the player is released, so it never points at a released
            // player.
            playerView.setPlayer(null);
            player.release();
            player = null;
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // A running player gives its live position; once stopped, the position kept in onStop is
        // saved.
        outState.putLong("position", player != null ? player.getCurrentPosition() : position);
    }
}
