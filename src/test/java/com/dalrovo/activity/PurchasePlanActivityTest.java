/*
 * Checks the prime purchase page against a stub server shared by the class. It covers the plans
 * and offer shown to a signed-in user, a payment result the server does not confirm, and the
 * call-back request with and without a confirmed mobile number. It also covers an empty user id.
 * Every test goes through open(), which resets the preference singleton, signs a user in and lets
 * network replies land through settle().
 */
package com.dalrovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.dalrovo.R;

import com.dalrovo.database.SharePrefrence;
import com.dalrovo.database.Utills;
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

/** The older prime purchase page: plans from the server; payments answer unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PurchasePlanActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(StubServer.defaultDataDir());
        server.start(URI.create(System.getProperty("vocab24.server")).getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Resets the preference singleton by reflection, then marks the user logged in under the given
     * id and builds the page through its full lifecycle. It then waits for the page's requests to
     * finish; passing an empty id is how the last test models an unknown user.
     */
    private static PurchasePlanActivity open(String uid) throws Exception {
        java.lang.reflect.Field session = SharePrefrence.class.getDeclaredField("mySession");
        session.setAccessible(true);
        session.set(null, null);  // the singleton would keep the previous test's preferences
        Application app = RuntimeEnvironment.getApplication();
        AppPreferenceManager.setUserLoggedIn(app, true);
        AppPreferenceManager.setUserId(app, uid);
        PurchasePlanActivity activity = Robolectric.buildActivity(PurchasePlanActivity.class).setup().get();
        settle();
        return activity;
    }

    private static void settle() throws InterruptedException {
        // Thirty rounds of 100 ms main-looper time plus a 30 ms real sleep give background threads
        // about 900 ms of wall time to post their replies. They also give the looper 3 s of
        // simulated time to run them.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
    }

    @Test
    public void signedInUserSeesThePlansAndTheOffer() throws Exception {
        PurchasePlanActivity activity = open("1");
        assertEquals(View.VISIBLE, activity.binding.recommendedplan.getVisibility());
        assertEquals("₹1499", activity.binding.recommendedprice.getText().toString());
        // startsWith because the offer price text carries more after the amount.
        assertTrue(activity.binding.recommendedofferprice.getText().toString().startsWith("₹899"));
        assertEquals("₹2.5/day", activity.binding.recommendedperdayprice.getText().toString());
        assertEquals("New Year Offer", activity.binding.txtOfferName.getText().toString());
        assertTrue(activity.binding.userCount.getText().toString().endsWith("learners have joined Prime"));
    }

    @Test
    public void paymentIsNotConfirmedSoTheUserStaysFree() throws Exception {
        PurchasePlanActivity activity = open("1");
        activity.onPaymentSuccess("pay_test_1");  // Razorpay's answer; the server has no such payment
        settle();
        // An unconfirmed payment still closes the page, but the prime flag must stay 0.
        assertTrue(activity.isFinishing());
        assertEquals("0", SharePrefrence.getInstance(activity).GettPrime(Utills.PRIME_MEMBER));
    }

    @Test
    public void callBackRequestIsSentAndThanked() throws Exception {
        PurchasePlanActivity activity = open("1");
        // A saved number, an email and OTP_VERIFIED set to 1 together take the click straight to
        // the call-back popup, unlike the next test.
        SharePrefrence.setMobile(activity, "9000000001");
        SharePrefrence.setEmail(activity, "demo@wordapp.example");
        SharePrefrence.getInstance(activity).putInteger(Utills.OTP_VERIFIED, 1);
        com.dalrovo.activities.LearnScreens.online(RuntimeEnvironment.getApplication());  // a device on the internet
        activity.findViewById(R.id.button_call).performClick();
        // The popup is kept before clicking so the thank-you dialog can be told apart from it
        // afterwards.
        android.app.Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.button_Ok).performClick();  // request the call
        settle();
        android.app.Dialog thanks = ShadowDialog.getLatestDialog();
        // A different dialog that is showing proves the request got a reply, not just that the
        // popup stayed open.
        assertTrue(thanks != popup && thanks.isShowing());
        assertEquals("Thank you for reaching out to us", ((TextView) thanks.findViewById(R.id.text_title)).getText().toString());
    }

    @Test
    public void unconfirmedNumberIsAskedFirst() throws Exception {
        PurchasePlanActivity activity = open("1");
        // An empty number with OTP_VERIFIED at 0 makes the click ask for the number first.
        SharePrefrence.setMobile(activity, "");
        SharePrefrence.getInstance(activity).putInteger(Utills.OTP_VERIFIED, 0);
        com.dalrovo.activities.LearnScreens.online(RuntimeEnvironment.getApplication());
        activity.findViewById(R.id.button_call).performClick();
        settle();
        androidx.appcompat.app.AlertDialog ask = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your mobile number", ((TextView) ask.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The dialog's custom area holds the number field as its first child.
        android.widget.EditText number = (android.widget.EditText) ((android.widget.FrameLayout) ask.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        number.setText("9123456789");
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // The typed number is saved to preferences, and only then does the call-back popup open.
        assertEquals("9123456789", SharePrefrence.getMobile(activity));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.button_Ok) != null);  // then the call-back popup
    }

    @Test
    public void unknownUserGetsNoPlanPage() throws Exception {
        // With an empty id the page closes itself during setup.
        PurchasePlanActivity activity = open("");
        assertTrue(activity.isFinishing());
    }
}
