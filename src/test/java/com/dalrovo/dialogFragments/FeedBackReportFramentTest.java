/*
 * Checks FeedBackReportFrament shown from a plain AppCompatActivity host. In the first test the
 * dialog is given an item id and type, the user types feedback and taps send, and a toast then
 * shows the receipt returned by a local StubServer. In the second test, screenshot bytes passed
 * under "IMAGE" are gone from the fragment's arguments once it is shown. The same bytes are still
 * in the fragment's IMAGE field after the host activity is recreated.
 */
package com.dalrovo.dialogFragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrovo.AboutTabSupport;
import com.dalrovo.R;
import com.dalrovo.stubserver.StubServer;

import java.net.URI;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Feedback on a bookmarked word (its "more" menu): sent to the server, which answers with a receipt. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackReportFramentTest {
    /**
     * Started once before the tests and stopped after them.
     */
    private static StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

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
    public void feedbackIsSentAndTheServersReceiptShown() throws Exception {
        AboutTabSupport.signIn(app, "1", true);
        AboutTabSupport.online(app);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FeedBackReportFrament dialog = new FeedBackReportFrament();
        Bundle args = new Bundle();
        args.putString("ID", "1301");
        args.putString("TYPE", "3");
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), "FeedBackReportFrament");
        // Running the main looper commits the show transaction, so getDialog() has views to find.
        ShadowLooper.idleMainLooper();

        ((EditText) dialog.getDialog().findViewById(R.id.feedback)).setText("The example sentence has a typo");
        // A click on the dialog's main layout sends the typed feedback.
        dialog.getDialog().findViewById(R.id.mainLayout).performClick();
        // Waits for the first toast, which appears only after the server has answered.
        AboutTabSupport.settle(() -> ShadowToast.getLatestToast() != null);

        // Only the start of the text is fixed. The full toast text is also the failure message.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Thank you! Your feedback #1"));
    }

    @Test
    public void theScreenshotStaysOutOfTheSavedArgumentsAndSurvivesARecreate() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // Arbitrary bytes, compared one by one after the recreate.
        byte[] shot = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};
        Bundle args = new Bundle();
        args.putByteArray("IMAGE", shot);
        FeedBackReportFrament dialog = new FeedBackReportFrament();
        dialog.setArguments(args);
        dialog.show(host.get().getSupportFragmentManager(), "FeedbackDialog");
        ShadowLooper.idleMainLooper();
        // Showing the dialog takes the bytes out of the arguments, so they are not written into
        // saved state.
        assertFalse(dialog.requireArguments().containsKey("IMAGE"));

        host.recreate();
        // The fragment restored under the same tag still holds the bytes in its IMAGE field.
        assertArrayEquals(shot, ((FeedBackReportFrament) host.get().getSupportFragmentManager().findFragmentByTag("FeedbackDialog")).IMAGE);
    }
}
