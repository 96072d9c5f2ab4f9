/*
 * Robolectric test of re-attempting the daily quiz from its result screen. A full attempt is made
 * with QuizAttemptActivityTest.answerTwoAndSubmit, the re-attempt card is confirmed in its popup,
 * and the new quiz screen is checked. Opening the submit sheet straight away on the new quiz shows
 * whether the earlier answers were carried over.
 */
package com.dalrovo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dalrovo.R;
import com.dalrovo.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuizResultActivityTest {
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
    public void reAttemptingFromTheResultStartsTheQuizAgainWithNoAnswers() throws Exception {
        Application app = ViewScreens.signedIn("1", "1");
        DateSelectedActivity day = ViewScreens.start(DateSelectedActivity.class, new Intent(app, DateSelectedActivity.class)
                .putExtra("Dates", "15 June 2025").putExtra("ActivityName", "Quiz"));
        day.findViewById(R.id.start).performClick();
        ViewScreens.settle();
        QuizResultActivity result = QuizAttemptActivityTest.answerTwoAndSubmit(ViewScreens.next());
        assertTrue(ViewScreens.texts(result).toString(), ViewScreens.texts(result).containsAll(java.util.List.of("Re-attempt", "Solutions")));

        result.findViewById(R.id.cv_reattemp).performClick();
        ViewScreens.settle();
        // The confirmation is a dialog fragment found by the tag PopupFragment; clicking its
        // mainLayout accepts it.
        DialogFragment confirm = (DialogFragment) result.getSupportFragmentManager().findFragmentByTag("PopupFragment");
        confirm.getDialog().findViewById(R.id.mainLayout).performClick();
        ViewScreens.settle();

        Activity again = ViewScreens.next();
        assertTrue(again instanceof QuizAttemptActivity);
        // The result screen must be finishing once the new quiz opens, so going back does not
        // return to the old result.
        assertTrue(result.isFinishing());
        again.findViewById(R.id.iv_pause).performClick();
        ViewScreens.settle();
        DialogFragment sheet = (DialogFragment) ((QuizAttemptActivity) again).getSupportFragmentManager().findFragmentByTag("QuizSubmitFragment");
        // 0 answered and 5 unanswered: neither of the two earlier answers survives into the new
        // attempt.
        assertEquals("0", ((TextView) sheet.getDialog().findViewById(R.id.tv_answered)).getText().toString());
        assertEquals("5", ((TextView) sheet.getDialog().findViewById(R.id.tv_unanswered)).getText().toString());
    }
}
