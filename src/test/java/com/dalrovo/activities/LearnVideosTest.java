/*
 * Runs the Learn screen's Videos tab under Robolectric against a StubServer that is started once
 * for the class, on the port taken from the vocab24.server system property. Each test signs a user
 * in through LearnScreens, opens LearnActivity on tab 0, waits for the video list and taps a
 * title. A prime user is sent to DrmActivity with the video's name and media URL. A free user
 * instead gets the upgrade fragment and no activity start.
 */
package com.dalrovo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.dalrovo.stubserver.StubServer;

import java.net.URI;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LearnVideosTest {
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
     * Passes the tab index and the "Videos" name as extras; setup() runs the activity through
     * create, start and resume before it is returned, so the list request is already under way.
     */
    private LearnActivity open(int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LearnActivity.class)
                .putExtra("index", index).putExtra("ActivityName", "Videos");
        return Robolectric.buildActivity(LearnActivity.class, intent).setup().get();
    }

    @Test
    public void videosTabListsTheCategoryAndPlaysTheChosenVideo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LearnScreens.signedInOnline(app, "1", true);
        LearnActivity activity = open(0);
        View root = activity.getWindow().getDecorView();

        List<String> texts = LearnScreens.waitFor(root, "Articles made easy");
        // The collected texts must hold the title followed, after a line break, by its 08:40
        // duration; the whole list is printed as the failure message.
        assertTrue(texts.toString(), texts.toString().contains("Articles made easy\n08:40"));
        LearnScreens.tap(root, "Articles made easy");

        // getNextStartedActivity consumes the recorded start, so these assertions read the one
        // start that the tap produced.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DrmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Articles made easy", next.getStringExtra("VideoName"));
        assertTrue(next.getStringExtra("Url").endsWith("/learn/media/articles.mp4"));
    }

    @Test
    public void aFreeUserTappingAPrimeVideoIsAskedToUpgrade() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LearnScreens.signedInOnline(app, "2", false);
        LearnActivity activity = open(0);
        View root = activity.getWindow().getDecorView();

        LearnScreens.waitFor(root, "Articles made easy");
        LearnScreens.tap(root, "Articles made easy");

        // The user signed in with false must see the fragment tagged "UpgradeFragment", and
        // nothing may be started, so the next started activity is null.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("UpgradeFragment"));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
