/*
 * Plays media in three players against the class's StubServer. DrmActivity resolves a YouTube link
 * through the server and goes to picture-in-picture on back. OfflinePlayerActivity unlocks an
 * XOR-locked file in place with the token from VideoPass, locks it again when stopped and unlocks
 * it on return. With the default_player preference on, tapping a YouTube video on the Learn Videos
 * tab opens LiveVideoPlayerActivity. LearnScreens.playing reports the URI each player loaded.
 */
package com.dalrovo.activities;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * The 1200dp height gives the Learn list and the player views room to lay out on screen.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h1200dp")
public class PlayersTest {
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
    public void drmPlayerResolvesAYouTubeLinkThroughTheServerAndPlaysItsStream() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrmActivity.class)
                .putExtra("Url", "https://www.youtube.com/watch?v=vocab24tens").putExtra("VideoName", "Tenses in 10 minutes");
        DrmActivity activity = Robolectric.buildActivity(DrmActivity.class, intent).setup().get();

        // The YouTube URL is not played as it is; the server maps it to the tens-360.mp4 stream.
        String playing = LearnScreens.playing(activity);
        assertNotNull(playing);
        assertTrue(playing, playing.endsWith("/learn/media/tens-360.mp4"));

        activity.onBackPressed();  // back keeps the video on screen in picture-in-picture
        assertTrue(activity.isInPictureInPictureMode());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void offlinePlayerUnlocksTheDownloadWithItsTokenLocksItWhenLeftAndPlaysItAgainOnReturn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Each byte is i*7 truncated to a byte; for example, byte 5 is 35 and byte 40 is 280 - 256
        // = 24.
        byte[] plain = new byte[64];
        for (int i = 0; i < plain.length; i++) plain[i] = (byte) (i * 7);
        String token = "k3y9";
        byte[] locked = plain.clone();
        // Only the first 28 bytes are scrambled: bytes 0 to 3 with the characters of "k3y9", and
        // bytes 4 to 27 with their own index. For example, byte 5 becomes 35 XOR 5 = 38, while
        // bytes 28 to 63 stay as they were.
        for (int i = 0; i < 28; i++) locked[i] ^= i < token.length() ? (byte) token.charAt(i) : (byte) i;
        File file = new File(app.getFilesDir(), "lesson.mp4");
        Files.write(file.toPath(), locked);

        // VideoPass is the token followed by "_v201". The restored bytes show that the file is
        // unlocked with "k3y9", the part before the underscore.
        Intent intent = new Intent(app, OfflinePlayerActivity.class)
                .putExtra("Url", file.getPath()).putExtra("VideoName", "Lesson").putExtra("VideoPass", token + "_v201");
        org.robolectric.android.controller.ActivityController<OfflinePlayerActivity> controller =
                Robolectric.buildActivity(OfflinePlayerActivity.class, intent).setup();

        // setup has already rewritten the file on disk, so reading it back gives the plain bytes.
        assertTrue(java.util.Arrays.equals(plain, Files.readAllBytes(file.toPath())));
        assertEquals(file.getPath(), LearnScreens.playing(controller.get()));
        // Pausing and stopping writes the locked bytes back, so the file on disk is locked again
        // while the screen is gone.
        controller.pause().stop();
        assertTrue(java.util.Arrays.equals(locked, Files.readAllBytes(file.toPath())));

        controller.start().resume();  // coming back unlocks the file and plays it again
        assertTrue(java.util.Arrays.equals(plain, Files.readAllBytes(file.toPath())));
        PlayerView view = controller.get().findViewById(com.dalrovo.R.id.player_view);
        // A state other than STATE_IDLE shows the player was prepared again after the return.
        assertTrue(view.getPlayer().getPlaybackState() != Player.STATE_IDLE);
    }

    @Test
    public void withTheDefaultPlayerChosenAYouTubeVideoPlaysInTheLivePlayer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // User "2" is a free user, yet this video still opens a player.
        LearnScreens.signedInOnline(app, "2", false);
        // commit writes synchronously, so the preference is in place before the Learn screen opens
        // and the tap is handled.
        app.getSharedPreferences("vocab24_prefs", 0).edit().putBoolean("default_player", true).commit();
        View root = LearnScreens.openLearn(0, "Videos").getWindow().getDecorView();
        LearnScreens.waitFor(root, "Tenses in 10 minutes");
        LearnScreens.tap(root, "Tenses in 10 minutes");

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveVideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        LiveVideoPlayerActivity player = Robolectric.buildActivity(LiveVideoPlayerActivity.class, next).setup().get();
        String playing = LearnScreens.playing(player);
        assertNotNull(playing);
        // The player gets the same server-resolved stream as the DrmActivity test.
        assertTrue(playing, playing.endsWith("/learn/media/tens-360.mp4"));
    }
}
