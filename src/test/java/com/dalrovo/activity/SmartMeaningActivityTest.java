/*
 * Starts the select-text meaning screen with an ACTION_PROCESS_TEXT intent, as a text selection
 * menu would. It checks the word-and-meaning line in three cases: a word saved in the local
 * dictionary, an unsaved word fetched from the stub server while online, and an unsaved word while
 * offline.
 */
package com.dalrovo.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.dalrovo.AboutTabSupport;
import com.dalrovo.R;
import com.dalrovo.activities.ViewScreens;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** "Select text -> meaning": the first selected word is looked up in the saved dictionary. */
@RunWith(RobolectricTestRunner.class)
public class SmartMeaningActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds the process-text intent with the chosen text under EXTRA_PROCESS_TEXT and runs the
     * screen through its full lifecycle.
     */
    private SmartMeaningActivity select(String text) {
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setClass(app, SmartMeaningActivity.class)
                .setType("text/plain").putExtra(Intent.EXTRA_PROCESS_TEXT, text);
        return Robolectric.buildActivity(SmartMeaningActivity.class, intent).setup().get();
    }

    @Test
    public void selectedTextShowsTheSavedMeaningOfItsFirstWord() {
        AboutTabSupport.signIn(app, "2", false);
        new DatabaseHandler(app).addOfflineDic("कम होना", "abate", "");

        // Only the first word is looked up; the shown word keeps its comma, as the expected text
        // below shows, yet the saved meaning of abate is still found.
        SmartMeaningActivity activity = select("abate, quickly");

        assertEquals("abate,   =   कम होना", ((TextView) activity.findViewById(R.id.voice_meaning)).getText().toString());
    }

    @Test
    public void onlineAnUnsavedWordShowsItsMeaningFromTheServer() throws Exception {
        StubServer server = ViewScreens.startServer();
        try {
            AboutTabSupport.signIn(app, "2", false);
            // Marks the device online so the screen can ask the server for a word the local
            // dictionary lacks.
            AboutTabSupport.online(app);

            SmartMeaningActivity activity = select("frugal");
            TextView meaning = activity.findViewById(R.id.voice_meaning);
            // The server's reply lands after setup, so this waits until the meaning text appears.
            AboutTabSupport.settle(() -> meaning.getText().toString().contains("मितव्ययी"));

            assertEquals("frugal   =   मितव्ययी", meaning.getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void offlineAnUnsavedWordHasNoResultAndAsksForTheInternet() {
        // The device is not marked online here, so the unsaved word gets the no-result text and a
        // toast asking for the internet.
        AboutTabSupport.signIn(app, "2", false);

        SmartMeaningActivity activity = select("serendipity");

        assertEquals("serendipity   =   No Basic Result Found", ((TextView) activity.findViewById(R.id.voice_meaning)).getText().toString());
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
    }
}
