/*
 * Checks the learn screen's video rows against a local StubServer, through the LearnScreens
 * helpers. A prime user picks a quality and gets an encrypted file in app storage, which My
 * Downloads then plays with that quality's password. A download whose connection drops shows an
 * error on its row. A paper's solved videos are listed. A download started without a quality
 * choice runs through DownloadVideoService and plays unencrypted from the device. The tall h1200dp
 * screen lets the lists lay out the rows the tests tap.
 */
package com.dalrovo.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.R;
import com.dalrovo.activities.AWSActivity;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.service.DownloadVideoService;
import com.dalrovo.activities.LearnActivity;
import com.dalrovo.activities.LearnScreens;
import com.dalrovo.activities.MyDownloadActivity;
import com.dalrovo.activities.OfflinePlayerActivity;
import com.dalrovo.stubserver.StubServer;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class VideoHindiFragmentTest {
    /**
     * Shared by all tests. One test stops and restarts it on the same port.
     */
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
    public void aPrimeUserDownloadsAVideoInTheChosenQuality() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LearnScreens.signedInOnline(app, "1", true);
        View root = LearnScreens.openLearn(0, "Videos").getWindow().getDecorView();
        LearnScreens.waitFor(root, "Articles made easy");
        // findViewById returns the first download icon in the tree, the one on the top row.
        root.findViewById(R.id.iv_download).performClick();
        ShadowLooper.idleMainLooper();
        // The latest dialog is the quality sheet offering 360p and 720p.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        assertTrue(LearnScreens.texts(sheet.getWindow().getDecorView()).containsAll(List.of("360p", "720p")));
        LearnScreens.tap(sheet.getWindow().getDecorView(), "360p");

        File saved = null;
        // Polls up to 50 times, about 5 seconds, until exactly one non-empty file ending in
        // "_v202.mp4" exists in the files directory.
        for (int i = 0; i < 50 && saved == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            File[] files = app.getFilesDir().listFiles((dir, name) -> name.endsWith("_v202.mp4"));
            if (files != null && files.length == 1 && files[0].length() > 0) saved = files[0];
        }
        assertNotNull(saved);
        // an encrypted download: the first 28 bytes XORed with the password's key (v202), as the offline player un-XORs them
        byte[] expected = Files.readAllBytes(StubServer.defaultDataDir().resolve("learn/media/articles.mp4"));
        // Bytes 0 to 3 are XORed with the characters of "v202". Bytes 4 to 27 are XORed with their
        // own index, so byte 10 becomes byte 10 ^ 10. Every byte from 28 on is left as it is.
        for (int i = 0; i < 28; i++) expected[i] ^= i < 4 ? (byte) "v202".charAt(i) : (byte) i;
        assertArrayEquals(expected, Files.readAllBytes(saved.toPath()));

        // About > My Downloads plays it offline: its own file, with the password of the chosen quality
        LearnScreens.waitFor(root, "Downloaded for offline");
        Intent play = playFromMyDownloads(app, "Articles made easy");
        assertEquals(OfflinePlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(saved.getPath(), play.getStringExtra("Url"));
        // The password passed to the player is the chosen quality's key with "_video" appended.
        assertEquals("v202_video", play.getStringExtra("VideoPass"));
    }

    @Test
    public void aDownloadThatFailsShowsTheErrorOnItsRow() throws Exception {
        LearnScreens.signedInOnline(RuntimeEnvironment.getApplication(), "1", true);
        View root = LearnScreens.openLearn(4, "Phrasal Verbs").getWindow().getDecorView();
        LearnScreens.waitFor(root, "Phrasal verbs with GET");
        // The port is saved so the server can be started on it again.
        int port = server.getPort();
        server.stop();  // the connection drops before the file comes
        try {
            root.findViewById(R.id.iv_download).performClick();
            ShadowLooper.idleMainLooper();
            // the quality sheet; the other tabs' requests that the dropped connection fails may show their own error dialog
            Dialog sheet = ShadowDialog.getShownDialogs().stream().filter(d -> LearnScreens.texts(d.getWindow().getDecorView()).contains("360p")).findFirst().get();
            LearnScreens.tap(sheet.getWindow().getDecorView(), "360p");
            // waitFor returns the row texts it waited on, including the error.
            assertTrue(LearnScreens.waitFor(root, "Error in downloading").contains("Error in downloading"));
        } finally {
            // Restarting in finally keeps the server up for later tests and for the final stop.
            server.start(port);
        }
    }

    /**
     * Opens My Downloads, lets its list load, taps the row with the given title, and returns the
     * screen that tap started.
     */
    private static Intent playFromMyDownloads(Application app, String title) {
        View list = Robolectric.buildActivity(MyDownloadActivity.class).setup().get().findViewById(R.id.rv_downloads);
        ShadowLooper.idleMainLooper();
        LearnScreens.tap(list, title);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aPaperListsItsSolvedVideos() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LearnScreens.signedInOnline(app, "1", true);
        // The list is chosen by index 12 with item id "12" and the activity name "Papers".
        Intent intent = new Intent(app, LearnActivity.class).putExtra("index", 12).putExtra("ItemId", "12").putExtra("ActivityName", "Papers");
        View root = Robolectric.buildActivity(LearnActivity.class, intent).setup().get().getWindow().getDecorView();
        List<String> texts = LearnScreens.waitFor(root, "SSC CGL 2020 English: solved");
        // Waiting for one title and then checking for another shows that more than one solved
        // video is listed.
        assertTrue(texts.toString(), texts.toString().contains("SSC CGL 2019 English: solved"));
    }

    @Test
    public void aVideoDownloadedWithoutAQualityChoicePlaysFromTheDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LearnScreens.signedInOnline(app, "1", true);
        View root = LearnScreens.openLearn(0, "Videos").getWindow().getDecorView();
        LearnScreens.waitFor(root, "Tenses in 10 minutes");
        RecyclerView list = root.findViewById(R.id.rv_home_para);
        list.getChildAt(1).findViewById(R.id.iv_download).performClick();  // the second row: Tenses in 10 minutes
        // This tap starts a service instead of a download inside the screen. The test creates the
        // service and runs its start command itself.
        Intent download = shadowOf(app).getNextStartedService();
        Robolectric.buildService(DownloadVideoService.class, download).create().startCommand(0, 1);
        DatabaseHandler db = new DatabaseHandler(app);
        // Polls up to 50 times, about 5 seconds, until the database has a record for the title.
        for (int i = 0; i < 50 && db.CheckVideo("Tenses in 10 minutes").isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        LearnScreens.tap(root, "Tenses in 10 minutes");

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AWSActivity.class.getName(), next.getComponent().getClassName());
        String path = next.getStringExtra("Video_URL");
        // The file equals the server's 360p source byte for byte: this download is not encrypted.
        assertArrayEquals(Files.readAllBytes(StubServer.defaultDataDir().resolve("learn/media/tens-360.mp4")), Files.readAllBytes(new File(path).toPath()));
        AWSActivity player = Robolectric.buildActivity(AWSActivity.class, next).setup().get();
        // The player is playing the same local path it was handed.
        assertEquals(path, LearnScreens.playing(player));

        // About > My Downloads plays the same file from the device
        Intent fromDownloads = playFromMyDownloads(app, "Tenses in 10 minutes");
        assertEquals(AWSActivity.class.getName(), fromDownloads.getComponent().getClassName());
        // My Downloads hands AWSActivity the same path as the tap on the learn row.
        assertEquals(path, fromDownloads.getStringExtra("Video_URL"));
    }
}
