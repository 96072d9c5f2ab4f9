/*
 * Checks the older quiz's result-to-solutions flow on a local StubServer, which each test starts
 * itself and stops in finally. storedResult seeds the database with a quiz, one answered question
 * row and a result row under one test id. TopicResultActivity opened with that id shows the score,
 * and its View Quiz button opens SolutionActivity. The solutions screen labels each option,
 * bookmarks a question both locally and on the server, and shares a screenshot through a bottom
 * sheet. That sheet's saved arguments hold no image, yet it still shares one after the activity is
 * recreated.
 */
package com.dalrovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.R;
import com.dalrovo.activities.ViewScreens;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Older quiz: a stored result opens its solutions, each option marked as the user answered it; a question is bookmarked; the screen is shared. */
@RunWith(RobolectricTestRunner.class)
public class SolutionActivityTest {

    /** A paragraph quiz of two questions stored as taken: the first answered b (wrong), the second skipped. */
    static void storedResult(DatabaseHandler db, String test) {
        // Earlier result and answer rows for this id are removed first, so seeding twice does not
        // leave extra rows.
        db.removeResultTable(test);
        db.removeTestTable(test);
        // The quiz itself is added only when missing, so an existing quiz for the id is kept as it
        // is. The added quiz scores 1 per right answer and 0.25 off per wrong one over 2
        // questions, and option a is right in both.
        if (!db.CheckQuizData(test)) {
            db.AddQuizData(test, "{\"status\":1,\"right_mark\":\"1\",\"wrong_mark\":\"0.25\",\"total_question\":2,\"total_time\":\"1\",\"attemp\":\"0\",\"question_list\":["
                    + "{\"id\":\"1\",\"question\":\"Opposite of abate?\",\"optiona\":\"intensify\",\"optionb\":\"lessen\",\"optionc\":\"end\",\"optiond\":\"calm\",\"optione\":\"\",\"rightoption\":\"optiona\",\"explanation\":\"To abate is to lessen.\",\"direction\":\"\",\"noofoption\":4,\"topic_name\":\"Antonyms\"},"
                    + "{\"id\":\"2\",\"question\":\"Meaning of candid?\",\"optiona\":\"frank\",\"optionb\":\"sweet\",\"optionc\":\"shy\",\"optiond\":\"dull\",\"optione\":\"\",\"rightoption\":\"optiona\",\"explanation\":\"Candid is frank.\",\"direction\":\"\",\"noofoption\":4,\"topic_name\":\"Synonyms\"}]}");
        }
        db.addtesttable("Opposite of abate?", "optiona", "optionb", "1", "0.25", "2", "-1", "yes", "1", test, "To abate is to lessen.");
        db.addresult("0", "1", "1", "0.00", test, "1", "0.25", "1", "1", "0", "1", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0");
    }

    @Test
    public void resultOpensMarkedSolutions() throws Exception {
        StubServer server = ViewScreens.startServer();
        try {
            Application app = ViewScreens.signedIn("2", "1");
            DatabaseHandler db = new DatabaseHandler(app);
            String test = "para-s1";
            // The same test id is used by every step below: result, solutions and bookmark.
            storedResult(db, test);

            TopicResultActivity result = ViewScreens.start(TopicResultActivity.class, new Intent(app, TopicResultActivity.class).putExtra("testId", test));
            // One wrong answer and no right one: 0 × 1 − 1 × 0.25 = −0.25, over 2 questions.
            assertEquals("-0.25/2", result.binding.scoreValue.getText().toString());
            result.binding.ViewQuiz.performClick();

            SolutionActivity solutions = (SolutionActivity) ViewScreens.next();
            View page = solutions.findViewById(R.id.pager);
            // The solutions screen opens on the first of the two questions.
            assertEquals("1/2", String.valueOf(solutions.binding.getStr()));
            // Each label is found through the option text's parent. The chosen wrong answer b
            // reads "Incorrect", the right answer a reads "correct", and an option of the
            // unanswered question reads "Skipped".
            assertEquals("Incorrect", ((android.widget.TextView) ((View) ViewScreens.withText(page, "lessen").getParent()).findViewById(R.id.txtB)).getText().toString());
            assertEquals("correct", ((android.widget.TextView) ((View) ViewScreens.withText(page, "intensify").getParent()).findViewById(R.id.txtA)).getText().toString());
            assertEquals("Skipped", ((android.widget.TextView) ((View) ViewScreens.withText(page, "frank").getParent()).findViewById(R.id.txtA)).getText().toString());

            solutions.findViewById(R.id.icBookmark).performClick();
            ViewScreens.settle();
            // The local bookmark key joins the test id and the question id, giving "para-s11".
            assertTrue(db.CheckIsDataAlreadyInBookMarkQuiz(test + "1"));
            // The server's bookmark list for user 2, type 2, now holds question 1.
            assertTrue(ViewScreens.post("api/bookmark/list", "uid=2&type=2").contains("{\"id\":\"1\",\"type\":\"2\"}"));

            // The share sheet's saved arguments carry no screenshot, and after a recreate it still shares one.
            ComponentName chat = new ComponentName("org.example.chat", "org.example.chat.Send");
            // A plain-text send target is registered with the package manager, so the share sheet
            // has at least one app row to tap.
            IntentFilter sends = new IntentFilter(Intent.ACTION_SEND, "text/plain");
            sends.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(chat);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(chat, sends);
            // A fresh controller on the same intent, so this screen can be recreated below.
            ActivityController<SolutionActivity> shown = Robolectric.buildActivity(SolutionActivity.class, solutions.getIntent()).setup();
            shown.get().findViewById(R.id.icShareQuiz).performClick();
            ShadowLooper.idleMainLooper();
            // The sheet is found by its tag. The screenshot is not kept under "IMAGE" in its
            // arguments.
            assertFalse(((DialogFragment) shown.get().getSupportFragmentManager().findFragmentByTag("BottomSheetFrament")).requireArguments().containsKey("IMAGE"));
            // recreate destroys and rebuilds the activity. The fragment manager restores the sheet
            // from its saved state, which lacks the image.
            shown.recreate();
            ShadowLooper.idleMainLooper();
            ((RecyclerView) ((DialogFragment) shown.get().getSupportFragmentManager().findFragmentByTag("BottomSheetFrament")).getDialog().findViewById(R.id.search_list)).getChildAt(0).performClick();
            // The started intent wraps the real share intent in EXTRA_INTENT. Its JPEG type shows
            // that the restored sheet still shares an image.
            assertEquals("image/jpeg", ((Intent) shadowOf(shown.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        } finally {
            server.stop();
        }
    }
}
