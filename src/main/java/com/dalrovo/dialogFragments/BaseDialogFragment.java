package com.dalrovo.dialogFragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

import com.dalrovo.R;
import com.dalrovo.Vocab24App;
import com.dalrovo.newcode.login.AuthActivity;
import com.dalrovo.ui.utils.StringUtility;

import dmax.dialog.SpotsDialog;

/**
 * Base for the app's dialog fragments, providing shared toast, progress indicator, alert and
 * logout helpers. Each subclass builds its own dialog.
 */
public class BaseDialogFragment extends DialogFragment {
    SpotsDialog mProgressDialog;

    /**
     * default method for toast
     *
     * @param msg message need to be toast
     */
    public void toast(String msg) {
        // getActivity() is null before attach and after detach, so a toast from a late callback is
        // dropped instead of being given a null context.
        if (isAdded()) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * default method for load progress bar
     *
     * @param mActivity activity instance
     * @param msg       msg need to show on loading bar
     */
    public void loadProgressBar(Context mActivity, String msg, boolean closeable) {
        try {
            if (mActivity != null && isAdded()) {
                // One progress dialog per fragment is reused. A second call while it is showing
                // leaves it as is, and msg only applies when the dialog is first created.
                if (mProgressDialog == null) {
                    mProgressDialog = new SpotsDialog(getActivity(), msg, R.style.SpotCustomDialog);
                }
                if (!mProgressDialog.isShowing()) {
                    mProgressDialog.show();
                }
            }
        } catch (Exception e) {
            // Errors from showing the indicator are logged and swallowed, so they never reach the
            // caller.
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
            if (mActivity != null && isAdded() && mProgressDialog != null) {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                // Cleared so the next loadProgressBar builds a fresh dialog with the current
                // activity and message. This is only reached while the fragment is added;
                // otherwise the old reference is kept.
                mProgressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * default method for building an alert dialog
     *
     * @param title title need to show on dialog
     * @param msg   msg need to show
     * @param close whether the dialog can be cancelled
     */
    public AlertDialog.Builder getAlertDialogBuilder(String title, String msg, boolean close) {
        return new AlertDialog.Builder(getActivity(), R.style.AppTheme_AlertDialog)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(close);
    }

    /**
     * This method enables and disables the loading state
     *
     * @param mActivity  activity instance
     * @param b          boolean flag to enable and disable the loading state
     * @param loadingMsg not used, the default loading text is shown
     */
    public void enableLoadingBar(Context mActivity, boolean b, String loadingMsg) {
        // true shows the standard loading text from resources; loadingMsg is ignored.
        if (b) {
            try {
                loadProgressBar(mActivity, getString(R.string.loading), false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                dismissProgressBar(mActivity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * This method shows an error alert dialog
     *
     * @param message     message to show on alert dialog
     */
    public void onError(String message) {
        // Nothing is shown while the fragment is detached, since the alert builder needs the
        // activity.
        if (getActivity() != null && isAdded())
            onError(message, false);
    }

    /**
     * This method shows an error alert dialog, falling back to the default error text
     *
     * @param message     message to show on alert dialog
     * @param finishOnOk  boolean flag to determine finish activity on okay click
     */
    public void onError(String message, boolean finishOnOk) {
        // A message that fails validation falls back to the default error text. Both alerts are
        // non-cancelable, so only OK closes them; with finishOnOk, OK also finishes the host
        // activity.
        if (StringUtility.validateString(message))
            getAlertDialogBuilder(null, message, false)
                    .setPositiveButton(getString(R.string.ok), finishOnOk ? new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            getActivity().finish();
                        }
                    } : null)
                    .show();
        else
            getAlertDialogBuilder(null, getString(R.string.default_error), false)
                    .setPositiveButton(getString(R.string.ok), finishOnOk ? new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            getActivity().finish();
                        }
                    } : null).show();
    }

    /**
     * method for on logout of the application
     */
    public void onLogout() {
        // CLEAR_TASK together with NEW_TASK starts the auth screen as the root of a fresh task, so
        // back cannot return to signed-in screens.
        Intent intent = new Intent(Vocab24App.getInstance(), AuthActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Closes every activity below this one in the same task, not only the host.
        ActivityCompat.finishAffinity(getActivity());
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Hook for server errors, does nothing by default
     *
     * @param mActivity activity instance
     * @param errorMsg  error message from the server
     */
    public void onServerError(Context mActivity, String errorMsg) { /* child can override */ }


    /**
     * This method returns the width of the screen
     */
    public int getWidth() {
        // Pixel width of the default display, read through the host activity; the fragment must be
        // attached.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

}
