/*
 * Checks where two kinds of rows on the learn screen's "Videos" list lead, against a StubServer
 * that is started once for the class. Each test signs in user "2" online, opens the screen, waits
 * for a row's text and taps it, then reads the activity the tap started. A plain note opens
 * PDFActivity, and the test builds that activity and polls its WebView until the note's HTML has
 * loaded. A note carrying a PDF address opens PdfViewerActivity with a pdfUrl extra made from the
 * server address.
 */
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

import com.dalrovo.activities.PDFActivity;
import com.dalrovo.activities.PdfViewerActivity;
import com.dalrovo.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ConceptListFragmentTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(StubServer.defaultDataDir());
        // Only the port of the vocab24.server property is used, so requests the app builds from
        // the same property reach this server.
        server.start(URI.create(System.getProperty("vocab24.server")).getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void aNoteOfTheConceptTabOpensWithItsText() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LearnScreens.signedInOnline(app, "2", false);
        View root = LearnScreens.openLearn(0, "Videos").getWindow().getDecorView();
        LearnScreens.waitFor(root, "Tenses: rules and examples");
        LearnScreens.tap(root, "Tenses: rules and examples");

        // The tap only records the launch intent; the test builds the activity from that intent
        // itself.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PDFActivity.class.getName(), next.getComponent().getClassName());
        PDFActivity pdf = Robolectric.buildActivity(PDFActivity.class, next).setup().get();
        WebView web = pdf.findViewById(R.id.webview);
        // Up to 50 rounds of idling the main looper and sleeping 100 ms, about five seconds,
        // because the page arrives asynchronously; if it never loads, the next line fails with a
        // NullPointerException rather than a failed assertion.
        for (int i = 0; i < 50 && shadowOf(web).getLastLoadDataWithBaseURL() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("The simple present tells habits"));
        assertTrue(LearnScreens.texts(pdf.getWindow().getDecorView()).contains("Tenses: rules and examples"));
    }

    @Test
    public void aNoteWithAPdfAddressOpensThePdfViewer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LearnScreens.signedInOnline(app, "2", false);
        View root = LearnScreens.openLearn(0, "Videos").getWindow().getDecorView();
        LearnScreens.waitFor(root, "Articles (PDF)");
        LearnScreens.tap(root, "Articles (PDF)");

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), next.getComponent().getClassName());
        // The expected value appends a path directly to the property, so equality holds only if
        // the property ends with a slash.
        assertEquals(System.getProperty("vocab24.server") + "learn/pdfhost.example/articles.pdf", next.getStringExtra("pdfUrl"));
    }
}
