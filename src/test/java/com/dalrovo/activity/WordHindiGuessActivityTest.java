/*
 * Saves one word with its Hindi meaning and opens the Hindi guess screen, whose clue is the
 * English word in capitals. key clicks a keyboard key by adapter position, and each press appends
 * its letter to the answer line. Tapping check and draining the main looper shows the verdict. A
 * right answer shows the meaning in the right-answer colour, reveals the next button and hides
 * check.
 */
package com.dalrovo.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.AboutTabSupport;
import com.dalrovo.R;
import com.dalrovo.database.DatabaseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Older Hindi word guess: the English clue of a saved word; the Hindi meaning typed on the keys is checked. */
@RunWith(RobolectricTestRunner.class)
public class WordHindiGuessActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void key(WordHindiGuessActivity activity, int position) {
        RecyclerView keys = activity.findViewById(R.id.recylerview);
        // Only keys already bound have a view holder, so the two positions used below must be on
        // screen.
        keys.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tagTextView).performClick();
    }

    @Test
    public void typedMeaningIsCheckedAndTheAnswerShown() {
        AboutTabSupport.signIn(app, "2", false);
        new DatabaseHandler(app).addOfflineDic("कम", "abate", "");
        WordHindiGuessActivity activity = Robolectric.buildActivity(WordHindiGuessActivity.class).setup().get();
        assertEquals("ABATE", activity.binding.wordName.getText().toString());

        key(activity, 0);   // क
        key(activity, 24);  // म
        // The two key presses build the answer in order, matching the saved meaning exactly.
        assertEquals("कम", activity.binding.llLink.getText().toString());
        activity.findViewById(R.id.check).performClick();
        // The check click posts its work to the main looper, so the looper is drained before the
        // views are read.
        ShadowLooper.idleMainLooper();

        // After a right answer the counter view shows the meaning itself.
        assertEquals("कम", activity.binding.tvCount.getText().toString());
        assertEquals(app.getColor(R.color.h16c_right), activity.binding.tvCount.getCurrentTextColor());
        assertEquals(View.VISIBLE, activity.binding.nextButton.getVisibility());
        assertEquals(View.GONE, activity.binding.check.getVisibility());
    }
}
