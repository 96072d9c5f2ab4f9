/*
 * Runs the quiz screen on two fixed questions against a stub server and checks the result screen's
 * counts and score. The cases are a submitted quiz, one ended by the timer, a retake started from
 * a stored result, and an answer cleared before submit. Every test builds its launch intent with
 * quiz() and picks options with tap(). Each first removes any stored result under its own test
 * name, so earlier runs cannot change the counts. Marking is +1 per right answer and -0.25 per
 * wrong one, so one right and one wrong score 0.75 of 2.
 */
package com.dalrovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.dalrovo.R;
import com.dalrovo.activities.ViewScreens;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.modal.QuestionList;
import com.dalrovo.stubserver.StubServer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Older quiz: answers are tapped, the quiz submitted (or time runs out), the result shows counts and score; a retake updates it. */
@RunWith(RobolectricTestRunner.class)
public class QuestionQuizTest {

    /** Two questions as a paragraph's quiz link opens them (ParaDetailFragment's extras). */
    static Intent quiz(Application app, String testName) {
        // Both questions have optiona as the right option; question 1 is tagged Antonyms and
        // question 2 Synonyms, which feed the per-topic counts on the result screen.
        ArrayList<QuestionList> questions = new Gson().fromJson("["
                + "{\"id\":\"1\",\"question\":\"Opposite of abate?\",\"optiona\":\"intensify\",\"optionb\":\"lessen\",\"optionc\":\"end\",\"optiond\":\"calm\",\"optione\":\"\",\"rightoption\":\"optiona\",\"explanation\":\"To abate is to lessen.\",\"direction\":\"\",\"noofoption\":4,\"topic_name\":\"Antonyms\"},"
                + "{\"id\":\"2\",\"question\":\"Meaning of candid?\",\"optiona\":\"frank\",\"optionb\":\"sweet\",\"optionc\":\"shy\",\"optiond\":\"dull\",\"optione\":\"\",\"rightoption\":\"optiona\",\"explanation\":\"Candid is frank.\",\"direction\":\"\",\"noofoption\":4,\"topic_name\":\"Synonyms\"}]",
                new TypeToken<ArrayList<QuestionList>>() { }.getType());
        // Each question also carries the same timing and marking as the extras: time 1, two
        // questions, 1 mark right, 0.25 off wrong.
        for (QuestionList q : questions) {
            q.setTime("1");
            q.setTtl_ques("2");
            q.setCorret_mark("1");
            q.setWrong_mark("0.25");
        }
        // The test name is reused as UID and RANKUID, so each test's stored result is kept apart
        // by that one name.
        return new Intent(app, QuestionQuiz.class).putExtra("testitem", questions).putExtra("testname", testName)
                .putExtra("correctmark", "1").putExtra("wrongmark", "0.25").putExtra("totalque", "2").putExtra("UID", testName)
                .putExtra("RANKUID", testName).putExtra("time", "1").putExtra("quiz_id", "7").putExtra("test_type", "0")
                .putExtra("activity_value", "para");
    }

    /**
     * Finds the option label by its text, clicks its parent row and settles. A missing label fails
     * with the texts on screen, so a changed wording shows up in the failure message.
     */
    static void tap(View root, String text) throws InterruptedException {
        View option = ViewScreens.withText(root, text);
        if (option == null) throw new AssertionError("no " + text + " in " + ViewScreens.texts(root));
        ((View) option.getParent()).performClick();
        ViewScreens.settle();
    }

