/*
 * Checks the story screen's error state when no stub server is listening. It builds the activity,
 * pumps the main looper until the error text is visible, then expects the message, a visible retry
 * button and a hidden progress bar.
 */
package com.dalrovo.activities;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.dalrovo.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** No stub server runs here, so the story list can't be fetched. */
@RunWith(RobolectricTestRunner.class)
public class StoryOfflineTest {

    @Test
    public void unreachableServerShowsTheReasonWithRetry() throws Exception {
        // Unlike StoryActivityTest, no user id, prime flag or network capability is set before
        // building.
        StoryActivity activity = Robolectric.buildActivity(StoryActivity.class).setup().get();
        TextView error = activity.findViewById(R.id.tv_error);
        // Same bounded wait as StoryActivityTest.open; if the error never shows, the loop ends
        // after 60 rounds and the text assertion fails.
        for (int i = 0; i < 60 && error.getVisibility() != View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertEquals("Could not load videos. Check your connection.", error.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_retry).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
    }
}
