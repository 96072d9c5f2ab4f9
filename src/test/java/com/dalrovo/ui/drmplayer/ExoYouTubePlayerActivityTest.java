/*
 * Runs ExoYouTubePlayerActivity under Robolectric against a local StubServer that is started once
 * for the class. One test taps a free video in the Videos tab and checks the URL the player plays.
 * The other starts the player with a YouTube link the server does not know and waits for the
 * not-available toast.
 */
package com.dalrovo.ui.drmplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.dalrovo.activities.LearnScreens;
import com.dalrovo.stubserver.StubServer;

import java.net.URI;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.dalrovo.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ExoYouTubePlayerActivityTest {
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
    public void aFreeYouTubeVideoOfTheVideosTabPlaysTheStreamTheServerResolves() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LearnScreens.signedInOnline(app, "2", false);
        View root = LearnScreens.openLearn(0, "Videos").getWindow().getDecorView();
        LearnScreens.waitFor(root, "Tenses in 10 minutes");
        LearnScreens.tap(root, "Tenses in 10 minutes");

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ExoYouTubePlayerActivity.class.getName(), next.getComponent().getClassName());
        // Building from the captured intent gives the player the extras the list sent, and setup
        // takes it through create, start and resume.
        ExoYouTubePlayerActivity player = Robolectric.buildActivity(ExoYouTubePlayerActivity.class, next).setup().get();
        String playing = LearnScreens.playing(player);
        assertNotNull(playing);
        // Only the end of the path is compared, so the server's host and port don't matter;
        // passing playing as the message shows the actual value on failure.
        assertTrue(playing, playing.endsWith("/learn/media/tens-360.mp4"));
    }

    @Test
    public void aVideoTheServerDoesNotKnowSaysItIsNotAvailable() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExoYouTubePlayerActivity.class)
                .putExtra("ExoUrl", "https://www.youtube.com/watch?v=gone").putExtra("VideoName", "");
        ExoYouTubePlayerActivity player = Robolectric.buildActivity(ExoYouTubePlayerActivity.class, intent).setup().get();
        // Polls for the toast: each round runs the tasks queued on the main looper, then sleeps
        // 100 ms so other threads can post. It stops after at most 50 rounds, about 5 s, or as
        // soon as a toast exists.
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        // If no toast appeared, the latest toast text is null and this fails, showing the expected
        // string.
        assertEquals(player.getString(R.string.player_video_not_available), ShadowToast.getTextOfLatestToast());
    }
}
