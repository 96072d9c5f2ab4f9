/*
 * Keeps one ExoPlayer per screen plus the speed and the resume position, so that a player rebuilt
 * after release starts at the same speed and position. initPlayer builds the player lazily and
 * tells the ui through onCreatePlayer. onError and realReleasePlayer save the position for the
 * next initPlayer.
 */
package com.dalrovo.drmplayer;

import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * Media3 ExoPlayer for a player screen. The player is built on the first initPlayer and handed to
 * the screen through onCreatePlayer; it starts playing as soon as it is ready and resumes where it
 * stopped after an error or a release.
 */
public class PlayerImp implements IPlayer {
    private final IPlayerUI ui;
    private ExoPlayer exoPlayer;
    /**
     * Stored apart from the player so that setSpeed before the player exists still takes effect on
     * the next initPlayer.
     */
    private float speed = 1f;
    private long resumePosition;

    public PlayerImp(IPlayerUI ui) {
        this.ui = ui;
    }

    @Override
    public void onCreate() {
        // Sets the position back to 0, so the next initPlayer plays from the start.
        resumePosition = 0;
    }

    @Override
    public void initPlayer(Uri uri) {
        // Only the first call after creation or release builds a player and calls onCreatePlayer;
        // later calls reuse it and just load the new item.
        if (exoPlayer == null) {
            exoPlayer = new ExoPlayer.Builder(ui.getContext()).build();
            ui.onCreatePlayer();
        }
        exoPlayer.setPlaybackParameters(new PlaybackParameters(speed));
        // The start position is in milliseconds: a player released at 42000 resumes at 42000 on
        // the next initPlayer.
        exoPlayer.setMediaItem(MediaItem.fromUri(uri), resumePosition);
        exoPlayer.setPlayWhenReady(true);
        exoPlayer.prepare();
        ui.updateButtonVisibilities();
    }

    @Override
    public boolean hasPlayer() {
        return exoPlayer != null;
    }

    @Override
    public ExoPlayer getExoPlayer() {
        return exoPlayer;
    }

    @Override
    public void setSpeed(float speed) {
        this.speed = speed;
        if (exoPlayer != null) {
            exoPlayer.setPlaybackParameters(new PlaybackParameters(speed));
        }
    }

    @Override
    public void onError() {
        if (exoPlayer != null) {
            // The saved position is clamped at 0, so the next setMediaItem never gets a negative
            // start.
            resumePosition = Math.max(0, exoPlayer.getContentPosition());
        }
    }

    @Override
    public void realReleasePlayer() {
        if (exoPlayer != null) {
            resumePosition = Math.max(0, exoPlayer.getContentPosition());
            exoPlayer.release();
            // Clearing the field makes hasPlayer false and makes the next initPlayer build a new
            // player and call onCreatePlayer again.
            exoPlayer = null;
        }
    }
}
