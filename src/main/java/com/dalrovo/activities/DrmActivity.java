/*
 * Plays a video from the `Url` extra through an `IPlayer` wrapper (`PlayerImp`) and shows
 * `VideoName` in a toolbar. YouTube links are first resolved to a direct stream by
 * `YouTubeExtractor`; any other URL is played as-is. The player is released and rebuilt along the
 * lifecycle: on SDK 23 and below in `onPause`/`onResume`, on later SDKs in `onStop`/`onStart`. The
 * `playerStopped` flag links the two halves of each pair. Back enters picture-in-picture, and a
 * touch slides the toolbar and video area out of view or back in.
 */
package com.dalrovo.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Rational;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.util.DebugTextViewHelper;

import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;

import com.dalrovo.R;
import com.dalrovo.databinding.ActivityDrmBinding;
import com.dalrovo.drmplayer.IPlayer;
import com.dalrovo.drmplayer.IPlayerUI;
import com.dalrovo.drmplayer.PlaybackControlView;
import com.dalrovo.drmplayer.PlayerImp;

@TargetApi(26)
public class DrmActivity extends BaseActivity implements IPlayerUI, View.OnKeyListener, View.OnTouchListener, Player.Listener, PlaybackControlView.VisibilityListener {

    ActivityDrmBinding binding;


    /**
     * Both stay empty strings when the launching intent lacks the matching extra, so `initPlayer`
     * then parses an empty URI.
     */
    String Url = "", VideoName = "";
    /**
     * Portrait height of the video area, computed in `setVideoAreaSize` after layout; it is 0
     * until that posted runnable runs.
     */
    private int cachedHeight;


