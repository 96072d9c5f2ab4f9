/*
 * Checks a course's video list opened through LearnActivity, with a CourseItem extra, against a
 * StubServer started once for the class. Each test signs in user "1" online and taps a video row.
 * A free video starts DrmActivity with a "Url" extra for its media file. A paid video of a course
 * the user has not bought starts CoursePurchaseActivity instead.
 */
package com.dalrovo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.dalrovo.activities.LearnScreens;
import com.dalrovo.stubserver.StubServer;

import java.net.URI;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.dalrovo.activities.CoursePurchaseActivity;
import com.dalrovo.activities.DrmActivity;
import com.dalrovo.activities.LearnActivity;
import com.dalrovo.ui.model.CourseItem;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class VideoCourseFragmentTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(StubServer.defaultDataDir());
        server.start(URI.create(System.getProperty("vocab24.server")).getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The course is passed as the "object" extra alongside "index" 20; its title is expected to
     * appear on the screen it opens.
     */
    private View openCourse(Application app) {
        CourseItem course = new CourseItem();
        course.setId("c1");
        course.setTitle("Exam English");
        Intent intent = new Intent(app, LearnActivity.class).putExtra("index", 20).putExtra("object", course);
        return Robolectric.buildActivity(LearnActivity.class, intent).setup().get().getWindow().getDecorView();
    }

    @Test
    public void aCourseListsItsVideosAndPlaysAFreeOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LearnScreens.signedInOnline(app, "1", true);
        View root = openCourse(app);
        // waitFor returns the screen's texts once "Course intro" appears, and the course title
        // must be among them.
        assertTrue(LearnScreens.waitFor(root, "Course intro").contains("Exam English"));
        LearnScreens.tap(root, "Course intro");

        // The activity is never built; only the intent the tap recorded is checked.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DrmActivity.class.getName(), next.getComponent().getClassName());
        // endsWith keeps the check independent of the server's host and port.
        assertTrue(next.getStringExtra("Url").endsWith("/learn/media/intro.mp4"));
    }

    @Test
    public void aPaidVideoOfACourseNotBoughtOpensThePurchasePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LearnScreens.signedInOnline(app, "1", true);
        View root = openCourse(app);
        LearnScreens.waitFor(root, "Reading comprehension strategy");
        LearnScreens.tap(root, "Reading comprehension strategy");

        Intent next = shadowOf(app).getNextStartedActivity();
        // The purchase page is reached without any prompt appearing on the list first.
        assertEquals(CoursePurchaseActivity.class.getName(), next.getComponent().getClassName());
    }
}
