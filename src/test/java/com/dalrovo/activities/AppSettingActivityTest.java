/*
 * Checks that turning night mode on from the settings screen stores the theme "Night" and starts
 * SplashActivity again so the new theme takes effect. The theme is reset to "default" first, so
 * the switch always starts from the same state. The theme row opens a dialog fragment, and the
 * test clicks its main layout.
 */
package com.dalrovo.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.dalrovo.AboutTabSupport;
import com.dalrovo.R;
import com.dalrovo.preferences.AppPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppSettingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void nightModeIsSwitchedOnAndTheAppStartsAgainToApplyIt() {
        AboutTabSupport.signIn(app, "2", false);
        AppPreferenceManager.setTheme(app, "default");
        AppSettingActivity activity = Robolectric.buildActivity(AppSettingActivity.class).setup().get();

        activity.findViewById(R.id.tv_theme).performClick();
        // Idling runs the posted fragment transaction; without it the lookup by tag below would
        // still return null.
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PopupFragment");
        sheet.getDialog().findViewById(R.id.mainLayout).performClick();  // "Enable"
        // The click's work runs only once the looper idles, so the stored theme and the started
        // intent are read after it.
        ShadowLooper.idleMainLooper();

        assertEquals("Night", AppPreferenceManager.getTheme(app));
        // The intent is only recorded by Robolectric, not launched, so the test reads its target
        // class rather than a live activity.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }
}
