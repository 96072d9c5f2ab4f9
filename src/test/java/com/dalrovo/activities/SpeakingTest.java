/*
 * Robolectric tests of speaking practice, with the conversations served by the stub server. The
 * first test taps a conversation in the list and checks that the chat screen shows its lines. The
 * second starts the match screen with a line and presses speak. It then answers the
 * speech-recognition request the screen sends with a made-up recogniser result and reads the
 * verdict.
 */
package com.dalrovo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.TextView;

import com.dalrovo.R;
import com.dalrovo.stubserver.StubServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Speaking practice: conversations from the server read as a chat, a spoken line matched. */
@RunWith(RobolectricTestRunner.class)
public class SpeakingTest {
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
    public void aConversationOfTheServerOpensAsAChat() throws Exception {
        Application app = ViewScreens.signedIn("1", "0");
        Activity list = ViewScreens.start(ConversionListActivity.class, new Intent(app, ConversionListActivity.class));
        assertTrue(ViewScreens.texts(list).toString(), ViewScreens.texts(list).containsAll(List.of("At the railway station", "A job interview")));
        ViewScreens.tapRow(list.getWindow().getDecorView(), "At the railway station");
        // The next started activity must be the chat screen, filled with the tapped conversation's
        // lines.
        Activity chat = ViewScreens.next();
        assertTrue(chat instanceof SpeakingVocabActivity);
        assertTrue(ViewScreens.texts(chat).toString(), ViewScreens.texts(chat).contains("It leaves at half past six from platform four."));
    }

    @Test
    public void theRecognisedSpeechIsMatchedWithTheLine() throws Exception {
        Application app = ViewScreens.signedIn("1", "0");
        Activity match = ViewScreens.start(SpeakingVoiceMatchActivity.class,
                new Intent(app, SpeakingVoiceMatchActivity.class).putExtra("text", "How long does the <b>journey</b> take?"));
        match.findViewById(R.id.btn_match_speak).performClick();
        ShadowActivity shadow = shadowOf(match);
        // Pressing speak must start the system speech recogniser for a result; the test takes that
        // request in place of a real recogniser.
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        ArrayList<String> heard = new ArrayList<>(List.of("how long does the journey take"));
        // Feeds the result back as a recogniser would: RESULT_OK, with the heard phrases under
        // EXTRA_RESULTS.
        shadow.receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        // The heard text has no capital, no question mark and no tags, yet it still counts as
        // said. The verdict quotes the heard text, not the line.
        assertEquals("Well said: \"how long does the journey take\"", ((TextView) match.findViewById(R.id.tv_match_result)).getText().toString());
    }
}
