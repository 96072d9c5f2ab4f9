/*
 * Opens the profile screen of a signed-in user, with a stub server shared by the class, and taps
 * change password. The test finds the sheet by its tag, fills its two password fields and taps
 * continue. open returns the sheet so the mismatch test can check that it stays open. Both tests
 * read the outcome from the latest toast.
 */
package com.dalrovo.dialogFragments;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.dalrovo.R;
import com.dalrovo.activities.ProfileActivity;
import com.dalrovo.activities.ViewScreens;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The change-password sheet of the profile screen. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordFragmentTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ViewScreens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private ChangePasswordFragment open(String password, String again) throws Exception {
        Application app = ViewScreens.signedIn("1", "1");
        AppPreferenceManager.setUserEmail(app, "demo@wordapp.example");
        FragmentActivity profile = ViewScreens.start(ProfileActivity.class, new Intent(app, ProfileActivity.class));
        profile.findViewById(R.id.tv_change_password).performClick();
        // Settling lets the sheet commit before it is looked up by tag; without it
        // findFragmentByTag could return null.
        ViewScreens.settle();
        ChangePasswordFragment sheet = (ChangePasswordFragment) profile.getSupportFragmentManager().findFragmentByTag("ChangePasswordFragment");
        // The fields live in the sheet's dialog, not in the profile activity's views.
        android.app.Dialog dialog = sheet.getDialog();
        ((EditText) dialog.findViewById(R.id.et_new_password)).setText(password);
        ((EditText) dialog.findViewById(R.id.et_confrim_password)).setText(again);
        dialog.findViewById(R.id.cv_continue).performClick();
        // Settling after continue lets the request and the toast finish before the tests read it.
        ViewScreens.settle();
        return sheet;
    }

    @Test
    public void theServerSetsTheNewPassword() throws Exception {
        open("secret77", "secret77");
        // Matching passwords go to the server, whose answer is shown as this toast.
        assertEquals("Your password has been changed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordsThatDifferAreNotSent() throws Exception {
        ChangePasswordFragment sheet = open("secret77", "secret78");
        assertEquals("Passwords do not match", ShadowToast.getTextOfLatestToast());
        // On a mismatch only the toast appears and the sheet is not dismissed.
        assertEquals(true, sheet.isAdded());
    }
}
