/*
 * Robolectric test that a signed-in Hindi user sees the daily words page and the bottom bar on the
 * main screen. The screen mixes Android views and Compose, so plain view lookups cannot read its
 * texts. Instead, collect walks the view tree and descends the unmerged semantics tree at each
 * Compose root, gathering every text into one list that the assertions search.
 */
package com.dalrovo.newcode;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.stubserver.StubServer;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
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
    public void signedInUserSeesTheDailyPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferenceManager.setUserLoggedIn(app, true);
        AppPreferenceManager.setUserId(app, "1");
        AppPreferenceManager.setLang(app, "Hindi");
        VocabMainActivity activity = Robolectric.buildActivity(VocabMainActivity.class).setup().get();
        List<String> texts = new ArrayList<>();
        // 60 rounds advance the looper clock by 6 seconds in total (60 × 100 ms) and sleep about 3
        // seconds of real time (60 × 50 ms), so network threads can finish too.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);  // timers, network callbacks, Compose
            Thread.sleep(50);
        }
        collect(activity.getWindow().getDecorView(), texts);
        // The Home tab's daily page, from the stub server's words for today, under the bottom bar.
        assertTrue(texts.toString(), texts.contains("Words of the Day"));
        assertTrue(texts.toString(), texts.contains("6 words"));
        // These are the bottom bar's tab labels.
        assertTrue(texts.toString(), texts.containsAll(List.of("Home", "Practice", "Prime", "Course", "About")));
    }

    /**
     * Visits views depth first; a Compose root can also be a ViewGroup, so both checks run on the
     * same view.
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof ViewRootForTest) {
            // The unmerged tree keeps each text on its own node instead of folding texts into a
            // parent's.
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static void collect(SemanticsNode node, List<String> out) {
        // getOrElseNullable gives null when the node has no text property; the Kotlin object
        // SemanticsProperties is reached from Java through INSTANCE.
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            for (AnnotatedString text : texts) {
                // A node can carry several strings, and each is added separately.
                out.add(text.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }
}
