/*
 * Plays a local video file whose first bytes are kept scrambled with an XOR key, unscrambling them
 * before the player opens the file and scrambling them again when the player is released. onCreate
 * reads the path, title and key from the intent, toggles the file, sizes the video area and builds
 * the player. releasePlayer runs from onPause on API 23 and below or from onStop above it, and
 * reinitPlayer runs from onStart and onResume. Since XOR with one key undoes itself, calls to
 * encryptDecryptVideo must strictly alternate, and mPlayerReleased together with the
 * debugViewHelper check keeps them in step. Touches toggle animated controls, and back enters
 * picture-in-picture.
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
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.util.DebugTextViewHelper;

import com.dalrovo.R;
import com.dalrovo.databinding.ActivityOfflinePlayerBinding;
import com.dalrovo.drmplayer.IPlayer;
import com.dalrovo.drmplayer.IPlayerUI;
import com.dalrovo.drmplayer.PlaybackControlView;
import com.dalrovo.drmplayer.PlayerImp;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

@SuppressWarnings("ALL")
public class OfflinePlayerActivity extends BaseActivity implements IPlayerUI, View.OnKeyListener, View.OnTouchListener, Player.Listener, PlaybackControlView.VisibilityListener {

    ActivityOfflinePlayerBinding binding;

    String Url = "";
    String VideoName = "";
    String VideoPass = "";

    private String SEEK_POSITION_KEY = "SEEK_POSITION_KEY";
    private int mSeekPosition;

    /**
     * Becomes true only when the hide animation finishes, so during either 400 ms animation it
     * still holds the previous value.
     */
    private boolean mElementsHidden;
    private IPlayer player = new PlayerImp(this);
    /**
     * Portrait height of the video area: width × 405/720, set by setVideoAreaSize and reused in
     * onConfigurationChanged. It is 0 until that posted runnable has run.
     */
    private int cachedHeight;
    private DebugTextViewHelper debugViewHelper;
    /**
     * Set by releasePlayer once the file is scrambled again and cleared by reinitPlayer when it
     * unscrambles. This stops onStart and onResume from both toggling the file after a single
     * release.
     */
    private boolean mPlayerReleased;
    private final int REVERSE_LENGTH = 28;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offline_player);
        // Pads the root by the status and navigation bar heights; returning CONSUMED stops child
        // views from applying the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        player.onCreate();

        if (getIntent().hasExtra("Url")) Url = getIntent().getStringExtra("Url");
        if (getIntent().hasExtra("VideoName")) VideoName = getIntent().getStringExtra("VideoName");
        if (getIntent().hasExtra("VideoPass")) VideoPass = getIntent().getStringExtra("VideoPass");

        encryptDecryptVideo(VideoPass, Url, "securevideo");

        setVideoAreaSize();
        binding.root.setOnTouchListener(this);
        binding.root.setOnKeyListener(this);
        binding.playerView.setControllerVisibilityListener(this);
        binding.playerView.requestFocus();

        try {
            player.setSpeed(1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // debugViewHelper is still null here, so this call does nothing and in particular does not
        // scramble the just-unscrambled file again.
        releasePlayer();
        // On API 23 and below the player is always built here; above that it is built only when
        // player.hasPlayer() reports none.
        if (Util.SDK_INT <= 23 || !player.hasPlayer()) {
            initPlayer(Url);
        }
        binding.toolbar1.setTitle(VideoName);
        binding.toolbar1.setNavigationIcon(R.drawable.back_idioms);
        binding.toolbar1.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            @TargetApi(26)
            public void onClick(View v) {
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
        // Uses playerView's current width and height as the picture-in-picture aspect ratio. If
        // entering picture-in-picture throws, the activity finishes instead; a null playerView
        // does nothing.
        try {
            if (binding.playerView != null) {
                PictureInPictureParams.Builder params = new PictureInPictureParams.Builder();
                params.setAspectRatio(new Rational(binding.playerView.getWidth(), binding.playerView.getHeight())).build();
                enterPictureInPictureMode(params.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // On API 24 and above a paused activity can still be visible in multi-window mode, so
        // there the release waits for onStop; only older versions release here.
        releasePre23();
    }

    private void releasePre23() {
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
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
            releasePlayer();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // ACTION_DOWN toggles the controls and ACTION_UP reports a click for accessibility.
        // Returning true for every action keeps the whole gesture coming to this listener.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            toggleControlsVisibility();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            view.performClick();
        }
        return true;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_ENDED) {
            showControls();
        }
        updateButtonVisibilities();
        binding.progressBar.setVisibility(playbackState == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        player.onError();
        updateButtonVisibilities();
        showControls();
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // Do nothing.
    }

    public void updateButtonVisibilities() {
        if (player.hasPlayer()) {
        }
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }


    @Override
    public void onCreatePlayer() {
        binding.playerView.setPlayer(player.getExoPlayer(), this);
    }


    /**
     * Acts only when debugViewHelper is non-null, which initPlayer sets only after a build that
     * did not throw, so no player means no toggle. The file is scrambled and mPlayerReleased is
     * set before the release is tried, so even if realReleasePlayer throws, the next reinitPlayer
     * still unscrambles and the alternation holds.
     */
    private void releasePlayer() {
        if (player.hasPlayer() && debugViewHelper != null) {
            encryptDecryptVideo(VideoPass, Url, "securevideo");
            mPlayerReleased = true;
            try {
                player.realReleasePlayer();
                debugViewHelper.stop();
                debugViewHelper = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onVisibilityChange(int visibility) {
        binding.controlsRoot.setVisibility(visibility);
        binding.toolbar1.setVisibility(visibility);
    }

    /**
     * Hiding slides the toolbar up by its own height and the root down by its own height over 400
     * ms; showControls moves both back to 0. The flag flips only when the toolbar animation ends,
     * so a tap during an animation repeats the same direction.
     */
    private void toggleControlsVisibility() {
        if (mElementsHidden) {
            showControls();
        } else {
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
        reinitPlayer();
    }

    /**
     * onStart and onResume both call this after one release. The first call clears the flag,
     * unscrambles the file and rebuilds the player, and the second call does nothing. For example,
     * on API 24+ onStop scrambles, onStart unscrambles and rebuilds, and onResume is a no-op.
     */
    private void reinitPlayer() {
        if (mPlayerReleased) {
            mPlayerReleased = false;
            encryptDecryptVideo(VideoPass, Url, "securevideo");
            initPlayer(Url);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        reinitPlayer();
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(1024);
        } else {
            getWindow().addFlags(1024);
        }
    }

    /**
     * The path is parsed as a Uri. debugViewHelper is created only if player.initPlayer did not
     * throw, and its being non-null is what releasePlayer checks.
     */
    private void initPlayer(String streamUrl) {
        try {
            Uri uri = Uri.parse(streamUrl);
            player.initPlayer(uri);
            debugViewHelper = new DebugTextViewHelper(player.getExoPlayer(), binding.debugTextView);
            debugViewHelper.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(1024);
        } else {
            getWindow().addFlags(1024);
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ViewGroup.LayoutParams layoutParams = binding.root.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.root.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = binding.root.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = cachedHeight;
            binding.root.setLayoutParams(layoutParams);
        }
    }

    private void setVideoAreaSize() {
        // Posted so it runs after the root is laid out and getWidth is real. Example: width 1080
        // gives 1080 × 405 / 720 = 607.5, truncated to 607.
        binding.root.post(new Runnable() {
            public void run() {
                int width = binding.root.getWidth();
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
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Consumes every key except back, escape and menu; returning false for those three lets
        // them reach the activity's normal key handling.
        if (keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_ESCAPE && keyCode != KeyEvent.KEYCODE_MENU) {
            return true;
        } else {
            return false;
        }
    }

    // XORs the first REVERSE_LENGTH bytes of the file with the password (or the byte index past its end)
    private boolean encrypt(String videoUrl, String password) {
        try {
            File file = new File(videoUrl);
            if (file.exists()) {
                RandomAccessFile f = new RandomAccessFile(file, "rw");
                long fileSize = f.length();
                int n = 0;
                // Clamps the loop to the file length: a 10-byte file has bytes 0–9 toggled, and
                // any file of 28 bytes or more has bytes 0–27 toggled.
                if (fileSize < REVERSE_LENGTH) {
                    n = (int) fileSize;
                } else {
                    n = REVERSE_LENGTH;
                }

                FileChannel ch = f.getChannel();
                MappedByteBuffer mb = ch.map(FileChannel.MapMode.READ_WRITE, 0, REVERSE_LENGTH);
                for (int i = 0; i < n; ++i) {
                    byte v = mb.get(i);
                    byte used = '0';
                    // Example with key "ab": byte 0 is XORed with 'a', byte 1 with 'b', and bytes
                    // 2 to 27 with 2 to 27. Running it twice with the same key restores the
                    // original bytes, so one method both scrambles and unscrambles.
                    if (i <= password.length() - 1) {
                        used = (byte) password.charAt(i);
                    } else {
                        used = (byte) i;
                    }
                    mb.put(i, (byte) (v ^ used));
                }
                mb.force();
                mb.clear();
                ch.close();
                f.close();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    private void encryptDecryptVideo(String password, String videoUrl, String tag) {
        // Only the tag "securevideo", in any letter case, does anything. The key is the text
        // before the first underscore, so "k3y_42" gives "k3y", and a password with no underscore
        // is used whole. A null password throws inside the try, is only logged, and leaves the
        // file untouched.
        if (tag != null && tag.equalsIgnoreCase("securevideo")) {
            try {
                String[] separatedName = password.split("_");
                String resultPass = separatedName[0];
                encrypt(videoUrl, resultPass);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Activity getContext() {
        return this;
    }
}
