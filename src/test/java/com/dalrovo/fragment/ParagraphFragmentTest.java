/*
 * Opens DateSelectedActivity for the "Paragraph" list with a date passed as an extra, using
 * ViewScreens to start the server and sign user "1" in. The tests check what the screen shows and
 * what DatabaseHandler caches. A readable date lists the editorials with their likes and caches
 * the list. The list's config also switches prime on. A date the server rejects brings up the
 * default error dialog, shows no editorial and caches nothing.
 */
package com.dalrovo.fragment;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.dalrovo.activities.DateSelectedActivity;
import com.dalrovo.activities.ViewScreens;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParagraphFragmentTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ViewScreens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void editorialsOfTheChosenDateAreListedCachedAndTheConfigSetsPrime() throws Exception {
        Application app = ViewScreens.signedIn("1", "0");
        // The date is the "Dates" extra and the list kind is the "ActivityName" extra.
        DateSelectedActivity activity = ViewScreens.start(DateSelectedActivity.class, new Intent(app, DateSelectedActivity.class)
                .putExtra("Dates", "15 June 2025").putExtra("ActivityName", "Paragraph"));

        // containsAll ignores order and any other texts on screen; on failure the message prints
        // every text found.
        assertTrue(ViewScreens.texts(activity).toString(), ViewScreens.texts(activity).containsAll(java.util.List.of(
                "15 June 2025", "Ambiguous laws invite endless litigation", "Tenacious villagers revive a dying lake", "Prime", "9 likes")));
        // The cache is checked under a key in year-month-day form, not under the text passed as
        // the extra.
        assertTrue(new DatabaseHandler(app).CheckHomeListData("2025-Jun-15"));
        // user 1 is prime on the stub server: the list's config turns prime on
        assertTrue(AppPreferenceManager.getPrimeActive(app).equals("1"));
    }

    @Test
    public void aServerErrorOnTheListShowsTheErrorMessageAndCachesNothing() throws Exception {
        Application app = ViewScreens.signedIn("1", "0");
        // a date the server cannot read: it answers 400
        DateSelectedActivity activity = ViewScreens.start(DateSelectedActivity.class, new Intent(app, DateSelectedActivity.class)
                .putExtra("Dates", "someday").putExtra("ActivityName", "Paragraph"));

        // Robolectric's latest shown dialog must exist and still be showing, so an error dialog
        // that opened and was dismissed would fail here.
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(shown != null && shown.isShowing());
        assertTrue(ViewScreens.texts(shown.getWindow().getDecorView()).contains(app.getString(com.dalrovo.R.string.default_error)));
        assertTrue(!ViewScreens.texts(activity).contains("Ambiguous laws invite endless litigation"));
        // For the rejected date, the cache is checked under the raw extra text.
        assertTrue(!new DatabaseHandler(app).CheckHomeListData("someday"));
    }
}
