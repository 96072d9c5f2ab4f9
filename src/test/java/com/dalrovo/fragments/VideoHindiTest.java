/*
 * Robolectric test of the VideoHindi fragment inside VideoTypeActivity, opened with the extras of
 * the previous-papers exam. After checking that the exam's videos are listed, the test taps a free
 * video, which must start DrmActivity with the media URL. It then taps a prime video, which must
 * add the upgrade fragment instead. One stub server serves the class, and user "2" is signed in
 * before the screen is built.
 */
package com.dalrovo.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalrovo.activities.DrmActivity;
import com.dalrovo.activities.ViewScreens;
import com.dalrovo.activity.VideoTypeActivity;
import com.dalrovo.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Older Hindi video list, in its exam screen: the exam's videos; a free one plays, a prime one asks to upgrade. */
@RunWith(RobolectricTestRunner.class)
public class VideoHindiTest {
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
    public void anExamsVideosPlayWhenFreeAndAskForPrimeOtherwise() throws Exception {
        ViewScreens.signedIn("2", "0");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoTypeActivity.class)
                .putExtra("activity_name", "Previous Papers").putExtra("cat_id", "2").putExtra("sid", "12").putExtra("title", "SSC CGL previous papers");
        VideoTypeActivity activity = ViewScreens.start(VideoTypeActivity.class, intent);
        // The list fragment is looked up by the container it is placed in.
        VideoHindi list = (VideoHindi) activity.getSupportFragmentManager().findFragmentById(com.dalrovo.R.id.video_type_container);
        assertTrue(ViewScreens.texts(list.binding.livetestRecyclerView).contains("SSC CGL 2019 English: solved"));

        ViewScreens.tapRow(list.binding.livetestRecyclerView, "SSC CGL 2019 English: solved");
        Intent played = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DrmActivity.class.getName(), played.getComponent().getClassName());
        // Only the end of the URL is compared, since its start is the stub server's base address.
        assertTrue(played.getStringExtra("Url").endsWith("/learn/media/cgl2019.mp4"));

        ViewScreens.tapRow(list.binding.livetestRecyclerView, "SSC CGL 2020 English: solved");
        // The prime row starts no activity; the upgrade prompt is found by the tag its fragment is
        // added under.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("UpgradePrimeFrament"));
    }
}
