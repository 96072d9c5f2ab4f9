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

import androidx.fragment.app.DialogFragment;

import com.dalrovo.R;
import com.dalrovo.activities.IdiomDetailActivity;
import com.dalrovo.activities.RandomActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class IdiomsFragmentTest {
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

    @Test
    public void anIdiomGroupOpensItsIdiomsAndOneIsBookmarkedAsTypeThree() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LearnScreens.signedInOnline(app, "1", true);
        View root = LearnScreens.openLearn(3, "Idioms").getWindow().getDecorView();
        LearnScreens.waitFor(root, "Idioms Related to Time");
        LearnScreens.tap(root, "Idioms Related to Time");

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(IdiomDetailActivity.class.getName(), next.getComponent().getClassName());
        IdiomDetailActivity detail = Robolectric.buildActivity(IdiomDetailActivity.class, next).setup().get();
        View page = detail.getWindow().getDecorView();
        List<String> texts = LearnScreens.waitFor(page, "Against the clock");
        assertTrue(texts.toString(), texts.toString().contains("In a hurry to finish before a deadline"));

        page.findViewById(R.id.iv_more).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment more = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("MoreFragment");
        more.getDialog().findViewById(R.id.ll_bookmark).performClick();
        String saved = "";
        for (int i = 0; i < 30 && !saved.contains("i2101"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            saved = LearnScreens.post("api/bookmark/list", "uid=1&type=3");
        }
        assertTrue(saved, saved.contains("\"id\":\"i2101\""));
    }

    @Test
    public void theFirstRowOpensTheRandomPhrases() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LearnScreens.signedInOnline(app, "1", true);
        View root = LearnScreens.openLearn(3, "Idioms").getWindow().getDecorView();
        LearnScreens.waitFor(root, "Random Phrases");
        LearnScreens.tap(root, "Random Phrases");

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(RandomActivity.class.getName(), next.getComponent().getClassName());
        RandomActivity random = Robolectric.buildActivity(RandomActivity.class, next).setup().get();
        assertTrue(RandomFragmentTest.waitForPage(random.getWindow().getDecorView(), "kicked the <b>bucket</b>"));
    }
}
