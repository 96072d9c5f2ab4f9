/*
 * Saves a word with its Hindi meaning and an HTML definition in the offline dictionary. It then
 * opens the meaning screen with the word and its translation as intent extras and waits for the
 * meaning line. Last, it taps the bookmark and checks that the local bookmark store now has the
 * word.
 */
package com.dalrovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.dalrovo.AboutTabSupport;
import com.dalrovo.R;
import com.dalrovo.database.DatabaseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Older word meaning: a saved word shows as "word = translation", and the bookmark saves it. */
@RunWith(RobolectricTestRunner.class)
public class WordMeaningTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void savedWordIsShownAndBookmarked() throws Exception {
        AboutTabSupport.signIn(app, "2", false);
        DatabaseHandler db = new DatabaseHandler(app);
        db.addOfflineDic("कम होना", "abate", "<p>to become less intense</p>");
        // The extras carry the same word and translation as the saved row.
        Intent intent = new Intent(app, WordMeaning.class).putExtra("word", "abate").putExtra("translatedText", "कम होना");
        WordMeaning activity = Robolectric.buildActivity(WordMeaning.class, intent).setup().get();

        // The meaning line is filled after setup returns, so the test waits for it to be
        // non-empty.
        AboutTabSupport.settle(() -> activity.binding.voiceMeaning.getText().length() > 0);
        // The line joins the word and its translation with " = ".
        assertEquals("abate = कम होना", activity.binding.voiceMeaning.getText().toString());
        assertEquals("कम होना", activity.binding.ToTranslate.getText().toString());

        activity.findViewById(R.id.ivBookmark).performClick();
        // The lookup returns a string, and any non-empty result means a bookmark row exists for
        // "abate".
        assertTrue(db.CheckIdOfflineAvailableBookmark("abate").length() > 0);
    }
}
