/*
 * Tests the older balloon game intro. Given a test id, name and description in its intent, it must
 * show the name. Play must start the new balloon game with the same test id and finish the intro.
 */
package com.dalrovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.dalrovo.AboutTabSupport;
import com.dalrovo.R;
import com.dalrovo.activities.BalloonGameNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Older balloon game intro: shows the game passed in; Play opens the game with its test id. */
@RunWith(RobolectricTestRunner.class)
public class BalloonActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void playOpensTheGameWithItsTestId() {
        AboutTabSupport.signIn(app, "2", false);
        AboutTabSupport.online(app);
        // The test id "7" must reach the game unchanged; name and description fill the intro.
        Intent start = new Intent(app, BalloonActivity.class).putExtra("test_id", "7").putExtra("name", "Balloon Pop").putExtra("nameDes", "Pop the right word");
        BalloonActivity activity = Robolectric.buildActivity(BalloonActivity.class, start).create().start().resume().get();  // not made visible: its looping animation never lets the paused looper idle
        assertEquals("Balloon Pop", ((TextView) activity.findViewById(R.id.name)).getText().toString());

        // performClick runs the listener at once, so the started intent and the finishing flag are
        // there without idling the looper.
        activity.findViewById(R.id.btnPlay).performClick();

        // Null here would mean Play started nothing, and the next line would throw
        // NullPointerException.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BalloonGameNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("test_id"));
        // isFinishing turns true once finish has been called on the intro.
        assertTrue(activity.isFinishing());
    }
}
