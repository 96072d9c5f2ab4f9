/*
 * Extends PlayerView so the screen's Player.Listener moves with the player. Swapping players takes
 * the old listener off the previous player before the new one is attached. The control-bar
 * callback is adapted to the PlaybackControlView interface.
 */
package com.dalrovo.drmplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

/** Media3 PlayerView that takes the player together with the screen that listens to it. */
public class SimpleExoPlayerView extends PlayerView {
    /**
     * The last listener added; it is kept so the next setPlayer can remove it again.
     */
    private Player.Listener listener;

    public SimpleExoPlayerView(Context context) {
        super(context);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows player and adds listener to it (replacing the listener of a previous call). */
    public void setPlayer(ExoPlayer player, Player.Listener listener) {
        // Without this removal the previous player would keep calling the old listener after the
        // view stops showing it.
        if (getPlayer() != null && this.listener != null) {
            getPlayer().removeListener(this.listener);
        }
        this.listener = listener;
        // With a null player or listener nothing is added, but the view still switches to the
        // player given.
        if (player != null && listener != null) {
            player.addListener(listener);
        }
        // Calls the Player overload inherited from PlayerView, which actually attaches the player
        // to the view.
        setPlayer(player);
    }

    public void setControllerVisibilityListener(final PlaybackControlView.VisibilityListener visibilityListener) {
        // Each change of the media3 controller visibility is forwarded unchanged to the screen's
        // listener.
        setControllerVisibilityListener(new ControllerVisibilityListener() {
            @Override
            public void onVisibilityChanged(int visibility) {
                visibilityListener.onVisibilityChange(visibility);
            }
        });
    }
}
