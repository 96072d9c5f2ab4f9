/*
 * Checks the "Video (English)" tab of the learn screen's "Idioms" section for user "1" signed in
 * online, against a StubServer started once for the class. The test switches the pager to that tab
 * and taps a video title. The tap must start DrmActivity with a "Url" extra ending in that video's
 * media path.
 */
package com.dalrovo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dalrovo.R;
import com.dalrovo.activities.DrmActivity;
import com.dalrovo.activities.LearnScreens;
import com.dalrovo.stubserver.StubServer;

import java.net.URI;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class VideoEnglishFragmentTest {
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

    @Test
    public void theEnglishVideoTabOfIdiomsPlaysItsEnglishVideo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LearnScreens.signedInOnline(app, "1", true);
        View root = LearnScreens.openLearn(3, "Idioms").getWindow().getDecorView();
        ((ViewPager) root.findViewById(R.id.pager)).setCurrentItem(2);  // the "Video (English)" tab
        // The idle lets the pager create the tab's fragment, which then loads its list.
        ShadowLooper.idleMainLooper();
        // waitFor returns the screen's texts once the title shows; the contains check on the
        // joined list then passes.
        assertTrue(LearnScreens.waitFor(root, "Idioms about money").toString().contains("Idioms about money"));
        LearnScreens.tap(root, "Idioms about money");

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DrmActivity.class.getName(), next.getComponent().getClassName());
        // Only the end of the URL is compared, so the server's host and port do not matter.
        assertTrue(next.getStringExtra("Url").endsWith("/learn/media/money.mp4"));
    }
}
