/*
 * Robolectric test of the solutions screen reached from a quiz result. After
 * QuizAttemptActivityTest.answerTwoAndSubmit, the solutions card is tapped and the explanations
 * for the first two questions are checked in turn. The questions appear in the same order as in
 * the quiz.
 */
package com.dalrovo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.dalrovo.R;
import com.dalrovo.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuizSoulationActivityTest {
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
    public void theResultOpensTheSolutionsWithEachQuestionsExplanation() throws Exception {
        Application app = ViewScreens.signedIn("1", "1");
        DateSelectedActivity day = ViewScreens.start(DateSelectedActivity.class, new Intent(app, DateSelectedActivity.class)
                .putExtra("Dates", "15 June 2025").putExtra("ActivityName", "Quiz"));
        day.findViewById(R.id.start).performClick();
        ViewScreens.settle();
        QuizResultActivity result = QuizAttemptActivityTest.answerTwoAndSubmit(ViewScreens.next());

        result.findViewById(R.id.cv_soulation).performClick();
        // No settle runs before the next started activity is taken, so the solutions screen must
        // be started directly by the click.
        Activity solutions = ViewScreens.next();

        assertTrue(solutions instanceof QuizSoulationActivity);
        assertEquals("Choose the synonym of AMBIGUOUS.", ((TextView) solutions.findViewById(R.id.txt_question)).getText().toString());
        assertTrue(ViewScreens.texts(solutions).toString(), ViewScreens.texts(solutions).contains("Ambiguous means vague, open to more than one meaning."));
        // tv_next moves to the second question, and its explanation appears once the looper
        // settles.
        solutions.findViewById(R.id.tv_next).performClick();
        ViewScreens.settle();
        assertTrue(ViewScreens.texts(solutions).toString(), ViewScreens.texts(solutions).contains("Bolster means support; undermine is its opposite."));
    }
}
