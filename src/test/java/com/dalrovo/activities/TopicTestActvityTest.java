/*
 * Walks the topic-test flow against the stub server, from the topic list into the Synonyms tests,
 * for free user 2. It checks three outcomes of tapping a test. A free test opens its intro dialog
 * and starts the quiz. A locked one shows the upgrade prompt and no intro. One already submitted
 * on the server goes straight to its result. openSynonyms covers the first two screens, and
 * ViewScreens.next turns each started intent into a running activity, so the chain goes on as on a
 * device.
 */
package com.dalrovo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dalrovo.R;
import com.dalrovo.stubserver.StubServer;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopicTestActvityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ViewScreens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Returns the screen opened from the Synonyms row; asserting the three topics first means a
     * list that never loaded fails with all visible texts in the message.
     */
    private static TopicTestItemActivity openSynonyms(String uid, String prime) throws Exception {
        Application app = ViewScreens.signedIn(uid, prime);
        TopicTestActvity topics = ViewScreens.start(TopicTestActvity.class, new Intent(app, TopicTestActvity.class).putExtra("titleName", "Topic Tests"));
        assertTrue(ViewScreens.texts(topics).toString(), ViewScreens.texts(topics).containsAll(List.of("Synonyms", "Antonyms", "Cloze Test")));
        ViewScreens.tapRow(topics.getWindow().getDecorView(), "Synonyms");
        // The cast throws ClassCastException if the Synonyms row started any other screen.
        return (TopicTestItemActivity) ViewScreens.next();
    }

    @Test
    public void aFreeTopicTestOpensFromItsIntroAndStartsTheQuiz() throws Exception {
        TopicTestItemActivity tests = openSynonyms("2", "0");
        assertTrue(ViewScreens.texts(tests).toString(), ViewScreens.texts(tests).containsAll(List.of("Synonyms Test 1", "Synonyms Test 2")));

        ViewScreens.tapRow(tests.getWindow().getDecorView(), "Synonyms Test 1");
        // The lookup needs this exact tag string; any other spelling returns null and the next
        // line throws NullPointerException.
        DialogFragment intro = (DialogFragment) tests.getSupportFragmentManager().findFragmentByTag("TestDailogFrament");
        // The click goes through getDialog because the dialog has its own window, outside the
        // activity's view tree that tapRow searches.
        intro.getDialog().findViewById(R.id.mainLayout).performClick();   // "Start Test"
        // Lets the intro close and the quiz intent be started before next reads it.
        ViewScreens.settle();

        Activity quiz = ViewScreens.next();
        assertTrue(quiz instanceof QuizAttemptActivity);
        // The first question of Synonyms Test 1 in the stub server's data.
        assertEquals("Choose the synonym of ARDUOUS.", ((TextView) quiz.findViewById(R.id.txt_question)).getText().toString());
    }

    @Test
    public void aLockedTopicTestShowsTheUpgradePromptToAFreeUser() throws Exception {
        TopicTestItemActivity tests = openSynonyms("2", "0");

        ViewScreens.tapRow(tests.getWindow().getDecorView(), "Synonyms Test 2");

        assertNotNull(tests.getSupportFragmentManager().findFragmentByTag("UpgradeFragment"));
        // Together with the line above, this shows the lock is decided before any intro dialog is
        // shown.
        assertEquals(null, tests.getSupportFragmentManager().findFragmentByTag("TestDailogFrament"));
    }

    @Test
    public void aTestAlreadySubmittedOnTheServerOpensItsResultNotTheQuiz() throws Exception {
        // user 2 took "Synonyms Test 1" earlier (answers kept on the server)
        ViewScreens.post("api/quiz_submit", "uid=2&quiz_type=1&quiz_id=1&total_time=60000&json_data="
                + java.net.URLEncoder.encode("{\"question_list\":[{\"id\":\"9001\",\"qus_correct\":\"optionb\"}]}", "UTF-8"));
        TopicTestItemActivity tests = openSynonyms("2", "0");

        ViewScreens.tapRow(tests.getWindow().getDecorView(), "Synonyms Test 1");

        // No intro dialog means the tap went straight to the result; the class name in the
        // assertion message shows which screen opened instead.
        assertEquals(null, tests.getSupportFragmentManager().findFragmentByTag("TestDailogFrament"));
        Activity result = ViewScreens.next();
        assertTrue(result.getClass().getName(), result instanceof QuizResultActivity);
    }
}
