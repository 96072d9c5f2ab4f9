/*
 * Declares one no-argument callback, onGameItemPicked, for implementers to receive.
 */
package com.dalrovo.interfaces;

public interface OnGameListner {
    public void onGameItemPicked();
}
