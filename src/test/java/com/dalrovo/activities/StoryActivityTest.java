/*
 * Drives the story-list screen under Robolectric against a local stub server that runs for the
 * whole class. It checks that a prime user's tap on a story starts the player with that story's
 * link and name, and that a free user's tap shows the upgrade sheet instead. Both tests go through
 * open. It writes the user id and prime flag into preferences and marks the network as online
 * before building the activity, so the screen sees them from its first start. It then pumps the
 * main looper until the list has rows and lays the list out so its children exist.
 */
package com.dalrovo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.R;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.stubserver.StubServer;
import com.dalrovo.ui.drmplayer.ExoYouTubePlayerActivity;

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
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class StoryActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server listens on the port of the URI in the vocab24.server system property; without
        // that property URI.create throws and the whole class fails before any test runs.
        server = new StubServer(StubServer.defaultDataDir());
        server.start(URI.create(System.getProperty("vocab24.server")).getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Opens the screen as the given prime state and waits for the story list. */
    private static StoryActivity open(String prime) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferenceManager.setUserId(app, "1");
        AppPreferenceManager.setPrimeActive(app, prime);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);  // online
        // Robolectric's shadow connectivity manager reports these capabilities for the active
        // network, so a capability check finds internet.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // setup runs create, start, resume and makes the activity visible, so the story fetch
        // begins here.
        StoryActivity activity = Robolectric.buildActivity(StoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_videos);
        // Stops as soon as the adapter holds at least one row, or after 60 rounds; idling the
        // looper alone doesn't wait for the network thread, so the 50 ms real sleep gives the
        // answer time to arrive, and a list that never fills just ends the loop and fails the
        // assertions below.
        for (int i = 0; i < 60 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // Gives the list a 1080 x 1920 size so it binds and attaches its rows; without a layout
        // pass getChildAt returns null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return activity;
    }

    @Test
    public void primeUserSeesTheStoriesAndPlaysOne() throws Exception {
        StoryActivity activity = open("1");
        RecyclerView list = activity.findViewById(R.id.rv_videos);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("The Honest Woodcutter", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // Child 1 is the second row, the story whose name and link the extras below must carry.
        list.getChildAt(1).performClick();
        // getNextStartedActivity consumes the intent, so a second call for the same start returns
        // null.
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(player);
        assertEquals(ExoYouTubePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("https://www.youtube.com/watch?v=aaaaaaaaaa2", player.getStringExtra("ExoUrl"));
        assertEquals("The Thirsty Crow", player.getStringExtra("VideoName"));
    }

    @Test
    public void freeUserGetsTheUpgradeSheetInsteadOfThePlayer() throws Exception {
        // Prime "0" is a free user; the same first row that a prime user would play is tapped.
        StoryActivity activity = open("0");
        RecyclerView list = activity.findViewById(R.id.rv_videos);
        list.getChildAt(0).performClick();
        // The sheet is added by a fragment transaction, and idling lets it commit before the
        // lookup by tag.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("UpgradeFragment"));
    }
}
