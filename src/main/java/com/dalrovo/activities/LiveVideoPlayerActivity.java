/*
 * Reuses ExoYouTubePlayerActivity for playback and supplies only the layout and the link to play.
 */
package com.dalrovo.activities;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.databinding.ActivityLiveVideoPlayerBinding;
import com.dalrovo.ui.drmplayer.ExoYouTubePlayerActivity;

/**
 * Plays a video link full screen. Callers pass it as "Video_URL" or "video" (with "fromScreen",
 * the screen that opened it). It plays as ExoYouTubePlayerActivity does, in its own layout.
 */
public class LiveVideoPlayerActivity extends ExoYouTubePlayerActivity {

    @Override
    protected ViewGroup contentRoot() {
        // Sets this screen's own layout and returns its root as the content root the base class
        // asks for.
        ActivityLiveVideoPlayerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_live_video_player);
        return (ViewGroup) binding.getRoot();
    }

    @Override
    protected String videoLink() {
        // "Video_URL" wins when both extras are present; with neither, the link is null.
        return getIntent().hasExtra("Video_URL") ? getIntent().getStringExtra("Video_URL") : getIntent().getStringExtra("video");
    }
}
