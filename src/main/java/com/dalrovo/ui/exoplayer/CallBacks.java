/*
 * Declares the callbacks a player reports through: item clicks and playback end.
 */
package com.dalrovo.ui.exoplayer;

public interface CallBacks {
    interface playerCallBack {
        void onItemClickOnItem(Integer id);
        void onPlayingEnd();

    }

}
