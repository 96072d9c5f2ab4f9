/*
 * Robolectric tests that take one fixed day's quiz through the quiz screen to its result, with
 * questions and scores from the stub server. answerTwoAndSubmit, which the result and solution
 * tests also use, answers the first two of the five questions with option A, opens the submit
 * sheet and submits. The tests then read the result screen and ask the server, by posting to
 * api/vocab_quiz, what it saved. The second test runs the same path through QuizAttempActivity by
 * reusing the intent meant for QuizAttemptActivity.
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
public class QuizAttemptActivityTest {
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
     * Reads a view's text. It throws if the id is missing or the view is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Answers the first two questions (A each: right, then wrong), leaves three unanswered, submits. */
    static QuizResultActivity answerTwoAndSubmit(Activity quiz) throws Exception {
        assertEquals("Choose the synonym of AMBIGUOUS.", text(quiz, R.id.txt_question));
        // Tapping the A option's layout answers the first question. tv_next then shows the second
        // question once the looper settles.
        quiz.findViewById(R.id.QueALayout).performClick();
        quiz.findViewById(R.id.tv_next).performClick();
        ViewScreens.settle();
        assertEquals("Choose the antonym of BOLSTER.", text(quiz, R.id.txt_question));
        quiz.findViewById(R.id.QueALayout).performClick();
        // After the second answer the pause button is pressed instead of next, and it opens the
        // submit sheet.
        quiz.findViewById(R.id.iv_pause).performClick();
        ViewScreens.settle();

        DialogFragment sheet = (DialogFragment) ((androidx.fragment.app.FragmentActivity) quiz).getSupportFragmentManager().findFragmentByTag("QuizSubmitFragment");
        // The sheet's counts fix the quiz length: 2 answered plus 3 unanswered makes five
        // questions, the "5" shown on the day screen.
        assertEquals("2", ((TextView) sheet.getDialog().findViewById(R.id.tv_answered)).getText().toString());
        assertEquals("3", ((TextView) sheet.getDialog().findViewById(R.id.tv_unanswered)).getText().toString());
        sheet.getDialog().findViewById(R.id.mainLayout).performClick();   // "Submit"
        ViewScreens.settle();
        return (QuizResultActivity) ViewScreens.next();
    }

    @Test
    public void theDailyQuizSubmittedWithUnansweredQuestionsIsScoredAndRanked() throws Exception {
        Application app = ViewScreens.signedIn("1", "1");
        DateSelectedActivity day = ViewScreens.start(DateSelectedActivity.class, new Intent(app, DateSelectedActivity.class)
                .putExtra("Dates", "15 June 2025").putExtra("ActivityName", "Quiz"));
        // The day screen shows the quiz's figures: five questions, plus the 1 and 0.25 that the
        // score below is worked with.
        assertTrue(ViewScreens.texts(day).toString(), ViewScreens.texts(day).containsAll(java.util.List.of("5", "1", "0.25", "Start Quiz")));
        day.findViewById(R.id.start).performClick();
        ViewScreens.settle();

        QuizResultActivity result = answerTwoAndSubmit(ViewScreens.next());

        // one right (+1), one wrong (-0.25), three skipped; the only score on the server ranks first
        assertEquals("0.75", text(result, R.id.tv_score));
        assertEquals("1", text(result, R.id.tv_rank));
        // Asks the server for user 1's saved attempt on the same day as the "Dates" extra, written
        // in ISO form. "attemp":1 shows that one attempt was recorded, and qus_correct carries
        // "optiona".
        String saved = ViewScreens.post("api/vocab_quiz", "date=2025-06-15&uid=1");
        assertTrue(saved, saved.contains("\"attemp\":1") && saved.contains("\"qus_correct\":\"optiona\""));
    }

    @Test
    public void theNearCopyQuizAttempActivityTakesTheSameQuizToTheSameResult() throws Exception {
        Application app = ViewScreens.signedIn("2", "0");
        DateSelectedActivity day = ViewScreens.start(DateSelectedActivity.class, new Intent(app, DateSelectedActivity.class)
                .putExtra("Dates", "15 June 2025").putExtra("ActivityName", "Quiz"));
        day.findViewById(R.id.start).performClick();
        // nothing in the app opens the copy: give it the extras its twin gets
        Intent twin = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        Activity quiz = ViewScreens.start(QuizAttempActivity.class, new Intent(twin).setClass(app, QuizAttempActivity.class));

        QuizResultActivity result = answerTwoAndSubmit(quiz);

        assertTrue(ViewScreens.texts(result).toString(), ViewScreens.texts(result).contains("Quiz Result"));
        String saved = ViewScreens.post("api/vocab_quiz", "date=2025-06-15&uid=2");
        // User 2 also shows an attempt count of 1, so the copy saves its attempt to the server
        // just as its twin does.
        assertTrue(saved, saved.contains("\"attemp\":1"));
    }
}
