/*
 * Drives the mobile confirmation screen against the class's StubServer. sendCode asks the server
 * for a code and reads it back from the server's console output. open signs in free user "2",
 * marks the app online, grants READ_SMS and starts the screen with the number and a minimal
 * LoginData. Each test types a code into the hidden pin field and submits it. The right code leads
 * to LanguageActivity and stores the phone and mobile_verified "1"; a wrong code does neither and
 * shows the input again.
 */
package com.dalrovo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dalrovo.AboutTabSupport;
import com.dalrovo.R;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.stubserver.StubServer;
import com.dalrovo.ui.model.LoginData;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account dialog that confirms a mobile number with its 4-digit OTP. */
@RunWith(RobolectricTestRunner.class)
public class MobileVerificationConfirmationTest {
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

    /** The code the server sends to the mobile (as the screen that opens this one asks for it), read from its log. */
    private static String sendCode(String mobile) throws Exception {
        // The server writes the code to System.out in this same JVM, so stdout is swapped for an
        // in-memory stream while the POST runs. The finally block restores the real console even
        // when the request or the status assertion fails. The regex takes the four digits after
        // "OTP for <mobile> ...: ", and a failed find means no code was logged for that number.
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(log, true));
        try {
            // vocab24.server must end with "/" because the API path is appended directly to it.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("vocab24.server") + "api/v2/auth/otp/send?mobile=" + mobile + "&device_id=test").openConnection();
            c.setRequestMethod("POST");
            assertEquals(200, c.getResponseCode());
        } finally {
            System.setOut(console);
        }
        Matcher m = Pattern.compile("OTP for " + mobile + " .*: (\\d{4})").matcher(log.toString());
        assertTrue(m.find());
        return m.group(1);
    }

    private MobileVerificationConfirmation open(String mobile) {
        AboutTabSupport.signIn(app, "2", false);
        AboutTabSupport.online(app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS);  // allowed earlier: no permission dialog
        // Only a name and an empty config_data are given, which is enough for the screen to start;
        // the object travels as the "userinfo" extra beside "phonenumber".
        LoginData user = new Gson().fromJson("{\"name\":\"Free Learner\",\"config_data\":{}}", LoginData.class);
        Intent intent = new Intent(app, MobileVerificationConfirmation.class).putExtra("phonenumber", mobile).putExtra("userinfo", user);
        return Robolectric.buildActivity(MobileVerificationConfirmation.class, intent).setup().get();
    }

    @Test
    public void theRightCodeVerifiesTheNumberAndGoesHome() throws Exception {
        String code = sendCode("9000000002");
        MobileVerificationConfirmation activity = open("9000000002");
        // The screen shows "+91" in front of the ten digits it was given.
        assertEquals("+919000000002", activity.binding.numberText.getText().toString());
        // Submit stays disabled until all four digits are present.
        assertFalse(activity.binding.btnSubmit.isEnabled());

        EditText pin = activity.findViewById(R.id.pin_hidden_edittext);
        // Appending one digit at a time mirrors typing, and each step updates the digit boxes.
        // After four digits et4 holds the last one; for example, code "4821" leaves "1" there and
        // enables submit.
        for (char digit : code.toCharArray()) pin.append(String.valueOf(digit));
        assertEquals(String.valueOf(code.charAt(3)), activity.binding.et4.getText().toString());
        assertTrue(activity.binding.btnSubmit.isEnabled());

        activity.binding.btnSubmit.performClick();
        // settle waits until the activity has recorded a start, so the assertions below see it.
        AboutTabSupport.settle(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LanguageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("9000000002", AppPreferenceManager.getUserPhone(app));
        assertEquals("1", AppPreferenceManager.getString(app, "mobile_verified"));
    }

    @Test
    public void aWrongCodeKeepsTheNumberUnverified() throws Exception {
        String code = sendCode("9000000003");
        MobileVerificationConfirmation activity = open("9000000003");
        EditText pin = activity.findViewById(R.id.pin_hidden_edittext);
        // Picks a code that cannot match: if the sent code is "0000" the test types "1111", and
        // for any other code it types "0000".
        pin.setText(code.equals("0000") ? "1111" : "0000");
        activity.binding.btnSubmit.performClick();
        // The condition never holds, so nothing ends the wait early and the screen has the whole
        // settle period to react to the server's answer.
        AboutTabSupport.settle(() -> false);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        // The value is compared as "1".equals, so a missing (null) preference also counts as
        // unverified.
        assertFalse("1".equals(AppPreferenceManager.getString(app, "mobile_verified")));
    }

    @Test
    public void aWrongCodeShowsTheInputAgainForAnotherTry() throws Exception {
        String code = sendCode("9000000004");
        MobileVerificationConfirmation activity = open("9000000004");
        activity.binding.pinHiddenEdittext.setText(code.equals("0000") ? "1111" : "0000");
        activity.binding.btnSubmit.performClick();
        AboutTabSupport.settle(() -> activity.binding.inputContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.binding.inputContainer.getVisibility());
    }
}
