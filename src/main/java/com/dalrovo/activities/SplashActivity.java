/*
 * Shows the splash screen, then routes the user when SplashPresenter calls back onSplashTimeOut. A
 * signed-out user goes to login, a signed-in user without a stored language goes to language
 * selection, and anyone else goes to the main vocabulary screen. Extras from the launching intent
 * are copied to that screen. A qualifying link in the intent data opens in WebActivity, stacked
 * above it. onStop finishes the activity, and the permission callback repeats the same routing
 * without the link handling.
 */
package com.dalrovo.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.databinding.ActivitySplashBinding;
import com.dalrovo.newcode.VocabMainActivity;
import com.dalrovo.newcode.login.AuthActivity;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.ConfigData;
import com.dalrovo.ui.presenter.SplashPresenter;
import com.dalrovo.ui.view.ISplashView;

public class SplashActivity extends BaseActivity implements ISplashView {
    ActivitySplashBinding binding;
    SplashPresenter presenter;
    /**
     * Request code that onRequestPermissionsResult matches against.
     */
    private final int PERMISSION_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge drawing is enabled before the layout is set on the next lines.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        binding.setActivity(this);
        presenter = new SplashPresenter();
        presenter.setView(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // The soft-update flag is set to true on every launch.
        AppPreferenceManager.setShowSoftUpdate(this,true);
        // Routing waits for onSplashTimeOut; the login flag passed here is read again there.
        presenter.moveToNextScreen(AppPreferenceManager.getIsUserLoggedIn(SplashActivity.this));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSplashTimeOut(boolean isExist, ConfigData configData, String message) {
        // The callback can arrive after onStop has finished the activity; nothing is started in
        // that case.
        if ((!isFinishing() && !isDestroyed())) {

            if (AppPreferenceManager.getIsUserLoggedIn(SplashActivity.this)) {
                Intent intent;

                // An empty or null stored language sends a signed-in user to language selection
                // first.
                if (TextUtils.isEmpty(AppPreferenceManager.getLang(SplashActivity.this))) {
                    intent = new Intent(SplashActivity.this, LanguageActivity.class);
                } else {
                    intent = new Intent(SplashActivity.this, VocabMainActivity.class);
                }

                // Extras from the launching intent are forwarded unchanged to the next screen.
                if (getIntent() != null && getIntent().getExtras() != null) {
                    intent.putExtras(getIntent().getExtras());
                }
                Uri data = null;
                if (getIntent() != null) {
                    data = getIntent().getData();
                }
                // Only a link to the app's own site opens on top; any other link is ignored.
                if (data != null && "app.example".equalsIgnoreCase(data.getHost()) && data.getPath() != null && data.getPath().length() > 1) {
                    Intent intent1 = new Intent(SplashActivity.this, WebActivity.class);
                    String url = data.buildUpon().scheme("https").build().toString();
                    intent1.putExtra("URL", url);
                    intent1.putExtra("TITLE", getString(R.string.app_name));
                    // startActivities puts the web page on top of the chosen screen, so leaving
                    // the page returns to that screen.
                    startActivities(new Intent[]{intent, intent1});
                } else {
                    startActivity(intent);
                }
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            } else {
                // The signed-out branch uses the same extras and link handling, with login as the
                // base screen.
                Intent intent = new Intent(SplashActivity.this, AuthActivity.class);
                if (getIntent() != null && getIntent().getExtras() != null) {
                    intent.putExtras(getIntent().getExtras());
                }
                Uri data = null;
                if (getIntent() != null) {
                    data = getIntent().getData();
                }
                if (data != null && "app.example".equalsIgnoreCase(data.getHost()) && data.getPath() != null && data.getPath().length() > 1) {
                    Intent intent1 = new Intent(SplashActivity.this, WebActivity.class);
                    String url = data.buildUpon().scheme("https").build().toString();
                    intent1.putExtra("URL", url);
                    intent1.putExtra("TITLE", getString(R.string.app_name));
                    startActivities(new Intent[]{intent, intent1});
                } else {
                    startActivity(intent);
                }
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
    }


    /**
     * Finishing on stop removes the splash from the back stack once another screen covers it, so
     * Back never returns here.
     */
    @Override
    protected void onStop() {
        super.onStop();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case PERMISSION_CODE:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Intent intent;
                    if (AppPreferenceManager.getIsUserLoggedIn(SplashActivity.this)) {
                        if (TextUtils.isEmpty(AppPreferenceManager.getLang(SplashActivity.this))) {
                            intent = new Intent(SplashActivity.this, LanguageActivity.class);
                        } else {
                            intent = new Intent(SplashActivity.this, VocabMainActivity.class);
                        }
                    } else {
                        intent = new Intent(SplashActivity.this, AuthActivity.class);
                    }
                    if (getIntent() != null && getIntent().getExtras() != null) {
                        intent.putExtras(getIntent().getExtras());
                    }
                    // Unlike onSplashTimeOut, this path does not open a link from the intent data.
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    finish();

                } else {
                    // A denied or cancelled request closes the splash without starting another
                    // screen.
                    finish();
                }
                break;
        }
    }
}
