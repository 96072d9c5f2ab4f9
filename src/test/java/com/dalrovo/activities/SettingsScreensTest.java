/*
 * Robolectric tests of the translate, pronunciation and profile screens, with a stub server for
 * the profile save. The two list screens are driven through choices, which finds their ListView,
 * and each click is checked in AppPreferenceManager. The profile tests type a name and a mobile
 * number, press save, and check the toast, the stored name or the field's error.
 */
package com.dalrovo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.dalrovo.AboutTabSupport;
import com.dalrovo.R;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.stubserver.StubServer;

import java.net.URI;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The screens the About tab's rows and header open: translate, pronunciation, profile. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private static StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(StubServer.defaultDataDir());
        server.start(URI.create(System.getProperty("vocab24.server")).getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static ListView choices(android.app.Activity activity) {
        ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
        ViewGroup screen = (ViewGroup) root.getChildAt(0);
        // Assumes the layout's root is a ViewGroup whose last child is the ListView. If a view is
        // ever added after the list, the cast fails.
        return (ListView) screen.getChildAt(screen.getChildCount() - 1);
    }

    @Test
    public void translateAndPronunciationChoicesAreSaved() {
        AboutTabSupport.signIn(app, "2", false);
        TranslateActivity translate = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        // Position 1 of the language list is English, and it is stored as the language name.
        shadowOf(choices(translate)).performItemClick(1);  // English
        assertEquals("English", AppPreferenceManager.getLang(app));
        // Picking a language also finishes the screen.
        assertTrue(translate.isFinishing());

        PronunciationActivity pronunciation = Robolectric.buildActivity(PronunciationActivity.class).setup().get();
        // Position 2 of the voice list is British English, and it is stored as the code UK rather
        // than its label.
        shadowOf(choices(pronunciation)).performItemClick(2);  // British English
        assertEquals("UK", AppPreferenceManager.getVoice(app));
    }

    @Test
    public void theProfileIsSavedOnTheServerAndOnTheDevice() throws Exception {
        AboutTabSupport.signIn(app, "2", false);
        AboutTabSupport.online(app);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ((EditText) profile.findViewById(R.id.et_name)).setText("Asha Rao");
        ((EditText) profile.findViewById(R.id.et_mobile)).setText("9000000002");
        profile.findViewById(R.id.tv_save).performClick();
        // Saving goes through the server, so the test waits for the toast that reports the
        // outcome.
        AboutTabSupport.settle(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Profile saved", ShadowToast.getTextOfLatestToast());
        // By the time the toast shows, the typed name is also in the device's preferences.
        assertEquals("Asha Rao", AppPreferenceManager.getUserName(app));
    }

    @Test
    public void aWrongMobileNumberIsRefusedBeforeAnythingIsSent() {
        AboutTabSupport.signIn(app, "2", false);
        AboutTabSupport.online(app);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ((EditText) profile.findViewById(R.id.et_name)).setText("Asha Rao");
        ((EditText) profile.findViewById(R.id.et_mobile)).setText("12345");
        // A five-digit number is refused at once, so no wait follows the click.
        profile.findViewById(R.id.tv_save).performClick();

        assertNotNull(((EditText) profile.findViewById(R.id.et_mobile)).getError());
        // The stored name stays empty because the refusal comes before anything is saved on the
        // device.
        assertEquals("", AppPreferenceManager.getUserName(app));
    }
}
