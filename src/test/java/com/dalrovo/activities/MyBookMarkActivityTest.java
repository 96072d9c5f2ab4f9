/*
 * Checks the bookmark hub, MyBookMarkActivity, against a local StubServer, using the
 * AboutTabSupport helpers to sign in, go online, wait, read texts and tap. The first test fetches
 * an editorial bookmark that exists only on the server and sees it listed. It then opens the
 * bookmark's detail, removes it there, and sees the local bookmark table empty. It also checks
 * that the "My Vocab" button opens the date screen. The second test posts a saved word straight to
 * the server and expects the saved-words list to show it. The qualifier makes the screen 400dp
 * wide and 2400dp tall, so rows are laid out and getChildAt finds them.
 */
package com.dalrovo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.AboutTabSupport;
import com.dalrovo.R;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.stubserver.StubServer;
import com.dalrovo.ui.presenter.BookmarkPresenter;

import java.net.URI;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class MyBookMarkActivityTest {
    /**
     * Started once for the class and stopped after its last test.
     */
    private static StubServer server;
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

    @Test
    public void anEditorialBookmarkedOnTheServerIsListedAndOpens() throws Exception {
        AboutTabSupport.signIn(app, "1", true);
        AboutTabSupport.online(app);
        // The presenter fetches the server's bookmarks off the main thread. The fixed half-second
        // sleep gives that fetch time to store them before the hub loads its list.
        new BookmarkPresenter().getBookmark("501", "0", "1");  // bookmarked earlier, on another device
        Thread.sleep(500);
        // The controller is kept so the hub can later be paused and resumed like a screen being
        // returned to.
        ActivityController<MyBookMarkActivity> hub = Robolectric.buildActivity(MyBookMarkActivity.class).setup();
        MyBookMarkActivity activity = hub.get();
        RecyclerView list = activity.findViewById(R.id.rv_home_para);
        // Waits until the list text contains the editorial title, and fails the test with the
        // shown texts if it does not.
        AboutTabSupport.settle(() -> AboutTabSupport.texts(list).contains("Why frugal budgets can still build growth"));
        List<String> shown = AboutTabSupport.texts(list);
        assertTrue(shown.toString(), shown.contains("Why frugal budgets can still build growth"));

        // The tap on the first row is what records the detail intent read next.
        AboutTabSupport.tap(list.getChildAt(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookmarkDetailActivity.class.getName(), next.getComponent().getClassName());
        BookmarkDetailActivity detail = Robolectric.buildActivity(BookmarkDetailActivity.class, next).setup().get();
        // The condition is never true, so the wait is not cut short and the detail screen's
        // pending work gets its full time.
        AboutTabSupport.settle(() -> false);
        assertTrue(AboutTabSupport.texts(detail.getWindow().getDecorView()).toString(),
                AboutTabSupport.texts(detail.getWindow().getDecorView()).contains("Why frugal budgets can still build growth"));
        detail.findViewById(R.id.like_text).performClick();  // removes the bookmark and goes back to the list
        // Pausing and resuming the hub mirrors coming back from the detail screen after the
        // removal.
        hub.pause().resume();
        // The removal reached the local database: no paragraph bookmarks are left.
        assertTrue(new DatabaseHandler(app).getBookParaList().isEmpty());

        activity.findViewById(R.id.myVocabBookmark).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DateSelectedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("My Vocab", next.getStringExtra("ActivityName"));
    }

    @Test
    public void savedWordsComeBackFromTheServer() throws Exception {
        AboutTabSupport.signIn(app, "1", true);
        AboutTabSupport.online(app);
        // a word saved and synced earlier on another device
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) URI.create(System.getProperty("vocab24.server") + "api/my_word").toURL().openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // A form-encoded body saving the word "ambiguous-x" for user 1. Writing to the output
        // stream turns the request into a POST.
        c.getOutputStream().write("uid=1&words=ambiguous-x".getBytes());
        // getResponseCode sends the request and waits for the answer, so the word is on the server
        // before the hub is opened.
        assertEquals(200, c.getResponseCode());
        MyBookMarkActivity hub = Robolectric.buildActivity(MyBookMarkActivity.class).setup().get();
        hub.findViewById(R.id.myWordBookmark).performClick();
        Intent words = shadowOf(hub).getNextStartedActivity();
        assertEquals(DicitonaryListActivity.class.getName(), words.getComponent().getClassName());

        DicitonaryListActivity activity = Robolectric.buildActivity(DicitonaryListActivity.class, words).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_dict_down);
        // Waits until the saved-words list has at least one row.
        AboutTabSupport.settle(() -> list.getChildCount() > 0);
        List<String> shown = AboutTabSupport.texts(list);
        // A substring match on the joined texts, so any row text containing "ambiguous" passes,
        // including "ambiguous-x".
        assertTrue(shown.toString(), shown.toString().contains("ambiguous"));
    }
}
