/*
 * Robolectric tests of ParaDetailFragment hosted in EditorialActivity: each builds a one-item list
 * of NewParaIdModel from JSON, opens the activity with it, and takes the fragment's binding to
 * reach its views. Word taps are driven by fetching the JavaScript bridge the page registers as
 * "Android" on its WebView and calling wordClicked, as page script would. Each test starts its own
 * stub server and stops it in finally, so a failed assertion still frees the port. Results are
 * read from the word bar, the local database, the next started activity and direct posts to the
 * server.
 */
package com.dalrovo.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalrovo.activities.ViewScreens;
import com.dalrovo.activity.EditorialActivity;
import com.dalrovo.custom.WebBrowserJSInterface;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.modal.NewParaIdModel;
import com.dalrovo.modal.QuestionList;
import com.dalrovo.stubserver.StubServer;
import com.dalrovo.ui.model.BookMarkItemModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Older paragraph page: a tapped word shows its meaning in the word bar; the bookmark keeps the editorial. */
@RunWith(RobolectricTestRunner.class)
public class ParaDetailFragmentTest {

    @Test
    public void wordTapShowsMeaningAndBookmarkKeepsEditorial() throws Exception {
        StubServer server = ViewScreens.startServer();
        try {
            ArrayList<NewParaIdModel> list = new ArrayList<>();
            // Gson fills only the fields named in the JSON; every other field keeps its default.
            list.add(new Gson().fromJson("{\"id\":\"501\",\"catid\":\"1\",\"catname\":\"Economy\",\"title\":\"Why frugal budgets can still build growth\",\"date\":\"2025-06-13\"}", NewParaIdModel.class));
            Intent intent = new Intent(ViewScreens.signedIn("2", "0"), EditorialActivity.class).putExtra("array", list).putExtra("position", 0);
            EditorialActivity activity = ViewScreens.start(EditorialActivity.class, intent);
            // The activity's first fragment is the page for position 0, the only item.
            ParaDetailFragment page = (ParaDetailFragment) activity.getSupportFragmentManager().getFragments().get(0);

            ((WebBrowserJSInterface) shadowOf(page.binding.paragraph).getJavascriptInterface("Android")).wordClicked("frugal");
            ViewScreens.settle();
            // The word bar shows the word, two spaces, an equals sign, two spaces, then the
            // meaning.
            assertEquals("frugal  =  मितव्ययी", page.binding.voiceMeaning.getText().toString());

            page.binding.bookmarkbootm.performClick();
            ArrayList<BookMarkItemModel> saved = new DatabaseHandler(activity).getBookParaList();
            // The bookmark key is the model's date followed directly by its id, with "501" at the
            // end.
            assertTrue(new DatabaseHandler(activity).checkBookPara("2025-06-13501"));
            // The newest bookmark is the last row, so its title must be this editorial's.
            assertEquals("Why frugal budgets can still build growth", saved.get(saved.size() - 1).getTitle());
        } finally {
            server.stop();
        }
    }

    /** "Start Test" fetches the test of its link and opens the quiz with half a minute per question, rounded up (3 questions: 2). */
    @Test
    public void startTestOpensTheQuizOfItsLink() throws Exception {
        StubServer server = ViewScreens.startServer();
        try {
            ArrayList<NewParaIdModel> list = new ArrayList<>();
            // This model has no title; the test only follows its test link.
            list.add(new Gson().fromJson("{\"id\":\"508\",\"catid\":\"4\",\"catname\":\"Science\",\"date\":\"2025-06-15\"}", NewParaIdModel.class));
            Intent intent = new Intent(ViewScreens.signedIn("2", "0"), EditorialActivity.class).putExtra("array", list).putExtra("position", 0);
            EditorialActivity activity = ViewScreens.start(EditorialActivity.class, intent);
            ParaDetailFragment page = (ParaDetailFragment) activity.getSupportFragmentManager().getFragments().get(0);

            // withText finds the view labelled Start Test inside the link row.
            ViewScreens.withText(page.binding.llLink, "Start Test").performClick();
            ViewScreens.settle();
            Intent quiz = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("com.dalrovo.activity.QuestionQuiz", quiz.getComponent().getClassName());
            // The quiz gets the three fetched questions as a serializable list; the cast is
            // unchecked.
            assertEquals(3, ((List<QuestionList>) quiz.getSerializableExtra("testitem")).size());
            assertEquals("2", quiz.getStringExtra("time"));
            assertEquals("2", quiz.getStringExtra("quiz_id"));
        } finally {
            server.stop();
        }
    }