    private int mSeekPosition;
    /**
     * Set only when a slide animation ends, so a tap during the 400 ms animation still sees the
     * earlier state.
     */
    private boolean mElementsHidden;
    private String SEEK_POSITION_KEY = "SEEK_POSITION_KEY";
    /**
     * The wrapper is built with this activity as its `IPlayerUI`; `onCreatePlayer` below attaches
     * its ExoPlayer to the view.
     */
    private IPlayer player = new PlayerImp(this);
    private DebugTextViewHelper debugViewHelper;
    /**
     * True once a lifecycle release has run; `onStart`/`onResume` clear it and rebuild, and the
     * YouTube callback checks it so a late extraction does not start playback after a stop.
     */
    private boolean playerStopped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_drm);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0,systemBars.top,0,systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        // The wrapper's own setup runs before any speed change or init call on it.
        player.onCreate();
        if (getIntent().hasExtra("Url")) {
            Url = getIntent().getStringExtra("Url");
        }
        if (getIntent().hasExtra("VideoName")) {
            VideoName = getIntent().getStringExtra("VideoName");
        }
        setVideoAreaSize();
        binding.root.setOnTouchListener(this);
        binding.root.setOnKeyListener(this);
        binding.playerView.setControllerVisibilityListener(this);
        binding.playerView.requestFocus();
        // Speed is forced to normal playback; a failure is printed and creation carries on.
        try {
            player.setSpeed(1f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Releases any existing player first, then initialises on old SDKs or whenever no player
        // exists.
        releasePlayer();
        if (Util.SDK_INT <= 23 || !player.hasPlayer()) {
            initPlayer(Url);
        }
        binding.toolbar1.setTitle(VideoName);
        binding.toolbar1.setNavigationIcon(R.drawable.back_idioms);
        binding.toolbar1.setNavigationOnClickListener(new View.OnClickListener() {
            @TargetApi(26)
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen: it enters picture-in-picture with the view's
        // width:height as the aspect ratio. The activity finishes only if building or entering PiP
        // throws, for example when the view has no measured size yet.
        try {
            if (binding.playerView != null) {
                PictureInPictureParams.Builder pictureInPictureParamsBuilder = new PictureInPictureParams.Builder();
                pictureInPictureParamsBuilder.setAspectRatio(new Rational(binding.playerView.getWidth(), binding.playerView.getHeight())).build();
                enterPictureInPictureMode(pictureInPictureParamsBuilder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        releasePre23();
    }

    private void releasePre23() {
        if (Util.SDK_INT <= 23) {
            playerStopped = true;
            releasePlayer();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // `mSeekPosition` is written here under `SEEK_POSITION_KEY` and read back in
        // `onRestoreInstanceState`.
        outState.putInt(SEEK_POSITION_KEY, mSeekPosition);

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            try {
                mSeekPosition = savedInstanceState.getInt(SEEK_POSITION_KEY);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        releaseAfter23();

    }

    private void releaseAfter23() {
        if (Util.SDK_INT > 23) {
            playerStopped = true;
            releasePlayer();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A press toggles the overlays and the matching release is reported as a click; returning
        // true consumes every touch on the root.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            toggleControlsVisibility();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            v.performClick();
        }
        return true;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returns false for back, escape and menu so they reach the activity (back then triggers
        // PiP); true swallows every other key on the root.
        return !(keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE || keyCode == KeyEvent.KEYCODE_MENU);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {

    }


    @Override
    public void onTracksChanged(Tracks tracks) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The controls come back when playback ends, and the progress bar is shown only while the
        // state is buffering.
        if (playbackState == Player.STATE_ENDED) {
            showControls();
        }
        updateButtonVisibilities();

        boolean showBuffering = playbackState == Player.STATE_BUFFERING;
        binding.progressBar.setVisibility(showBuffering ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerError(PlaybackException e) {
        // The wrapper handles the error first, then the controls are shown so the user is not left
        // with a hidden UI.
        player.onError();
        updateButtonVisibilities();
        showControls();
    }

    @Override
    public void updateButtonVisibilities() {
        player.hasPlayer();
    }

    @Override
    public void onCreatePlayer() {
        // Called back by the wrapper once it has built an ExoPlayer, so the view is bound to the
        // new instance after each rebuild.
        binding.playerView.setPlayer(player.getExoPlayer(), this);
    }

    private void releasePlayer() {
        // Releases only when a debug helper exists; `initPlayer` creates one right after each
        // successful `player.initPlayer`, so the two are torn down together.
        if (player.hasPlayer()) {
            if (debugViewHelper != null) {
                try {
                    player.realReleasePlayer();
                    debugViewHelper.stop();
                    debugViewHelper = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    @Override
    public void onRenderedFirstFrame() {

    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {

    }

    @Override
    public void onVisibilityChange(int visibility) {
        // Mirrors the playback controller's visibility onto the custom controls and the toolbar.
        binding.controlsRoot.setVisibility(visibility);
        binding.toolbar1.setVisibility(visibility);
    }

    private void toggleControlsVisibility() {
        if (mElementsHidden) {
            showControls();
        } else {
            // Hiding slides the toolbar up by its own height and the video root down by its own
            // height, both over 400 ms.
            binding.toolbar1.animate().translationY(-binding.toolbar1.getHeight()).setDuration(400).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mElementsHidden = true;
                }
            }).start();
            binding.root.animate().translationY(binding.root.getHeight()).setDuration(400).start();
        }
    }

    private void showControls() {
        binding.controlsRoot.setVisibility(View.VISIBLE);
        // Both views animate back to zero translation; the flag clears only when the toolbar
        // animation finishes.
        binding.toolbar1.animate().translationY(0).setDuration(400).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mElementsHidden = false;
            }
        }).start();
        binding.root.animate().translationY(0).setDuration(400).start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On newer SDKs the player is rebuilt here, matching its release in `onStop`; the
        // `hasPlayer` check avoids building a second player.
        if (Util.SDK_INT > 23 && playerStopped) {
            playerStopped = false;
            if (!player.hasPlayer()) {
                initPlayer(Url);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // On SDK 23 and below the rebuild happens in `onResume`, matching the release in
        // `onPause`.
        if (Util.SDK_INT <= 23 && playerStopped) {
            playerStopped = false;
            if (!player.hasPlayer()) {
                initPlayer(Url);
            }
        }
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

    }

    private void initPlayer(String url) {
        try {
            // Any URL containing "youtube" goes through asynchronous extraction; other URLs are
            // parsed and played at once.
            if (url.contains("youtube")) {
                new YouTubeExtractor(this) {
                    @Override
                    protected void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta) {
                        // The callback may arrive after the activity stopped or after a player was
                        // built another way, so it does nothing in either case.
                        if (ytFiles != null && !playerStopped && !player.hasPlayer()) {
                            int itag = 18;
                            // Plays only the stream stored under key 18; if extraction has no
                            // entry there, no player is created.
                            YtFile ytFile = ytFiles.get(itag);
                            if (ytFile == null) {
                                return;
                            }
                            Uri uri = Uri.parse(ytFile.getUrl());
                            player.initPlayer(uri);
                            debugViewHelper = new DebugTextViewHelper(player.getExoPlayer(), binding.debugTextView);
                            debugViewHelper.start();
                        }
                    }
                }.extract(url, true, true);
            } else {
                Uri uri = Uri.parse(url);
                player.initPlayer(uri);
                debugViewHelper = new DebugTextViewHelper(player.getExoPlayer(), binding.debugTextView);
                debugViewHelper.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Landscape fills the parent in both directions; portrait goes back to the height cached
        // from the first layout pass.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ViewGroup.LayoutParams params = binding.root.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.root.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = binding.root.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = cachedHeight;
            binding.root.setLayoutParams(params);
        }
    }

    private void setVideoAreaSize() {
        // Posted so it runs after layout, when `getWidth` returns the measured width. For width
        // 1080: 1080 × 405 / 720 = 607.5, truncated to 607.
        binding.root.post(new Runnable() {
            public void run() {
                int width = binding.root.getWidth();
                // 16:9 area sized from the current width
                cachedHeight = (int) (width * 405f / 720f);
                ViewGroup.LayoutParams videoParams = binding.root.getLayoutParams();
                videoParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                videoParams.height = cachedHeight;
                binding.root.setLayoutParams(videoParams);
                binding.playerView.requestFocus();
            }
        });
    }

    @Override
    public Activity getContext() {
        return this;
    }
}
