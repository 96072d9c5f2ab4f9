/*
 * Drives AtoZWordActvity with an intent holding a one-letter list and a position into it, against
 * a local StubServer or the locally cached web-service response. One test checks the toolbar
 * count, the page count and the first word, and that two taps on a page bookmark its word. Another
 * opens the word search from a page, picks a word, and passes the search result back so the pager
 * moves. Offline with nothing cached, the empty-dictionary view shows. A cached meaning containing
 * a line-break tag reads the same before and after the pages are rebuilt.
 */
package com.dalrovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.dalrovo.AboutTabSupport;
import com.dalrovo.R;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.database.Utills;
import com.dalrovo.modal.Video;
import com.dalrovo.stubserver.StubServer;

import java.net.URI;
import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Older A-Z word pages: the server's words of the letter as pages; a double tap bookmarks the word. */
@RunWith(RobolectricTestRunner.class)
public class AtoZWordActvityTest {
    /**
     * Shared by all tests, started before the first and stopped after the last.
     */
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

    @Test
    public void theLettersWordsAreShownAndADoubleTapBookmarks() throws Exception {
        AboutTabSupport.signIn(app, "2", false);
        AboutTabSupport.online(app);
        Video letter = new Video();
        letter.setTitle("A");
        // The count is a string. Together with the title it forms the toolbar text checked below:
        // "A" plus "(3 words)" gives "A(3 words)".
        letter.setTotal_word("3");
        ArrayList<Video> list = new ArrayList<>();
        list.add(letter);
        // The extra keys are spelled as the activity reads them. Position 0 selects the only
        // letter in the list.
        Intent intent = new Intent(app, AtoZWordActvity.class).putExtra("postion", 0).putExtra("array", list);
        AtoZWordActvity activity = Robolectric.buildActivity(AtoZWordActvity.class, intent).setup().get();
        // Both parts are needed: the adapter is created only after the server's words arrive, and
        // a page exists only once the pager has laid it out.
        AboutTabSupport.settle(() -> activity.adapter != null && activity.binding.pagerMainword.getChildCount() > 0);

        assertEquals("A(3 words)", activity.binding.toolbar.tvCount.getText().toString());
        // One page per word received for the letter.
        assertEquals(3, activity.adapter.getCount());
        View page = activity.binding.pagerMainword.getChildAt(0);
        assertTrue(AboutTabSupport.texts(page).contains("abate"));

        // Two clicks in a row on the same page act as the double tap that bookmarks the word.
        page.findViewById(R.id.ll_main).performClick();
        page.findViewById(R.id.ll_main).performClick();
        // The bookmark is stored under the key "A1" in the local database.
        assertTrue(new DatabaseHandler(app).checkBookWord("A1"));
        // The latest toast is the string resource R.string.book_add.
        assertEquals(app.getString(R.string.book_add), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchingTheLetterTurnsToTheChosenWord() throws Exception {
        AboutTabSupport.signIn(app, "2", false);
        AboutTabSupport.online(app);
        AtoZWordActvity activity = Robolectric.buildActivity(AtoZWordActvity.class, letterA()).setup().get();
        AboutTabSupport.settle(() -> activity.binding.pagerMainword.getChildCount() > 0);

        // The right-hand area of a page starts the word search for a result. That is why the
        // intent is read with getNextStartedActivityForResult.
        activity.binding.pagerMainword.getChildAt(0).findViewById(R.id.relativeRight).performClick();
        Intent search = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The search is seeded with the letter in lower case: title "A" becomes "a".
        assertEquals("a", search.getStringExtra("SearchWord"));
        WordSearchVocabActivity searchScreen = Robolectric.buildActivity(WordSearchVocabActivity.class, search).setup().get();
        AboutTabSupport.settle(() -> searchScreen.binding.rvSearch.getChildCount() > 0);
        com.dalrovo.activities.ViewScreens.withText(searchScreen.binding.rvSearch, "ambiguous").performClick();
        // receiveResult hands the search screen's result code and intent back to the letter
        // screen, as a real return from the search would.
        shadowOf(activity).receiveResult(search, shadowOf(searchScreen).getResultCode(), shadowOf(searchScreen).getResultIntent());
        // The chosen word "ambiguous" is the letter's second page, so the pager moves to index 1.
        assertEquals(1, activity.binding.pagerMainword.getCurrentItem());
    }

    @Test
    public void offlineWithNothingKeptSaysSo() {
        // online() is not called, so no words can be fetched and nothing has been cached for the
        // letter.
        AboutTabSupport.signIn(app, "2", false);
        AtoZWordActvity activity = Robolectric.buildActivity(AtoZWordActvity.class, letterA()).setup().get();
        assertEquals(View.VISIBLE, activity.binding.noDictonary.getVisibility());
    }

    @Test
    public void aMeaningWithALineBreakReadsTheSameWhenThePageIsBuiltAgain() throws Exception {
        AboutTabSupport.signIn(app, "2", false);
        // Caches a one-word JSON response for "A" and "0" under the WORD_VOCAB type. Its meaning
        // holds an HTML line-break tag.
        new DatabaseHandler(app).addWebservice("A", "0", "{\"status\":1,\"response\":[{\"id\":\"1\",\"word\":\"abate\","
                + "\"meaning\":\"kam hona<br>to lessen\",\"example\":\"\",\"synonyms\":\"\",\"antonyms\":\"\",\"form\":\"\",\"trick_image\":\"\",\"trick_text\":\"\",\"related\":[]}]}", Utills.WORD_VOCAB);
        AtoZWordActvity activity = Robolectric.buildActivity(AtoZWordActvity.class, letterA()).setup().get();
        // On the first build, the tag is shown as a newline.
        assertTrue(AboutTabSupport.texts(activity.binding.pagerMainword.getChildAt(0)).contains("kam hona\nto lessen"));
        activity.adapter.notifyDataSetChanged();  // the page is built again, as after the letter search
        // Waits until the rebuilt page shows its word again before reading the meaning a second
        // time.
        AboutTabSupport.settle(() -> AboutTabSupport.texts(activity.binding.pagerMainword.getChildAt(0)).contains("abate"));
        assertTrue(AboutTabSupport.texts(activity.binding.pagerMainword.getChildAt(0)).contains("kam hona\nto lessen"));
    }

    /**
     * Builds the same one-letter intent as the first test: letter "A" with a count of "3", at
     * position 0.
     */
    private Intent letterA() {
        Video letter = new Video();
        letter.setTitle("A");
        letter.setTotal_word("3");
        ArrayList<Video> list = new ArrayList<>();
        list.add(letter);
        return new Intent(app, AtoZWordActvity.class).putExtra("postion", 0).putExtra("array", list);
    }
}