    /** A Prime editorial opened by a user without Prime shows the Prime notice, is not cached, and its button opens the plans. */
    @Test
    public void primeEditorialAsksNonPrimeUserToBuy() throws Exception {
        StubServer server = ViewScreens.startServer();
        try {
            ArrayList<NewParaIdModel> list = new ArrayList<>();
            list.add(new Gson().fromJson("{\"id\":\"503\",\"catid\":\"3\",\"catname\":\"Polity\",\"date\":\"2025-06-13\"}", NewParaIdModel.class));
            Intent intent = new Intent(ViewScreens.signedIn("2", "0"), EditorialActivity.class).putExtra("array", list).putExtra("position", 0);
            EditorialActivity activity = ViewScreens.start(EditorialActivity.class, intent);
            ParaDetailFragment page = (ParaDetailFragment) activity.getSupportFragmentManager().getFragments().get(0);

            // The Prime notice is checked in the HTML last loaded into the WebView, found by its
            // span markup.
            assertTrue(shadowOf(page.binding.paragraph).getLastLoadDataWithBaseURL().data.contains(">Prime</span>"));
            // No cached copy is stored for this id, date and "paragraph", so the Prime page is not
            // kept offline.
            assertTrue(!new DatabaseHandler(activity).checkWebserviceData("503", "2025-06-13", "paragraph"));
            ViewScreens.withText(page.binding.llLink, "Purchase to access").performClick();
            assertEquals("com.dalrovo.activity.PurchasePlanActivity", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    /** In a language other than Hindi a tapped word is translated online; like is sent only when tapped, and counts. */
    @Test
    public void otherLanguageWordAndLike() throws Exception {
        StubServer server = ViewScreens.startServer();
        try {
            ArrayList<NewParaIdModel> list = new ArrayList<>();
            // total_like of 3 gives the starting count, so a single like should show 4.
            list.add(new Gson().fromJson("{\"id\":\"509\",\"catid\":\"1\",\"date\":\"2025-06-15\",\"total_like\":3}", NewParaIdModel.class));
            android.app.Application app = ViewScreens.signedIn("2", "0");
            // The "ta" language code sends word lookups online instead of to the Hindi meanings.
            com.dalrovo.preferences.AppPreferenceManager.setLangCode(app, "ta");
            // No position extra is passed; the page still opens the only item.
            EditorialActivity activity = ViewScreens.start(EditorialActivity.class, new Intent(app, EditorialActivity.class).putExtra("array", list));
            ParaDetailFragment page = (ParaDetailFragment) activity.getSupportFragmentManager().getFragments().get(0);

            ((WebBrowserJSInterface) shadowOf(page.binding.paragraph).getJavascriptInterface("Android")).wordClicked("frugal");
            ViewScreens.settle();
            assertEquals("frugal  =  careful with money", page.binding.voiceMeaning.getText().toString());

            // Before the tap the server reports status 0 for this like, so opening the page sent
            // none; after the tap it must report 1.
            assertTrue(ViewScreens.post("/api/like", "id=509&type=&uid=2").contains("\"status\":0"));
            page.binding.likeIcon.performClick();
            ViewScreens.settle();
            // 3 from the model plus the one tap gives 4.
            assertTrue(ViewScreens.texts(page.binding.likeIcon).contains("4"));
            assertTrue(ViewScreens.post("/api/like", "id=509&type=&uid=2").contains("\"status\":1"));
        } finally {
            server.stop();
        }
    }
}
