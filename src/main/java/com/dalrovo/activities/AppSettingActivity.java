/*
 * Shows settings as rows of text, where a click on a row opens a dialog fragment that writes the
 * preference. PopupFragment is told which setting by its "Key" argument. The fragments then call
 * DataChange to refresh the rows, or redirectUser when the change needs the app to start again.
 * DataChange reads theme, font and copy from AppPreferenceManager; the storage and logout rows
 * show no value. redirectUser first brings SmartMeaningFindService in line with the copy setting,
 * then restarts from SplashActivity in a fresh task.
 */
package com.dalrovo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.databinding.ActivityAppSettingBinding;
import com.dalrovo.dialogFragments.FontFragment;
import com.dalrovo.dialogFragments.PopupFragment;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.servicecall.SmartMeaningFindService;

/**
 * App settings: night mode, reading font size, meaning on copy, storage and logout. Each row
 * opens its sheet (PopupFragment with the row's key, FontFragment); the sheets call DataChange()
 * to refresh the rows, or redirectUser() when the app has to start again to apply a change.
 */
public class AppSettingActivity extends BaseActivity {

    ActivityAppSettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_setting);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        binding.toolbar.ivHeader.setVisibility(View.GONE);
        binding.toolbar.tvActivityName.setText(getString(R.string.app_setting_title));

        // The night-mode sheet is PopupFragment's default key.
        binding.tvTheme.setOnClickListener(v -> popup("Theme"));
        // FontFragment takes no arguments; it has its own dialog rather than a PopupFragment key.
        binding.tvFont.setOnClickListener(v -> new FontFragment().show(getSupportFragmentManager(), "FontChangeDialog"));
        binding.tvCopy.setOnClickListener(v -> popup("Copy"));
        binding.tvStorage.setOnClickListener(v -> popup("Storage"));
        binding.tvLogout.setOnClickListener(v -> popup("logout"));
        // Fills in the rows' values once at start; the sheets call it again after a change.
        DataChange();
    }

    void popup(String key) {
        Bundle bundle = new Bundle();
        // The "Key" argument tells PopupFragment which setting's sheet to show.
        bundle.putString("Key", key);
        PopupFragment fragment = new PopupFragment();
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "PopupFragment");
    }

    /**
     * Shows each setting's current value on its row.
     */
    public void DataChange() {
        // Only a stored theme equal to "Night", in any letter case, counts as on; any other value
        // shows off.
        boolean night = AppPreferenceManager.getTheme(this).equalsIgnoreCase("Night");
        binding.tvTheme.setText(getString(R.string.app_setting_theme, getString(night ? R.string.app_setting_on : R.string.app_setting_off)));
        // The font value is shown as stored, with no conversion.
        binding.tvFont.setText(getString(R.string.app_setting_font, AppPreferenceManager.getFont(this)));
        binding.tvCopy.setText(getString(R.string.app_setting_copy,
                getString(AppPreferenceManager.getAutoEnableCopy(this) ? R.string.app_setting_on : R.string.app_setting_off)));
    }

    /**
     * Starts the app again from the splash screen, so a new theme is applied everywhere, and
     * starts or stops meaning on copy to match its setting.
     */
    public void redirectUser() {
        // Starting a service that is already running starts no second instance, and stopping one
        // that is not running does nothing, so both branches can run whatever the current state.
        if (AppPreferenceManager.getAutoEnableCopy(this)) {
            startService(new Intent(getApplicationContext(), SmartMeaningFindService.class));
        } else {
            stopService(new Intent(getApplicationContext(), SmartMeaningFindService.class));
        }
        Intent intent = new Intent(this, SplashActivity.class);
        // CLEAR_TASK with NEW_TASK removes every activity of the task, so each screen is created
        // again with the new theme.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Clicks the layouts route here by android:onClick (the toolbar's back arrow); the views this
     * screen handles have their own listeners.
     */
    public void onClick(View view) {
        // Only the back arrow is handled here.
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }
}
