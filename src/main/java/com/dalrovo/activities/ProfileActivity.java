/*
 * Fills the form from the saved session, validates it, and sends it with the user id through
 * ProfilePresenter. Only a status-1 reply writes the values back to the session. The picture's
 * path is stored in preferences under PROFILE_IMAGE, and showImage reloads it on start and after
 * each new picture. ImageFragment calls CameraMethod with a request code, and the result returns
 * to onActivityResult under that same code.
 */
package com.dalrovo.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.databinding.ActivityProfile2Binding;
import com.dalrovo.dialogFragments.ChangePasswordFragment;
import com.dalrovo.dialogFragments.ImageFragment;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.modal.CommonModel;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.ProfileData;
import com.dalrovo.ui.presenter.ProfilePresenter;
import com.dalrovo.ui.utils.StringUtility;
import com.dalrovo.ui.view.IProfileView;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The user's profile: name, email and phone from the saved session, editable and saved to the
 * server; a profile picture taken with the camera or picked from the gallery (ImageFragment) and
 * kept on the device; and the change-password sheet.
 */
public class ProfileActivity extends BaseActivity implements IProfileView {

    /**
     * These values double as the request codes that ImageFragment passes in and onActivityResult
     * checks, so they must match what ImageFragment sends.
     */
    private static final int REQUEST_GALLERY = 1;
    private static final int REQUEST_CAMERA = 2;
    /**
     * This preference key holds the absolute path of the saved picture.
     */
    private static final String PROFILE_IMAGE = "profile_image";

    ActivityProfile2Binding binding;
    ProfilePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile2);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        presenter = new ProfilePresenter();
        presenter.setView(this);
        binding.toolbar.ivHeader.setVisibility(View.GONE);
        binding.toolbar.tvActivityName.setText(getString(R.string.profile_title));

        binding.etName.setText(AppPreferenceManager.getUserName(this));
        binding.etEmail.setText(AppPreferenceManager.getUserEmail(this));
        binding.etMobile.setText(AppPreferenceManager.getUserPhone(this));
        showImage();

        binding.ivProfile.setOnClickListener(v -> new ImageFragment().show(getSupportFragmentManager(), "ImageFragment"));
        binding.tvSave.setOnClickListener(v -> save());
        binding.tvChangePassword.setOnClickListener(v ->
                new ChangePasswordFragment().show(getSupportFragmentManager(), "ChangePasswordFragment"));
    }

    void save() {
        String name = binding.etName.getText().toString().trim();
        String email = binding.etEmail.getText().toString().trim();
        String phone = binding.etMobile.getText().toString().trim();
        // A name is required, while email and phone are checked only when filled in. The checks
        // run in order and stop at the first field in error.
        if (!StringUtility.validateString(name)) {
            binding.etName.setError(getString(R.string.profile_enter_name));
            return;
        }
        if (!TextUtils.isEmpty(email) && !StringUtility.validateEmail(email)) {
            binding.etEmail.setError(getString(R.string.profile_enter_email));
            return;
        }
        if (!TextUtils.isEmpty(phone) && !StringUtility.isValidPhoneNumber(phone)) {
            binding.etMobile.setError(getString(R.string.profile_enter_phone));
            return;
        }
        // Sends the trimmed values; nothing is stored locally until the server replies.
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            presenter.updateProfile(this, AppPreferenceManager.getUserId(this), name, email, phone);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    public void onUpdateSuccess(ProfileData profileData) {
        // Only status 1 updates the session, but any message present is shown either way.
        if (profileData.getStatus() == 1) {
            AppPreferenceManager.setUserName(this, binding.etName.getText().toString().trim());
            AppPreferenceManager.setUserEmail(this, binding.etEmail.getText().toString().trim());
            AppPreferenceManager.setUserPhone(this, binding.etMobile.getText().toString().trim());
        }
        if (profileData.getMsg() != null) toast(profileData.getMsg());
    }

    @Override
    public void onPasswordSucessChange(CommonModel commonModel) {
        if (commonModel.getMsg() != null) toast(commonModel.getMsg());
    }

    /**
     * Called by ImageFragment: 2 takes a picture with the camera, 1 picks one from the gallery.
     */
    public void CameraMethod(int type) {
        Intent intent;
        // Any type other than 2 opens the gallery picker.
        if (type == REQUEST_CAMERA) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        }
        // The picker starts only if some app resolves the intent; otherwise a toast is shown.
        if (intent.resolveActivity(getPackageManager()) != null) {
            // The type doubles as the request code that onActivityResult receives.
            startActivityForResult(intent, type);
        } else {
            toast(getString(R.string.profile_no_image_app));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result returns here and changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        try {
            Bitmap bitmap = null;
            if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
                // With no output file given, the camera returns a small bitmap in the "data"
                // extra.
                bitmap = (Bitmap) data.getExtras().get("data");
            } else if (requestCode == REQUEST_GALLERY && data.getData() != null) {
                // getBitmap decodes the full image through the content resolver.
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
            }
            if (bitmap == null) return;
            // Kept as a file in the app's storage, so the picture survives the gallery item.
            File file = new File(getFilesDir(), "profile.jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Saved as JPEG at quality 90 to the same file name each time, so only one picture
                // is ever kept.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            AppPreferenceManager.putString(this, PROFILE_IMAGE, file.getAbsolutePath());
            showImage();
        } catch (Exception e) {
            e.printStackTrace();
            toast(getString(R.string.profile_image_failed));
        }
    }

    void showImage() {
        String path = AppPreferenceManager.getString(this, PROFILE_IMAGE);
        // A missing path or a deleted file leaves the layout's default image in place.
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            // A new Uri each time, so the view reloads a replaced file.
            binding.ivProfile.setImageURI(null);
            binding.ivProfile.setImageURI(Uri.fromFile(new File(path)));
        }
    }

    /**
     * Clicks the layouts route here by android:onClick (the toolbar's back arrow); the views this
     * screen handles have their own listeners.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }
}
