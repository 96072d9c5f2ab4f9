/*
 * Checks e-mail sign-up with RegisterFragment placed in LoginActivity, against a StubServer
 * started once for the class. register builds the form with the mobile number as an argument,
 * fills in name, e-mail and password, taps the send button and waits for one of the two outcomes.
 * A new e-mail starts LanguageActivity and saves the user's id and phone. An e-mail that is
 * already registered starts nothing and shows the server's message in an AlertDialog.
 */
package com.dalrovo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalrovo.AboutTabSupport;
import com.dalrovo.activities.LanguageActivity;
import com.dalrovo.activities.LoginActivity;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.stubserver.StubServer;

import java.net.URI;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The e-mail sign-up of the older login screen, in its host LoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class RegisterFragmentTest {
    private static StubServer server;
    /**
     * Each test instance reads the same Robolectric application, whose preferences the assertions
     * inspect.
     */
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

    /** The sign-up form for the mobile number the user gave, filled in and sent. */
    private LoginActivity register(String mobile, String email) throws InterruptedException {
        AboutTabSupport.online(app);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RegisterFragment form = new RegisterFragment();
        Bundle args = new Bundle();
        // The "mob" argument prefills the mobile field; the assert after the commit checks that it
        // arrived.
        args.putString("mob", mobile);
        form.setArguments(args);
        // commitNow creates the fragment's view, so binding is ready on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, form).commitNow();
        assertEquals(mobile, form.binding.etMobile.getText().toString());
        form.binding.etName.setText("Asha Rao");
        form.binding.etEmail.setText(email);
        form.binding.etPassword.setText("secret12");
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);  // the binding wires the taps on the next frame
        form.binding.cvLogin.performClick();
        // Waits for either outcome, a started activity on success or an AlertDialog on refusal.
        // peek leaves the intent queued so a test can still take it.
        AboutTabSupport.settle(() -> shadowOf(activity).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return activity;
    }

    @Test
    public void aNewUserIsSignedUpAndGoesHome() throws Exception {
        LoginActivity activity = register("9123400001", "asha@example.com");
        assertEquals(LanguageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Sign-up stores the id the new account received and the phone it was made with in
        // AppPreferenceManager.
        assertEquals("3", AppPreferenceManager.getUserId(app));
        assertEquals("9123400001", AppPreferenceManager.getUserPhone(app));
    }

    @Test
    public void aRegisteredEmailIsRefusedWithTheServersMessage() throws Exception {
        LoginActivity activity = register("9123400002", "demo@wordapp.example");
        // Nothing was started, so the refusal left the user on the login screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("This e-mail is already registered. Please log in", message.getText().toString());
    }
}
