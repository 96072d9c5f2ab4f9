/*
 * Fills the local dictionary with two words, opens the letter list, and checks that letter A shows
 * its saved word count. It then checks that tapping that row starts the word list for that letter,
 * with the letter and count as extras. A second test checks where back leads when the screen was
 * opened without the LAUNCHER extra.
 */
package com.dalrovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.dalrovo.AboutTabSupport;
import com.dalrovo.activities.ViewScreens;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.newcode.login.AuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Older offline dictionary sections: each letter with its saved word count; a letter opens its words. */
@RunWith(RobolectricTestRunner.class)
public class DicitonaryListActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aLetterShowsItsCountAndOpensItsWords() throws Exception {
        DatabaseHandler db = new DatabaseHandler(app);
        db.addOfflineDic("कम होना", "abate", "<p>to become less intense</p>");
        db.addOfflineDic("अस्पष्ट", "ambiguous", "<p>open to more than one meaning</p>");
        // The count is read from the database rather than fixed at two, so the expected label
        // stays right however many A words the table holds.
        String count = String.valueOf(db.getCount("A"));
        DicitonaryListActivity activity = Robolectric.buildActivity(DicitonaryListActivity.class,
                new Intent(app, DicitonaryListActivity.class).putExtra("LAUNCHER", "1")).setup().get();

        // The list fills after setup, so this waits until rows exist before reading their texts.
        AboutTabSupport.settle(() -> activity.binding.myRecyclerView.getChildCount() > 0);
        assertTrue(AboutTabSupport.texts(activity.binding.myRecyclerView).contains("A (" + count + " words)"));
        ViewScreens.tapRow(activity.binding.myRecyclerView, "A (" + count + " words)");
        Intent opened = shadowOf(app).getNextStartedActivity();
        // The started screen is a class of the same simple name in the activities package, so it
        // is matched by full class name.
        assertEquals(com.dalrovo.activities.DicitonaryListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("A", opened.getStringExtra("name"));
        // The count goes to the next screen as a string under total, equal to the number shown in
        // the row label.
        assertEquals(count, opened.getStringExtra("total"));
    }

    @Test
    public void backWithoutLauncherExtraGoesToSignIn() {
        // Unlike the test above, no LAUNCHER extra is given here; that absence is what sends back
        // to sign-in.
        DicitonaryListActivity activity = Robolectric.buildActivity(DicitonaryListActivity.class).setup().get();
        activity.onBackPressed();
        assertEquals(AuthActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
