/*
 * Contract a screen uses to drive playback: create, load a uri, change speed, handle an error and
 * release.
 */
package com.dalrovo.drmplayer;

import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

/** The video player behind a player screen. */
public interface IPlayer {
    void onCreate();

    void initPlayer(Uri uri);

    boolean hasPlayer();

    ExoPlayer getExoPlayer();

    void setSpeed(float speed);

    void onError();

    void realReleasePlayer();
}
