/*
 * Checks that logging out from AppSettingActivity ends the session but keeps the tap count. The
 * test taps tv_logout, which shows a DialogFragment tagged "PopupFragment", then clicks the
 * sheet's card. The main looper is idled after each click so fragment transactions and click
 * handlers run. After that the login flag is false, the token is "", the tap count is still 3 and
 * AuthActivity is started.
 */
package com.dalrovo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.dalrovo.R;
import com.dalrovo.newcode.login.AuthActivity;
import com.dalrovo.preferences.AppPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void logoutClearsTheSessionKeepsTheTapCountAndReturnsToSignIn() {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferenceManager.setUserLoggedIn(app, true);
        AppPreferenceManager.setToken(app, "abc");
        // The count is set to 3 so the later assertion can tell that logout leaves it unchanged
        // rather than resetting it.
        AppPreferenceManager.setTabCount(app, 3);
        AppSettingActivity activity = Robolectric.buildActivity(AppSettingActivity.class).setup().get();

        activity.findViewById(R.id.tv_logout).performClick();
        // Idling lets the fragment transaction commit; without it findFragmentByTag would not find
        // the sheet.
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PopupFragment");
        assertNotNull(sheet);
        sheet.getDialog().findViewById(R.id.mainLayout).performClick();  // the sheet's "Logout" card
        ShadowLooper.idleMainLooper();

        assertFalse(AppPreferenceManager.getIsUserLoggedIn(app));
        assertEquals("", AppPreferenceManager.getToken(app));
        assertEquals(3, AppPreferenceManager.getTabCount(app));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
    }
}
