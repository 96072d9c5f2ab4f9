/*
 * Covers the word-info screen with its Dictionary and Wikipedia tabs, filled from the stub server.
 * The first test reaches it the way a user would, from the word-detail screen's info button. It
 * checks both tab titles, the definition, an example and the summary line. The second test starts
 * it directly with the word in the "name" extra and recreates it. It then checks that the content
 * comes back with exactly two tab fragments.
 */
package com.dalrovo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.dalrovo.R;
import com.dalrovo.stubserver.StubServer;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WordMoreDetailActivityTest {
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
    public void theWordsInfoOpensItsDictionaryDefinitionAndWikipediaSummary() throws Exception {
        Application app = ViewScreens.signedIn("1", "1");
        // Same launch as TabWordDetailActivityTest: the word and its translation as extras.
        TabWordDetailActivity word = ViewScreens.start(TabWordDetailActivity.class, new Intent(app, TabWordDetailActivity.class)
                .putExtra("ClickedWord", "bolster").putExtra("translatedText", "मज़बूत करना"));

        word.findViewById(R.id.iv_info).performClick();
        // Runs the activity that the info tap started, with that intent's extras.
        Activity more = ViewScreens.next();

        assertTrue(more instanceof WordMoreDetailActivity);
        List<String> texts = ViewScreens.texts(more);
        assertTrue(texts.toString(), texts.containsAll(List.of("Dictionary", "Wikipedia", "To support or strengthen", "The win bolstered the team's confidence.")));
        // Checked on the joined list string, so it passes when the summary line begins a longer
        // text in one view.
        assertTrue(texts.toString(), texts.toString().contains("Bolster: To support or strengthen"));
    }

    @Test
    public void theTabsComeBackWhenTheScreenIsRecreated() throws Exception {
        Application app = ViewScreens.signedIn("1", "1");
        // The controller is kept so this same screen can be recreated below; ViewScreens.start
        // would return only the activity.
        ActivityController<WordMoreDetailActivity> more = Robolectric.buildActivity(WordMoreDetailActivity.class,
                new Intent(app, WordMoreDetailActivity.class).putExtra("name", "bolster")).setup();
        ViewScreens.settle();

        // recreate saves state, destroys the screen and builds a new instance from the saved
        // state; more.get() afterwards returns the new instance.
        more.recreate();
        ViewScreens.settle();

        List<String> texts = ViewScreens.texts(more.get());
        assertTrue(texts.toString(), texts.containsAll(List.of("Dictionary", "Wikipedia", "To support or strengthen")));
        // the two restored tabs are reused, not left behind beside two new ones
        long tabs = more.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.dalrovo.fragment.DefinicationFragment || f instanceof com.dalrovo.fragment.WikipediaFragmnt).count();
        assertEquals(2, tabs);
    }
}
