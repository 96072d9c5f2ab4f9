/*
 * Base class for the app's screens: onCreate opens db, and the class carries shared helpers. These
 * are a toast, a single SpotsDialog progress indicator, error alerts that can finish the screen on
 * OK, fragment replacement, refresh colours and one-shot sounds. navigateToHome stores the
 * signed-in user in AppPreferenceManager before opening LanguageActivity. Subclasses must call
 * super.onCreate before they use db.
 */
package com.dalrovo.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalrovo.R;
import com.dalrovo.database.DatabaseHandler;

import dmax.dialog.SpotsDialog;

/**
 * Base of the app's activities: toast, progress indicator, error alert, fragment and sound
 * helpers, and the IVocabView callbacks (enableLoadingBar, onError, onServerError) that the
 * screens implementing a view interface inherit.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * null when no indicator is up; created on the first load and set back to null after a
     * dismiss.
     */
    SpotsDialog mProgressDialog;
    /** The app's SQLite store, opened for every screen (subclasses use db directly). */
    public DatabaseHandler db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = new DatabaseHandler(this);
    }

    /**
     * default method for toast
     *
     * @param msg message need to be toast
     */
    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * default method for load progress bar
     *
     * @param mActivity activity instance
     * @param msg       msg need to show on loading bar
     * @param closeable whether back cancels the indicator
     */
    public void loadProgressBar(Context mActivity, String msg, boolean closeable) {
        try {
            // No dialog is shown on a screen that is already finishing.
            if (mActivity != null && !isFinishing()) {
                if (mProgressDialog == null) {
                    // msg is used only when the dialog is created; a second load while it exists
                    // keeps the first text.
                    mProgressDialog = new SpotsDialog(this, msg, R.style.SpotCustomDialog);
                }
                // Cancelability is updated on every call, including when the dialog is reused.
                mProgressDialog.setCancelable(closeable);
                if (!mProgressDialog.isShowing()) {
                    mProgressDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * default method for dismiss progress bar
     *
     * @param mActivity activity instance
     */
    public void dismissProgressBar(Context mActivity) {
        try {
            // Does nothing if no indicator was ever shown.
            if (mActivity != null && mProgressDialog != null) {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                // Dropped so the next load builds a new dialog with its own message.
                mProgressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method enables and disables the loading state
     *
     * @param mActivity  activity instance
     * @param b          boolean flag to enable and disable the loading state
     * @param loadingMsg not used, the default loading text is shown
     */
    public void enableLoadingBar(Context mActivity, boolean b, String loadingMsg) {
        if (b) {
            // The indicator uses the default loading text and cannot be cancelled with back.
            loadProgressBar(mActivity, getString(R.string.loading), false);
        } else {
            dismissProgressBar(mActivity);
        }
    }

    public AlertDialog.Builder getAlertDialogBuilder(String title, String msg, boolean close) {
        return new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(close);
    }

    /**
     * This method shows an error alert dialog
     *
     * @param message message to show on alert dialog
     */
    public void onError(String message) {
        // The one-argument form skips the alert on a finishing screen; the two-argument form does
        // not check.
        if (!isFinishing()) {
            onError(message, false);
        }
    }

    /**
     * This method shows an error alert dialog, falling back to the default error text
     *
     * @param message    message to show on alert dialog
     * @param finishOnOk boolean flag to determine finish activity on okay click
     */
    public void onError(String message, boolean finishOnOk) {
        // No title; a null or empty message falls back to the default error text.
        getAlertDialogBuilder(null, !TextUtils.isEmpty(message) ? message : getString(R.string.default_error), false)
                .setPositiveButton(getString(R.string.ok), finishOnOk ? new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Only with finishOnOk does OK close the screen; otherwise the button just
                        // closes the dialog.
                        finish();
                    }
                } : null)
                .show();
    }

    /**
     * Hook for server errors, does nothing by default
     *
     * @param mActivity activity instance
     * @param errorMsg  error message from the server
     */
    public void onServerError(Context mActivity, String errorMsg) { /* child can override */ }

    /**
     * Puts the fragment into the container, replacing what was there.
     */
    public void addFragment(int containerId, Fragment fragment) {
        // replace removes whatever fragments the container held; commitAllowingStateLoss lets this
        // run after the state is saved, but such a change can be lost if the screen is restored.
        getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Gives a pull-to-refresh layout the app's colours.
     */
    public void swipeRefesh(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimaryDark);
    }

    /**
     * Plays a raw sound once and frees the player when it ends.
     */
    public void playSound(int rawId) {
        try {
            // create returns null when the sound cannot be loaded, and then nothing plays.
            MediaPlayer player = MediaPlayer.create(this, rawId);
            if (player != null) {
                // Each call owns its player and frees it at the end, so overlapping sounds play
                // side by side.
                player.setOnCompletionListener(MediaPlayer::release);
                player.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the signed-in user (id when the server sent one), name, mobile number and its verified flag, then opens the start of
     * the app (the language screen, as after sign-in) and closes this screen.
     */
    public void navigateToHome(com.dalrovo.ui.model.LoginData user, String from) {
        // An empty uid leaves the stored id and the logged-in flag as they were.
        if (!TextUtils.isEmpty(user.getUid())) {
            com.dalrovo.preferences.AppPreferenceManager.setUserId(this, user.getUid());
            com.dalrovo.preferences.AppPreferenceManager.setUserLoggedIn(this, true);
        }
        com.dalrovo.preferences.AppPreferenceManager.setUserName(this, user.getName());
        // Without config data the stored phone number and verified flag stay as they were.
        if (user.getConfigData() != null) {
            com.dalrovo.preferences.AppPreferenceManager.setUserPhone(this, user.getConfigData().getMobileNo());
            com.dalrovo.preferences.AppPreferenceManager.setMobileVerified(this, user.getConfigData().getMobileVarified());
        }
        // from names the step that signed in ("register", "mobileVarification"); the way home is the same.
        startActivity(new android.content.Intent(this, LanguageActivity.class));
        // Finishes so back does not return to the sign-in step.
        finish();
    }
}
