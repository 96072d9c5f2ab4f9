/*
 * Callbacks a player implementation uses to reach the screen that owns it.
 */
package com.dalrovo.drmplayer;

import android.app.Activity;

/**
 * The screen that shows a player: it hands out its activity, attaches the player once it exists
 * and refreshes its buttons.
 */
public interface IPlayerUI {
    Activity getContext();

    void onCreatePlayer();

    void updateButtonVisibilities();
}
