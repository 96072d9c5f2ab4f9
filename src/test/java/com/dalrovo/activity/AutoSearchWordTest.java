/*
 * Tests the older word search, which needs no stub server. A typed word is looked up on a tap and
 * its Hindi meaning appears. The word joins the recent searches that a fresh instance of the
 * screen lists. The second test fills the recent list through DatabaseHandler around two searches
 * of the same word. It checks that the repeat keeps all six entries, the oldest included.
 */
package com.dalrovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import com.dalrovo.AboutTabSupport;
import com.dalrovo.R;
import com.dalrovo.database.DatabaseHandler;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Older word search: a typed word shows its Hindi meaning from the shipped list and joins the recent searches. */
@RunWith(RobolectricTestRunner.class)
public class AutoSearchWordTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void searchingAWordShowsItsMeaningAndRemembersIt() throws Exception {
        AboutTabSupport.signIn(app, "2", false);
        AutoSearchWord activity = Robolectric.buildActivity(AutoSearchWord.class).setup().get();
        ((TextView) activity.findViewById(R.id.searchword)).setText("  Abate");
        activity.findViewById(R.id.SearchWordDB).performClick();
        TextView meaning = activity.findViewById(R.id.wordhindimeaning);
        // The meaning arrives after the click, so this waits until the text is non-empty.
        AboutTabSupport.settle(() -> meaning.getText().length() > 0);

        assertEquals("कम होना", meaning.getText().toString());

        // A new instance reads the recent searches from storage, so the word must have been saved,
        // not only held by the first screen.
        AutoSearchWord again = Robolectric.buildActivity(AutoSearchWord.class).setup().get();
        assertTrue(AboutTabSupport.texts(again.findViewById(R.id.searchList)).contains("abate"));
    }

    /** With six recent searches, searching one of them again keeps the other five. */
    @Test
    public void searchingARecentWordAgainKeepsTheOthers() throws Exception {
        AboutTabSupport.signIn(app, "2", false);
        DatabaseHandler db = new DatabaseHandler(app);
        // Order is cogent, abate, four more words, then abate again: six different words, with
        // cogent the oldest.
        db.SavedSearchWord("cogent");
        search("abate");
        for (String word : new String[]{"bolster", "candid", "benevolent", "ambiguous"}) db.SavedSearchWord(word);
        search("abate");

        List<String> recent = db.getLastSearchWord();
        assertEquals(recent.toString(), 6, recent.size());
        assertTrue(recent.toString(), recent.contains("cogent"));
    }

    /**
     * Each search builds a fresh screen, so only the database links the searches; returns once the
     * meaning is shown.
     */
    private void search(String word) throws Exception {
        AutoSearchWord activity = Robolectric.buildActivity(AutoSearchWord.class).setup().get();
        ((TextView) activity.findViewById(R.id.searchword)).setText(word);
        activity.findViewById(R.id.SearchWordDB).performClick();
        TextView meaning = activity.findViewById(R.id.wordhindimeaning);
        AboutTabSupport.settle(() -> meaning.getText().length() > 0);
    }
}
