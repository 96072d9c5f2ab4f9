/*
 * Stores three looked-up words and opens the dictionary's letter list. From there it checks the
 * per-letter counts, opens the list for "B", then opens one word's detail. A single stub server is
 * shared by every test in the class.
 */
package com.dalrovo.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.dalrovo.R;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.stubserver.StubServer;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DictonaryActivityTest {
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
    public void aLetterCountsTheLookedUpWordsAndOpensTheirListAndMeaning() throws Exception {
        Application app = ViewScreens.signedIn("1", "1");
        DatabaseHandler db = new DatabaseHandler(app);   // words the reader looked up
        db.addOfflineDic("मज़बूत करना", "bolster", "");
        db.addOfflineDic("परोपकारी", "benevolent", "");
        db.addOfflineDic("कटौती करना", "curtail", "");

        DictonaryActivity letters = ViewScreens.start(DictonaryActivity.class, new Intent(app, DictonaryActivity.class));
        // No stored word starts with A, so A shows "(0 words)". "benevolent" and "bolster" give B
        // "(2 words)", and "curtail" gives C "(1 words)".
        assertTrue(ViewScreens.texts(letters).toString(), ViewScreens.texts(letters).containsAll(List.of("A", "(0 words)", "B", "(2 words)", "(1 words)")));

        ViewScreens.tapRow(letters.getWindow().getDecorView(), "B");
        Activity list = ViewScreens.next();
        // The header on the letter list is written without a space, as "B (2words)".
        assertTrue(ViewScreens.texts(list).toString(), ViewScreens.texts(list).containsAll(List.of("B (2words)", "bolster (मज़बूत करना)", "benevolent (परोपकारी)")));
        // "curtail" is filed under C, so it must not appear on the B list.
        assertTrue(!ViewScreens.texts(list).toString().contains("curtail"));

        ViewScreens.tapRow(list.getWindow().getDecorView(), "bolster (मज़बूत करना)");
        Activity detail = ViewScreens.next();
        assertTrue(detail instanceof DicitonaryDetailActivity);
        assertTrue(ViewScreens.texts(detail).toString(), ViewScreens.texts(detail).contains("bolster"));
    }
}
