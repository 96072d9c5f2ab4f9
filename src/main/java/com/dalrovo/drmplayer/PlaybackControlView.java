/*
 * Holds the control-bar visibility callback that screens implement.
 */
package com.dalrovo.drmplayer;

/** The player's control bar; screens listen for it showing and hiding. */
public class PlaybackControlView {

    public interface VisibilityListener {
        /** visibility is View.VISIBLE or View.GONE. */
        void onVisibilityChange(int visibility);
    }
}
