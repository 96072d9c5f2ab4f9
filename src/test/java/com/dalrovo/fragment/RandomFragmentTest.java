package com.dalrovo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dalrovo.activities.LearnScreens;
import com.dalrovo.stubserver.StubServer;

import java.net.URI;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.dalrovo.R;
import com.dalrovo.activities.LearnActivity;
import com.dalrovo.activities.RandomSearchActivity;

@RunWith(RobolectricTestRunner.class)
public class RandomFragmentTest {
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

    /** Waits until a web page of the view shows the HTML text. */
    static boolean waitForPage(View root, String html) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            if (pageShows(root, html)) {
                return true;
            }
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        return false;
    }

    private static boolean pageShows(View view, String html) {
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadDataWithBaseURL() != null
                && shadowOf((WebView) view).getLastLoadDataWithBaseURL().data.contains(html)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (pageShows(((ViewGroup) view).getChildAt(i), html)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void confusingWordsShowTheFirstWordAndSearchListsThemAll() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LearnScreens.signedInOnline(app, "1", true);
        LearnActivity learn = LearnScreens.openLearn(7, "Confusing Words");
        View root = learn.getWindow().getDecorView();
        assertTrue(waitForPage(root, "<b>Principal</b>: head of a school"));

        learn.findViewById(R.id.iv_search).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(RandomSearchActivity.class.getName(), next.getComponent().getClassName());
        RandomSearchActivity search = Robolectric.buildActivity(RandomSearchActivity.class, next).setup().get();
        List<String> texts = LearnScreens.waitFor(search.getWindow().getDecorView(), "Stationary / Stationery");
        assertTrue(texts.toString(), texts.contains("Principal / Principle"));
    }
}
