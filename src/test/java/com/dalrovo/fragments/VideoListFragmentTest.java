/*
 * Robolectric test of VideoListFragment placed in a bare FragmentActivity, with arguments naming
 * the previous-papers category "2". It checks the rows the server returns for that category. It
 * then checks that tapping an exam starts VideoTypeActivity with that exam's sid, the category and
 * the title.
 */
package com.dalrovo.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dalrovo.activities.ViewScreens;
import com.dalrovo.activity.VideoTypeActivity;
import com.dalrovo.stubserver.StubServer;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Older exam list: a category's exams from the server; an exam opens its videos screen. */
@RunWith(RobolectricTestRunner.class)
public class VideoListFragmentTest {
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
    public void theCategorysExamsAreListedAndAnExamOpensItsVideos() throws Exception {
        ViewScreens.signedIn("2", "0");
        // A plain FragmentActivity host shows that the fragment needs only its arguments from
        // whatever screen holds it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("activity_name", "Previous Papers");
        args.putString("cat_id", "2");
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(args);
        // commitNow adds the fragment at once so its binding exists; settle then lets the server
        // reply fill the list.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ViewScreens.settle();

        // Texts come in row order with each number before its title, so the exact list also fixes
        // the order: CGL first, CHSL second.
        assertEquals(Arrays.asList("1", "SSC CGL previous papers", "2", "SSC CHSL previous papers"), ViewScreens.texts(fragment.binding.livetestRecyclerView));
        ViewScreens.tapRow(fragment.binding.livetestRecyclerView, "SSC CGL previous papers");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoTypeActivity.class.getName(), opened.getComponent().getClassName());
        // The sid is not among the fragment's arguments, so it must come from the CGL row the
        // server returned.
        assertEquals("12", opened.getStringExtra("sid"));
        assertEquals("2", opened.getStringExtra("cat_id"));
        assertEquals("SSC CGL previous papers", opened.getStringExtra("title"));
    }
}
