/*
 * Gives subclasses UI helpers that first check isAdded or a null activity, so calls that arrive
 * after the fragment has left its activity do nothing. loadProgressBar, dismissProgressBar and
 * enableLoadingBar share one SpotsDialog held in a field. The camera picker stores its target URI
 * in a field that the subclass's result handler must read. Permission and picker results return to
 * this fragment, while the update flow's result goes to the host activity.
 */
package com.dalrovo.fragment;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalrovo.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import dmax.dialog.SpotsDialog;

/**
 * Base of the app's fragments: toast, progress indicator, error alert, pull-to-refresh colours,
 * the IVocabView callbacks, the in-app soft update and picking an image from camera or gallery
 * (results come back to the fragment with request codes 1001 and 1002).
 */
public class BaseFragment extends Fragment {
    /**
     * Serves as both the permission request code and the capture result code, so a subclass tells
     * them apart by which callback fires.
     */
    public static final int REQUEST_CAMERA = 1001;
    public static final int REQUEST_GALLERY = 1002;
    /**
     * Passed together with the host activity, so this code comes back to that activity's
     * onActivityResult, not to the fragment's.
     */
    public static final int REQUEST_SOFT_UPDATE = 1500;

    /**
     * Non-null only while a dialog built by loadProgressBar has not been cleared by
     * dismissProgressBar.
     */
    SpotsDialog mProgressDialog;
    /**
     * Where the camera writes its picture; set by pickImageFromCamera.
     */
    protected Uri captureMediaFile;

    /**
     * Shows msg in a snackbar on the given view of this screen.
     */
    public void SnackBar(View view, String msg) {
        if (isAdded() && view != null) {
            Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show();
        }
    }

    public void toast(String msg) {
        if (isAdded()) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void loadProgressBar(Context mActivity, String msg, boolean closeable) {
        try {
            if (mActivity != null && isAdded()) {
                // Built once; later calls reuse the dialog, so their msg is ignored until
                // dismissProgressBar clears the field.
                if (mProgressDialog == null) {
                    mProgressDialog = new SpotsDialog(getActivity(), msg, R.style.SpotCustomDialog);
                }
                // Cancelability is applied again on every call, so the latest caller decides
                // whether back dismisses the dialog.
                mProgressDialog.setCancelable(closeable);
                if (!mProgressDialog.isShowing()) {
                    mProgressDialog.show();
                }
            }
        } catch (Exception e) {
            // Any failure to show, such as a window that is no longer valid, is printed and
            // swallowed.
            e.printStackTrace();
        }
    }

    public void dismissProgressBar(Context mActivity) {
        try {
            if (mActivity != null && mProgressDialog != null) {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                // Clearing the field makes the next loadProgressBar build a fresh dialog with its
                // own message.
                mProgressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the standard loading indicator when b is true, hides it otherwise; loadingMsg is not
     * used.
     */
    public void enableLoadingBar(Context mActivity, boolean b, String loadingMsg) {
        if (b) {
            if (isAdded()) {
                // Always shows the app's standard loading text in a dialog that cannot be
                // cancelled.
                loadProgressBar(mActivity, getString(R.string.loading), false);
            }
        } else {
            dismissProgressBar(mActivity);
        }
    }

    /**
     * Shows an error alert, with the default error text when the message is empty.
     */
    public void onError(String message) {
        if (getActivity() != null && isAdded()) {
            new AlertDialog.Builder(getActivity())
                    .setMessage(!TextUtils.isEmpty(message) ? message : getString(R.string.default_error))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.ok), null)
                    .show();
        }
    }

    /**
     * Shows an error alert as the host activity does; finishOnOk closes the host on OK.
     */
    public void onError(String message, boolean finishOnOk) {
        // Delegates only when the host is the app's BaseActivity; under any other host the call
        // does nothing.
        if (getActivity() instanceof com.dalrovo.activities.BaseActivity && isAdded()) {
            ((com.dalrovo.activities.BaseActivity) getActivity()).onError(message, finishOnOk);
        }
    }

    /**
     * Hook for server errors, does nothing by default
     */
    public void onServerError(Context mActivity, String errorMsg) { /* child can override */ }

    public void swipeRefesh(SwipeRefreshLayout swipeRefreshLayout) {
        // The spinner cycles through these three colours in this order.
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimaryDark);
    }

    /**
     * Starts Play's flexible in-app update when one is available. A fragment that listens for
     * install states (InstallStateUpdatedListener) is registered for them.
     */
    public void onSoftUpdate() {
        if (getActivity() == null) return;
        final AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(getActivity());
        // A subclass opts in to install-state callbacks just by implementing the interface; it is
        // registered on every call.
        if (this instanceof InstallStateUpdatedListener) {
            appUpdateManager.registerListener((InstallStateUpdatedListener) this);
        }
        // The check is asynchronous, and the activity is checked again inside because the fragment
        // may be detached before it completes.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            // Only a flexible update that Play reports as available starts the flow;
            // immediate-only and no-update results do nothing.
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) && getActivity() != null) {
                try {
                    appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, getActivity(), REQUEST_SOFT_UPDATE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens the camera; the picture goes to captureMediaFile and the result comes back with
     * request code 1001. Without the camera permission it asks for it first (same code).
     */
    public void pickImageFromCamera() {
        if (getActivity() == null) return;
        // Without the permission this only asks and returns. The answer reaches
        // onRequestPermissionsResult with code 1001, and the camera opens only when this method
        // runs again.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            return;
        }
        // Inserts an empty image row so the camera has a content URI to write to; read the photo
        // from this field in onActivityResult rather than from the returned intent.
        captureMediaFile = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, captureMediaFile);
        try {
            // An exception here, such as when no camera app is present, shows the default error
            // toast.
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (Exception e) {
            toast(getString(R.string.default_error));
        }
    }

    /**
     * Opens the gallery; the chosen image comes back as the result data with request code 1002.
     */
    public void pickImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        try {
            startActivityForResult(intent, REQUEST_GALLERY);
        } catch (Exception e) {
            toast(getString(R.string.default_error));
        }
    }
}
