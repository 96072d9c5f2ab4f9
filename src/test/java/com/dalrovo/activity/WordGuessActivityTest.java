/*
 * Saves one word with its Hindi meaning in the offline dictionary and opens the word guess screen
 * on it. key presses an on-screen keyboard key by finding its view holder at an adapter position
 * and clicking the tag text inside it. The test checks the Hindi clue, the letter slots after a
 * right letter and the chance counter after a wrong one.
 */
package com.dalrovo.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.AboutTabSupport;
import com.dalrovo.R;
import com.dalrovo.database.DatabaseHandler;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Older word guess: the Hindi clue of a saved word; a right letter fills its slots, a wrong one costs a chance. */
@RunWith(RobolectricTestRunner.class)
public class WordGuessActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void key(WordGuessActivity activity, int position) {
        RecyclerView keys = activity.findViewById(R.id.recylerview);
        // findViewHolderForAdapterPosition gives null for a position that is not bound, so key
        // works only for keys already laid out.
        keys.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tagTextView).performClick();
    }

    @Test
    public void rightLetterFillsItsSlotsAndAWrongOneCostsAChance() {
        AboutTabSupport.signIn(app, "2", false);
        new DatabaseHandler(app).addOfflineDic("कम होना", "abate", "");
        WordGuessActivity activity = Robolectric.buildActivity(WordGuessActivity.class).setup().get();
        assertEquals("कम होना", ((TextView) activity.findViewById(R.id.word_name)).getText().toString());

        key(activity, 0);  // A
        // "abate" holds A at its first and third letters, so a right A fills those two of the five
        // slots: A _ A _ _.
        assertEquals(Arrays.asList("A", "_", "A", "_", "_"), AboutTabSupport.texts(activity.findViewById(R.id.ll_link)));

        key(activity, 25);  // Z
        // Z is not in "abate", so this press is a wrong guess, after which the counter reads 5.
        assertEquals("5", activity.binding.tvCount.getText().toString());
    }
}
