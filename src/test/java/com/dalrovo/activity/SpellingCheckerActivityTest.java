/*
 * Drives the spelling checker screen with a stub server that runs once for the whole class. The
 * server listens on the port taken from the server URL system property. The online test types a
 * misspelt word, taps Check and waits for the verdict before reading it and the suggestion list.
 * The offline test never switches the app online, so the word is judged against the list shipped
 * with the app, and the verdict is read right after the click.
 */
package com.dalrovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dalrovo.AboutTabSupport;
import com.dalrovo.R;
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

/** Older spelling checker: a misspelt word gets the server's verdict and suggestions. */
@RunWith(RobolectricTestRunner.class)
public class SpellingCheckerActivityTest {
    private static StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(StubServer.defaultDataDir());
        // Only the port of the configured URL is used, so the app and the stub meet there; without
        // the property URI.create has nothing to parse.
        server.start(URI.create(System.getProperty("vocab24.server")).getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void aMisspeltWordGetsTheServersSuggestions() throws Exception {
        AboutTabSupport.signIn(app, "2", false);
        AboutTabSupport.online(app);
        SpellingCheckerActivity activity = Robolectric.buildActivity(SpellingCheckerActivity.class).setup().get();
        activity.binding.etText.setText("recieve");
        activity.findViewById(R.id.Check).performClick();
        // The verdict arrives after a server round trip, so the test waits until the result text
        // is no longer empty instead of sleeping a fixed time.
        AboutTabSupport.settle(() -> activity.binding.tvResult.getText().length() > 0);

        String verdict = activity.binding.tvResult.getText().toString();
        // Only the start of the verdict is compared, and the full text is given as the failure
        // message.
        assertTrue(verdict, verdict.startsWith("You spelling of Word is wrong"));
        List<String> suggestions = AboutTabSupport.texts(activity.binding.searchList);
        // The suggestions come from the list rows, and "receive" must be among them.
        assertTrue(suggestions.toString(), suggestions.contains("receive"));
    }

    @Test
    public void offlineAWordOfTheShippedListIsCorrect() throws Exception {
        AboutTabSupport.signIn(app, "2", false);
        // AboutTabSupport.online is not called here, which sends the check down the offline path.
        SpellingCheckerActivity activity = Robolectric.buildActivity(SpellingCheckerActivity.class).setup().get();
        activity.binding.etText.setText("Abate");
        activity.findViewById(R.id.Check).performClick();

        assertEquals("You have entered Correct spelling", activity.binding.tvResult.getText().toString());
    }
}
