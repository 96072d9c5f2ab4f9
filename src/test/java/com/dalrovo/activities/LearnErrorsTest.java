/*
 * Covers the learn hub's Videos tab when it cannot load. Without internet the tab shows the
 * network layout, and its Retry button loads once the device is online. With the stub server
 * stopped, it shows the default error in an AlertDialog. One server is started on the port from
 * the server system property before the tests and stopped after them.
 */
package com.dalrovo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalrovo.R;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.stubserver.StubServer;

import java.net.URI;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LearnErrorsTest {
    private static StubServer server;
    /**
     * The port is kept so that the second test can restart the server at the same address the app
     * calls.
     */
    private static int port;

    @BeforeClass
    public static void startServer() throws Exception {
        port = URI.create(System.getProperty("vocab24.server")).getPort();
        server = new StubServer(StubServer.defaultDataDir());
        server.start(port);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void offlineTheVideosTabOffersRetryWhichLoadsOnceOnline() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferenceManager.setUserLoggedIn(app, true);
        AppPreferenceManager.setUserId(app, "1");
        // online() has not been called, so the active network has no internet capability and the
        // tab shows the network layout instead of videos.
        View root = LearnScreens.openLearn(0, "Videos").getWindow().getDecorView();
        assertTrue(LearnScreens.texts(root).contains(app.getString(R.string.layout_network_title)));

        LearnScreens.online(app);
        LearnScreens.tap(root, "Retry");
        // waitFor returns even when the text never shows up, so this assertion is what fails the
        // test.
        assertTrue(LearnScreens.waitFor(root, "Articles made easy").toString().contains("Articles made easy"));
    }

    @Test
    public void whenTheServerCannotBeReachedTheVideosTabSaysSo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LearnScreens.signedInOnline(app, "1", true);
        // Stopping the shared server makes every request fail. The finally block restarts it
        // because the order of the tests is not fixed.
        server.stop();
        try {
            LearnScreens.openLearn(0, "Videos");
            String message = null;
            // Polls up to 50 times, idling the looper and sleeping 100 ms each time, so there are
            // about 5 s for the error dialog to appear.
            for (int i = 0; i < 50 && message == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                Dialog shown = ShadowDialog.getLatestDialog();
                // Only an androidx AlertDialog counts; any other latest dialog leaves the message
                // null and the polling goes on.
                TextView text = shown instanceof AlertDialog ? shown.findViewById(android.R.id.message) : null;
                message = text == null ? null : text.getText().toString();
            }
            assertEquals(app.getString(R.string.default_error), message);
        } finally {
            server.start(port);
        }
    }
}
