/*
 * Opens LiveTalkActivity as a signed-in user against the class's StubServer and waits for its
 * asynchronous answer, which is either a started activity or a toast. Prime user "1" is forwarded
 * to WebActivity with the live room URL and the title "Live Talk". Free user "2" gets no start and
 * the "Please try again" toast.
 */
package com.dalrovo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveTalkTest {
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
     * Writes the login flag and the user id before building the activity, then polls for the
     * answer. There are up to 50 rounds, and each one advances the main looper by 100 ms and
     * sleeps 50 ms of real time, so the real wait is at most about 2.5 s. The polling ends early
     * once a start or any toast is recorded.
     */
    private static Intent open(String uid) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferenceManager.setUserLoggedIn(app, true);
        AppPreferenceManager.setUserId(app, uid);
        Robolectric.buildActivity(LiveTalkActivity.class).setup();
        // peekNextStartedActivity leaves the start recorded, so the final getNextStartedActivity
        // can still return it; a null result means nothing was started.
        for (int i = 0; i < 50 && shadowOf(app).peekNextStartedActivity() == null && ShadowToast.getLatestToast() == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void primeUserEntersTheLiveRoomInTheWebScreen() throws Exception {
        Intent web = open("1");
        assertNotNull(web);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://live.wordapp.example/room?uid=1&type=talk", web.getStringExtra("URL"));
        assertEquals("Live Talk", web.getStringExtra("TITLE"));
    }

    @Test
    public void freeUserIsRefusedWithARetryToast() throws Exception {
        assertNull(open("2"));
        assertTrue(ShadowToast.showedToast(RuntimeEnvironment.getApplication().getString(com.dalrovo.R.string.Please_try_again)));
    }
}
