/*
 * Robolectric tests of the spelling checker; check types a word, presses the check card and waits
 * for the verdict text. Online, a misspelt word is sent to the stub server and its suggestions are
 * listed. Without going online, a word from the shipped list is found correct. A blank entry is
 * stopped before any check and a snackbar is shown instead.
 */
package com.dalrovo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SpellingCheckActivityTest {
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

    private SpellingCheckActivity check(String word) throws InterruptedException {
        SpellingCheckActivity activity = Robolectric.buildActivity(SpellingCheckActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_text)).setText(word);
        activity.findViewById(R.id.cv_check).performClick();
        TextView result = activity.findViewById(R.id.tv_result);
        // Returns once tv_result has any text, so the verdict is in place before the test reads
        // it.
        AboutTabSupport.settle(() -> result.getText().length() > 0);
        return activity;
    }

    @Test
    public void aMisspeltWordGetsTheServersSuggestions() throws Exception {
        AboutTabSupport.signIn(app, "2", false);
        AboutTabSupport.online(app);
        SpellingCheckActivity activity = check("recieve");

        String verdict = ((TextView) activity.findViewById(R.id.tv_result)).getText().toString();
        assertTrue(verdict, verdict.startsWith("You spelling of Word is wrong"));
        List<String> suggestions = AboutTabSupport.texts(activity.findViewById(R.id.search_list));
        // search_list holds the server's suggestions; only the presence of receive is checked, not
        // its position.
        assertTrue(suggestions.toString(), suggestions.contains("receive"));
    }

    @Test
    public void offlineAWordOfTheShippedListIsCorrect() throws Exception {
        AboutTabSupport.signIn(app, "2", false);
        // online is not called here, unlike in the test above, and the capitalised word is still
        // accepted.
        SpellingCheckActivity activity = check("Abate");

        assertEquals("You have entered Correct spelling", ((TextView) activity.findViewById(R.id.tv_result)).getText().toString());
    }

    @Test
    public void anEmptySearchAsksForAWordAndChecksNothing() throws Exception {
        AboutTabSupport.signIn(app, "2", false);
        AboutTabSupport.online(app);
        SpellingCheckActivity activity = Robolectric.buildActivity(SpellingCheckActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_text)).setText("   ");
        activity.findViewById(R.id.cv_check).performClick();
        // Runs posted work so the snackbar is in the view tree before it is looked up by its
        // material id.
        ShadowLooper.idleMainLooper();

        // The result card stays hidden, showing that nothing was checked.
        assertEquals(View.GONE, activity.findViewById(R.id.card_view).getVisibility());
        TextView snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Please type your word.", snackbar.getText().toString());
    }
}
