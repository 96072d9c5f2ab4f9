/*
 * Robolectric test of the VocabWord day page: it opens DateSelectedActivity for a date, checks
 * that the first of six words shows with its type, meaning and synonyms, then taps that word's
 * bookmark. The test then checks for the bookmark both in the local database and in the server's
 * list. A stub server from ViewScreens serves the whole class, and signedIn returns the
 * application it prepared.
 */
package com.dalrovo.fragment;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.dalrovo.R;
import com.dalrovo.activities.DateSelectedActivity;
import com.dalrovo.activities.ViewScreens;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.stubserver.StubServer;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VocabDetailFragmentTest {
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
    public void theDaysWordsAreShownAndABookmarkedWordIsSavedHereAndOnTheServer() throws Exception {
        Application app = ViewScreens.signedIn("1", "1");
        DateSelectedActivity activity = ViewScreens.start(DateSelectedActivity.class, new Intent(app, DateSelectedActivity.class)
                .putExtra("Dates", "15 June 2025").putExtra("ActivityName", "VocabWord"));
        // "1/6" is the counter for the first of six words, the word whose bookmark is tapped next.
        assertTrue(ViewScreens.texts(activity).toString(), ViewScreens.texts(activity).containsAll(List.of(
                "1/6", "Ambiguous(Adjective)", "Open to more than one interpretation", "unclear, vague, equivocal")));

        activity.findViewById(R.id.like_text).performClick();   // the first word's bookmark
        ViewScreens.settle();

        // The local row is keyed by the word's id, "1501".
        assertTrue(new DatabaseHandler(app).checkBookWord("1501"));
        // Type 1 is the same list query the bookmark page tests use for words.
        String saved = ViewScreens.post("api/bookmark/list", "uid=1&type=1");
        assertTrue(saved, saved.contains("\"word\":\"Ambiguous\""));
    }
}
