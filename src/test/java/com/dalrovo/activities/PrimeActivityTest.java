/*
 * Robolectric tests of the Prime screen against a local stub server. Each test signs a user in,
 * may store a Prime expiry, opens the screen through historyTab and reads every text in the
 * window. The server is shared by all tests of the class: it is started once before them and
 * stopped after.
 */
package com.dalrovo.activities;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.viewpager.widget.ViewPager;

import com.dalrovo.AboutTabSupport;
import com.dalrovo.R;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.stubserver.StubServer;

import java.net.URI;
import java.time.LocalDate;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrimeActivityTest {
    private static StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(StubServer.defaultDataDir());
        // The port comes from the vocab24.server system property, read as a URI. The property must
        // be set, and a URI with no port gives -1.
        server.start(URI.create(System.getProperty("vocab24.server")).getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private PrimeActivity historyTab(String uid) throws InterruptedException {
        AboutTabSupport.online(app);
        PrimeActivity activity = Robolectric.buildActivity(PrimeActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        // The pager has just moved to its second page, the history. The wait is given a condition
        // that never holds, so no view state is ever reported as ready.
        AboutTabSupport.settle(() -> false);
        return activity;
    }

    @Test
    public void theDashboardCountsTheDaysLeftAndTheHistoryListsThePlansBought() throws Exception {
        AboutTabSupport.signIn(app, "1", true);
        // The expiry is stored as a yyyy-MM-dd date (LocalDate's toString) followed by 23:59:59,
        // so the user has 42 whole days left.
        AppPreferenceManager.setPrimeExpiredDate(app, LocalDate.now().plusDays(42) + " 23:59:59");
        PrimeActivity activity = historyTab("1");

        List<String> shown = AboutTabSupport.texts(activity.getWindow().getDecorView());
        // The 42 days left are expected as three separate texts, "0", "4" and "2". The plan ids
        // and rupee amounts come from the server's history for user "1". containsAll ignores
        // order, so only presence is checked.
        assertTrue(shown.toString(), shown.containsAll(List.of("0", "4", "2", "Plan ID: p12", "\u20b9899", "Plan ID: p1", "\u20b9149")));
    }

    @Test
    public void aUserWhoBoughtNothingSeesNoTransactions() throws Exception {
        AboutTabSupport.signIn(app, "2", false);
        PrimeActivity activity = historyTab("2");

        List<String> shown = AboutTabSupport.texts(activity.getWindow().getDecorView());
        // contains compares whole texts, so the message must match the screen's string character
        // for character.
        assertTrue(shown.toString(), shown.contains("No transcation found !!!"));
    }
}