    @Test
    public void answeredQuizIsSubmittedAndScored() throws Exception {
        StubServer server = ViewScreens.startServer();
        try {
            Application app = ViewScreens.signedIn("2", "1");
            new DatabaseHandler(app).removeResultTable("para-q1");
            QuestionQuiz quiz = ViewScreens.start(QuestionQuiz.class, quiz(app, "para-q1"));
            View pager = quiz.findViewById(R.id.pager);

            tap(pager, "intensify");   // right
            tap(pager, "sweet");       // wrong
            // Submit opens a confirm dialog; its submitTest button is what actually submits.
            ViewScreens.withText(pager, "Submit").performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.submitTest).performClick();

            // Submitting closes the quiz and starts the result screen, read through
            // ViewScreens.next().
            assertTrue(quiz.isFinishing());
            TopicResultActivity result = (TopicResultActivity) ViewScreens.next();
            assertEquals("1", result.binding.correctAttamp.getText().toString());
            assertEquals("1", result.binding.incorrectAttamp.getText().toString());
            assertEquals("0", result.binding.skippedQue.getText().toString());
            // 1 for the right answer minus 0.25 for the wrong one gives 0.75 of 2.
            assertEquals("0.75/2", result.binding.scoreValue.getText().toString());
            // The Antonyms question was answered right, giving 1/1; the Synonyms question was
            // answered wrong, giving 0/1.
            assertEquals("1/1", result.binding.tvAntoymsCount.getText().toString());
            assertEquals("0/1", result.binding.tvSynonymsCount.getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void timeUpSubmitsWhatWasAnswered() throws Exception {
        StubServer server = ViewScreens.startServer();
        try {
            Application app = ViewScreens.signedIn("2", "1");
            new DatabaseHandler(app).removeResultTable("para-q2");
            QuestionQuiz quiz = ViewScreens.start(QuestionQuiz.class, quiz(app, "para-q2"));
            tap(quiz.findViewById(R.id.pager), "intensify");

            ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);  // two questions: one minute

            // Only the first question was answered, so the timer's submit counts one right and one
            // skipped.
            assertTrue(quiz.isFinishing());
            TopicResultActivity result = (TopicResultActivity) ViewScreens.next();
            assertEquals("1", result.binding.correctAttamp.getText().toString());
            assertEquals("1", result.binding.skippedQue.getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void retakeFromResultUpdatesTheScore() throws Exception {
        StubServer server = ViewScreens.startServer();
        try {
            Application app = ViewScreens.signedIn("2", "1");
            // A result is stored directly through the solution test's helper, so the retake starts
            // from a result page rather than from a quiz run here.
            SolutionActivityTest.storedResult(new DatabaseHandler(app), "para-q3");
            TopicResultActivity result = ViewScreens.start(TopicResultActivity.class, new Intent(app, TopicResultActivity.class).putExtra("testId", "para-q3"));
            result.findViewById(R.id.delete).performClick();
            // Looks through every shown dialog for the one whose message mentions Retake and
            // confirms it; other dialogs are left alone.
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && ((android.widget.TextView) d.findViewById(android.R.id.message)).getText().toString().contains("Retake")) {
                    ((androidx.appcompat.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
                }
            }
            ViewScreens.settle();

            // The result page starts the quiz for a result, so the intent is taken from its
            // for-result queue, and the reply is fed back below.
            org.robolectric.shadows.ShadowActivity.IntentForResult retake = shadowOf(result).getNextStartedActivityForResult();
            QuestionQuiz quiz = ViewScreens.start(QuestionQuiz.class, retake.intent);
            tap(quiz.findViewById(R.id.pager), "intensify");
            tap(quiz.findViewById(R.id.pager), "frank");
            ViewScreens.withText(quiz.findViewById(R.id.pager), "Submit").performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.submitTest).performClick();
            // The quiz's result code and data are handed back to the result page by hand, which is
            // where the update happens.
            shadowOf(result).receiveResult(retake.intent, shadowOf(quiz).getResultCode(), shadowOf(quiz).getResultIntent());

            // Both answers are now right; the updated text has a leading space on the count and a
            // decimal point in the score, unlike the text of a fresh result.
            assertEquals(" 2", result.binding.correctAttamp.getText().toString());
            assertEquals("2.0/2", result.binding.scoreValue.getText().toString());
        } finally {
            server.stop();
        }
    }
    @Test
    public void clearedAnswerCountsAsSkipped() throws Exception {
        StubServer server = ViewScreens.startServer();
        try {
            Application app = ViewScreens.signedIn("2", "1");
            new DatabaseHandler(app).removeResultTable("para-q4");
            QuestionQuiz quiz = ViewScreens.start(QuestionQuiz.class, quiz(app, "para-q4"));
            View pager = quiz.findViewById(R.id.pager);
            tap(pager, "intensify");
            // Clear removes the first answer, so question 1 counts as skipped and Antonyms shows
            // 0/1, while frank answers question 2 right.
            ViewScreens.withText(pager, "Clear").performClick();
            tap(pager, "frank");
            ViewScreens.withText(pager, "Submit").performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.submitTest).performClick();

            TopicResultActivity result = (TopicResultActivity) ViewScreens.next();
            assertEquals("1", result.binding.correctAttamp.getText().toString());
            assertEquals("1", result.binding.skippedQue.getText().toString());
            assertEquals("0/1", result.binding.tvAntoymsCount.getText().toString());
        } finally {
            server.stop();
        }
    }
}
