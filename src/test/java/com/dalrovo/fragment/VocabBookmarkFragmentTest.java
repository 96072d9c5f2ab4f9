/*
 * Robolectric tests of the bookmark hub pages My Vocab and My Question, each opened as
 * DateSelectedActivity with an ActivityName extra, against a stub server shared by the class. Each
 * test first bookmarks an item for user "1" by calling BookmarkPresenter directly, sleeps so that
 * request can land, then builds the page and waits until the item's text shows. The word test then
 * taps the bookmark icon and asks the server through serverBookmarks whether the list is now
 * empty.
 */
package com.dalrovo.fragment;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.dalrovo.AboutTabSupport;
import com.dalrovo.R;
import com.dalrovo.activities.DateSelectedActivity;
import com.dalrovo.stubserver.StubServer;
import com.dalrovo.ui.presenter.BookmarkPresenter;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "My Vocab" in the bookmarks hub: the words bookmarked on the server, and removing one. */
@RunWith(RobolectricTestRunner.class)
public class VocabBookmarkFragmentTest {
    private static StubServer server;
    /**
     * JUnit makes a new instance for each test, so this is read again for every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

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
     * Sends the form body uid=1&type=1 to the bookmark list endpoint and returns the raw reply as
     * UTF-8; setDoOutput makes the connection a POST. The path is appended with no slash, so the
     * property's URL must end in one.
     */
    private static String serverBookmarks() throws Exception {
        HttpURLConnection c = (HttpURLConnection) URI.create(System.getProperty("vocab24.server") + "api/bookmark/list").toURL().openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write("uid=1&type=1".getBytes(StandardCharsets.UTF_8));
        // try-with-resources closes the stream; a non-2xx reply makes getInputStream throw, which
        // fails the test.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void aBookmarkedWordIsListedAndRemovingItTellsTheServer() throws Exception {
        AboutTabSupport.signIn(app, "1", true);
        AboutTabSupport.online(app);
        new BookmarkPresenter().getBookmark("1301", "1", "1");  // "Abate", bookmarked on the daily page
        // Nothing waits on the presenter's request, so this fixed 500 ms sleep is what gives it
        // time to reach the server before the page loads its list.
        Thread.sleep(500);
        Intent myVocab = new Intent(app, DateSelectedActivity.class).putExtra("ActivityName", "My Vocab").putExtra("Dates", "30 November 0002");
        DateSelectedActivity activity = Robolectric.buildActivity(DateSelectedActivity.class, myVocab).setup().get();
        // settle is given the same condition the assertion then checks, and the assertion prints
        // the page's texts if it fails.
        AboutTabSupport.settle(() -> AboutTabSupport.texts(activity.getWindow().getDecorView()).toString().contains("Abate"));
        assertTrue(AboutTabSupport.texts(activity.getWindow().getDecorView()).toString(),
                AboutTabSupport.texts(activity.getWindow().getDecorView()).toString().contains("Abate"));

        // The page lists only the one word, so the first bookmark icon found is that word's icon.
        activity.findViewById(R.id.iv_bookmark).performClick();
        Thread.sleep(500);
        // A condition that is already true lets settle run the pending work once, after the sleep
        // has given the removal request time to land.
        AboutTabSupport.settle(() -> true);
        // The reply must hold the quoted "0 bookmarks", meaning the tap emptied the list; the
        // reply itself is the failure message.
        assertTrue(serverBookmarks(), serverBookmarks().contains("\"0 bookmarks\""));
    }

    @Test
    public void aBookmarkedQuestionIsListedUnderMyQuestion() throws Exception {
        AboutTabSupport.signIn(app, "1", true);
        AboutTabSupport.online(app);
        new BookmarkPresenter().getBookmark("13001", "2", "1");  // bookmarked in the daily quiz
        Thread.sleep(500);
        Intent myQuestions = new Intent(app, DateSelectedActivity.class).putExtra("ActivityName", "My Question").putExtra("Dates", "30 November 0002");
        DateSelectedActivity activity = Robolectric.buildActivity(DateSelectedActivity.class, myQuestions).setup().get();
        // Waits for the upper-case word, then requires the full question sentence.
        AboutTabSupport.settle(() -> AboutTabSupport.texts(activity.getWindow().getDecorView()).toString().contains("ABATE"));
        assertTrue(AboutTabSupport.texts(activity.getWindow().getDecorView()).toString(),
                AboutTabSupport.texts(activity.getWindow().getDecorView()).toString().contains("Choose the synonym of ABATE."));
    }
}
