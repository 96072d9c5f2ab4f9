/*
 * Opens the word-detail screen with a clicked word and its translation, the extras that the
 * editorial screen sends, against the stub server. It checks that both texts are shown and that
 * the WebView got a meaning page with the definition and synonyms. It also checks that tapping the
 * bookmark stores the word in the local database. Server start, sign-in, and activity start with
 * its waiting all go through ViewScreens.
 */
package com.dalrovo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.dalrovo.R;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabWordDetailActivityTest {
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
    public void aTappedWordShowsItsTranslationAndMeaningPageAndCanBeSaved() throws Exception {
        // User 1 with prime "1", a prime user.
        Application app = ViewScreens.signedIn("1", "1");
        // what the editorial screen sends when its meaning line is tapped
        TabWordDetailActivity activity = ViewScreens.start(TabWordDetailActivity.class, new Intent(app, TabWordDetailActivity.class)
                .putExtra("ClickedWord", "bolster").putExtra("translatedText", "मज़बूत करना"));

        assertTrue(ViewScreens.texts(activity).toString(), ViewScreens.texts(activity).containsAll(java.util.List.of("bolster", "मज़बूत करना")));
        // The shadow WebView records the HTML handed to loadDataWithBaseURL, so the meaning page
        // is checked as text rather than as rendered content.
        String page = shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("To support or strengthen") && page.contains("Synonyms:"));

        activity.findViewById(R.id.iv_bookmark).performClick();
        // Lets the bookmark write finish before the database is read.
        ViewScreens.settle();
        // The stored value is the translation followed directly by the word, with no separator, as
        // CheckIdOfflineAvailableBookmark returns it.
        assertEquals("मज़बूत करनाbolster", new DatabaseHandler(app).CheckIdOfflineAvailableBookmark("bolster"));
    }
}
