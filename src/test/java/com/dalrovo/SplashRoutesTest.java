/*
 * Checks where SplashActivity sends the user, running under Robolectric against a local
 * StubServer. The server's port is read from the "vocab24.server" system property. routeFrom
 * builds the splash and then polls the application's record of started activities until an intent
 * shows up. The first test shows that the saved session and language decide the route. The second
 * shows that a view link is opened on top of the sign-in screen only for the app's own host.
 */
package com.dalrovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.dalrovo.activities.LanguageActivity;
import com.dalrovo.activities.SplashActivity;
import com.dalrovo.activities.WebActivity;
import com.dalrovo.newcode.VocabMainActivity;
import com.dalrovo.newcode.login.AuthActivity;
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
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashRoutesTest {
    /**
     * One server is shared by every test in the class. It starts once before the first test and
     * stops after the last.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(StubServer.defaultDataDir());
        // Only the port of the property's URI is used, so the property must be set for the class
        // to run at all.
        server.start(URI.create(System.getProperty("vocab24.server")).getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Starts the splash as the launcher does and returns the first screen it opens. */
    private static Intent routeFrom(Intent launch) throws InterruptedException {
        // setup() carries the splash through create, start and resume before any routing work is
        // polled.
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Application app = RuntimeEnvironment.getApplication();
        // Up to 100 rounds are allowed. Each round runs queued main-looper work over 100 ms of
        // looper time and then sleeps 100 ms of real time, so background threads get roughly ten
        // seconds in all.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // Each call removes one recorded intent. A later call therefore returns a different
            // screen, or null once none is left.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        // Reached only when all 100 rounds pass with no started activity.
        throw new AssertionError("the splash opened no screen");
    }

    @Test
    public void splashRoutesBySessionAndLanguage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN);
        // With no saved session, the same launcher intent leads to sign-in. Each routeFrom call
        // builds a fresh splash, while the preferences set below carry over to the next call.
        assertEquals(AuthActivity.class.getName(), routeFrom(launcher).getComponent().getClassName());

        // Logged in with user id "1" but with no language saved, the splash asks for a language
        // first.
        AppPreferenceManager.setUserLoggedIn(app, true);
        AppPreferenceManager.setUserId(app, "1");
        assertEquals(LanguageActivity.class.getName(), routeFrom(launcher).getComponent().getClassName());

        // Once a language is saved as well, the splash goes straight to the main vocab screen.
        AppPreferenceManager.setLang(app, "Hindi");
        assertEquals(VocabMainActivity.class.getName(), routeFrom(launcher).getComponent().getClassName());
    }

    @Test
    public void deepLinkOpensTheWebPageOnTop() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://app.example/terms-of-service.html"));
        Intent web = routeFrom(link);  // the page is opened on top of the sign-in screen
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The link arrived as http, but the page handed to WebActivity uses https.
        assertEquals("https://app.example/terms-of-service.html", web.getStringExtra("URL"));
        // The splash started two screens. routeFrom took the web page, so this second read yields
        // the sign-in screen under it.
        Intent below = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(below);
        assertEquals(AuthActivity.class.getName(), below.getComponent().getClassName());

        Intent other = new Intent(Intent.ACTION_VIEW, Uri.parse("https://other.example/terms-of-service.html"));
        assertEquals(AuthActivity.class.getName(), routeFrom(other).getComponent().getClassName());  // no page on top
        // For a link on another host, the sign-in screen is the only one started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
