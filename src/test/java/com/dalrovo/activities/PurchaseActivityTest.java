package com.dalrovo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.AboutTabSupport;
import com.dalrovo.R;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.stubserver.StubServer;
import com.razorpay.PaymentData;

import java.net.URI;
import java.util.List;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")  // a tall screen, so every plan is laid out
public class PurchaseActivityTest {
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

    private PurchaseActivity openWithPlans() throws InterruptedException {
        AboutTabSupport.signIn(app, "2", false);
        AboutTabSupport.online(app);
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        RecyclerView plans = activity.findViewById(R.id.packageList);
        AboutTabSupport.settle(() -> plans.getChildCount() > 0);
        return activity;
    }

    @Test
    public void thePlansComeFromTheServerAndAPaymentLeavesTheUserUnpaid() throws Exception {
        PurchaseActivity activity = openWithPlans();
        List<String> shown = AboutTabSupport.texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("New Year Offer", "Most learners pick the yearly plan", "1 Month Prime", "149", "6 Months Prime", "599")));

        activity.findViewById(R.id.plan_subscribe).performClick();  // the first plan is picked; asks for the state
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("StateDailogFrament"));
        activity.getState("Delhi");  // the state chosen in that dialog: the server creates the order
        android.content.Intent checkout = null;
        for (int i = 0; i < 50 && checkout == null; i++) {
            AboutTabSupport.settle(() -> true);
            Thread.sleep(100);
            checkout = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("checkout opened", checkout);
        String orderId = checkout.getExtras().toString().replaceAll(".*(order_[0-9a-f]+).*", "$1");
        // The checkout's answer: the server has no payment for this order, so nothing is unlocked.
        PaymentData paid = new PaymentData();
        for (String[] f : new String[][]{{"setPaymentId", "pay_1"}, {"setOrderId", orderId}, {"setSignature", "sig"}}) {
            java.lang.reflect.Method m = PaymentData.class.getDeclaredMethod(f[0], String.class);
            m.setAccessible(true);
            m.invoke(paid, f[1]);
        }
        activity.onPaymentSuccess("pay_1", paid);
        AboutTabSupport.settle(() -> ShadowToast.getLatestToast() != null);

        assertEquals("0", AppPreferenceManager.getPrimeActive(app));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Payment not received for order " + orderId));
    }
}
