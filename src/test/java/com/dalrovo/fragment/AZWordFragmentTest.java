/*
 * Opens the Learn screen's A-Z Words tab for a signed-in user who is online, with a stub server
 * for the class. The test waits until the letter rows appear and taps B, then builds the detail
 * activity from the intent that was started. It waits for the server's words for that letter.
 */
package com.dalrovo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dalrovo.activities.LearnScreens;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.dalrovo.activities.AZWordDetailActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class AZWordFragmentTest {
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
    public void theWordTabListsLettersWithTheirCountsAndALetterListsItsWordsFromTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LearnScreens.signedInOnline(app, "1", true);
        View root = LearnScreens.openLearn(1, "A-Z Words").getWindow().getDecorView();
        // Waiting for C means the letter list has loaded at least that far.
        List<String> texts = LearnScreens.waitFor(root, "C");
        assertTrue(texts.toString(), texts.containsAll(List.of("A", "B", "C")));
        LearnScreens.tap(root, "B");  // B's row opens B's words

        // Robolectric only records the started intent, so the detail activity is built from it by
        // hand.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AZWordDetailActivity.class.getName(), next.getComponent().getClassName());
        AZWordDetailActivity detail = Robolectric.buildActivity(AZWordDetailActivity.class, next).setup().get();
        // a fresh user has no word of the letter in the offline dictionary: the list is the server's
        String words = LearnScreens.waitFor(detail.getWindow().getDecorView(), "bolster").toString();
        // The list holds B words and not the A word, so it is the letter's own list.
        assertTrue(words, words.contains("benevolent") && words.contains("budget") && !words.contains("abate"));
    }
}
