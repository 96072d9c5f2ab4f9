package com.dalrovo.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dalrovo.R;
import com.dalrovo.activities.LearnActivity;
import com.dalrovo.activities.LearnScreens;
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
        root.findViewById(R.id.iv_download).performClick();
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        assertTrue(LearnScreens.texts(sheet.getWindow().getDecorView()).containsAll(List.of("360p", "720p")));
        LearnScreens.tap(sheet.getWindow().getDecorView(), "360p");

        File saved = null;
        for (int i = 0; i < 50 && saved == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            File[] files = app.getFilesDir().listFiles((dir, name) -> name.endsWith("_v202.mp4"));
            if (files != null && files.length == 1 && files[0].length() > 0) saved = files[0];
        }
        assertNotNull(saved);
        assertArrayEquals(Files.readAllBytes(StubServer.defaultDataDir().resolve("learn/media/articles.mp4")), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void aPaperListsItsSolvedVideos() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LearnScreens.signedInOnline(app, "1", true);
        Intent intent = new Intent(app, LearnActivity.class).putExtra("index", 12).putExtra("ItemId", "12").putExtra("ActivityName", "Papers");
        View root = Robolectric.buildActivity(LearnActivity.class, intent).setup().get().getWindow().getDecorView();
        List<String> texts = LearnScreens.waitFor(root, "SSC CGL 2020 English: solved");
        assertTrue(texts.toString(), texts.toString().contains("SSC CGL 2019 English: solved"));
    }
}
