/*
 * Signs a user in, saves one word with its meaning in the local dictionary, then starts the
 * reminder screen and checks the word-and-meaning text it builds.
 */
package com.dalrovo.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import com.dalrovo.AboutTabSupport;
import com.dalrovo.R;
import com.dalrovo.database.DatabaseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Daily reminder word: the reminded word is shown with its saved meaning. */
@RunWith(RobolectricTestRunner.class)
public class DailyWordDetailActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheReminderWordWithItsMeaning() {
        AboutTabSupport.signIn(app, "2", false);
        // The third argument is left empty because only the word and its meaning appear in the
        // checked text.
        new DatabaseHandler(app).addOfflineDic("कम होना", "abate", "");

        DailyWordDetailActivity activity = Robolectric.buildActivity(DailyWordDetailActivity.class).setup().get();

        // The expected text puts three spaces on each side of the equals sign, so any change to
        // that spacing in the screen breaks this test.
        assertEquals("abate   =   कम होना", ((TextView) activity.findViewById(R.id.voice_meaning)).getText().toString());
    }
}
