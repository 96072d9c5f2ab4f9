/*
 * Tests NewHomeDetailActivity, the editorial reader, through ViewScreens, with the server started
 * once for the class. openEditorial opens the Paragraph list for 15 June 2025 as free user "2"
 * with a tap limit of 10, then clicks the row with the given title. tapWord calls the WebView's
 * "Android" bridge the way the page script would. The tests cover word lookups and the tap count,
 * a word with no meaning, the limit prompt, likes counted on the server, the shipped Hindi list
 * with the server stopped, and the font sheet.
 */
package com.dalrovo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalrovo.R;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.stubserver.StubServer;

import java.lang.reflect.Method;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewHomeDetailActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ViewScreens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Opens the day's list as the free user 2 and taps the editorial with this title. */
    private static NewHomeDetailActivity openEditorial(String title) throws Exception {
        Application app = ViewScreens.signedIn("2", "0");
        // The limit of 10 is what the limit test reaches by setting the count to 10.
        AppPreferenceManager.setTabLimit(app, "10");
        DateSelectedActivity list = ViewScreens.start(DateSelectedActivity.class, new Intent(app, DateSelectedActivity.class)
                .putExtra("Dates", "15 June 2025").putExtra("ActivityName", "Paragraph"));
        android.view.View row = ViewScreens.withText(list.getWindow().getDecorView(), title);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        // withText returns the text view itself; climbing until the parent is the RecyclerView
        // yields the row, and clicking the row is what opens the editorial.
        row.performClick();
        // next() returns the activity that the row click started, here the reader.
        return (NewHomeDetailActivity) ViewScreens.next();
    }

    /** What the page's script does when a word is tapped: calls the "Android" bridge. */
    private static void tapWord(NewHomeDetailActivity activity, String word) throws Exception {
        // getMethod finds only public methods, and invoke runs the bridge method on this thread.
        // settle then lets the lookup and the UI updates finish.
        Object bridge = shadowOf((WebView) activity.findViewById(R.id.webview)).getJavascriptInterface("Android");
        Method wordClicked = bridge.getClass().getMethod("wordClicked", String.class);
        wordClicked.invoke(bridge, word);
        ViewScreens.settle();
    }

    @Test
    public void editorialShowsItsTextAndATappedWordGetsItsHindiMeaning() throws Exception {
        NewHomeDetailActivity activity = openEditorial("Ambiguous laws invite endless litigation");
        assertTrue(ViewScreens.texts(activity).contains("Ambiguous laws invite endless litigation"));
        String page = shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        // The HTML passed to the WebView wraps words in spans whose onclick calls wordClicked;
        // tapWord stands in for that click.
        assertTrue(page, page.contains(">ambiguous</span>") && page.contains("onclick='wordClicked(this)'"));

        tapWord(activity, "ambiguous");

        assertEquals("ambiguous  =  अस्पष्ट", ((TextView) activity.findViewById(R.id.tv_word)).getText().toString());
        // One successful lookup brings the tap count to 1.
        assertEquals(1, AppPreferenceManager.getTabCount(activity));
    }

    @Test
    public void aWordWithNoMeaningAnywhereSaysSo() throws Exception {
        NewHomeDetailActivity activity = openEditorial("Rate cuts are not inevitable");

        tapWord(activity, "Qwzxv");

        assertEquals("Sorry!!!, word meaning not found in dictionary", ((TextView) activity.findViewById(R.id.tv_word)).getText().toString());
    }

    @Test
    public void aFreeUserAtTheTapLimitGetsTheUpgradePromptAndNoLookup() throws Exception {
        NewHomeDetailActivity activity = openEditorial("Rate cuts are not inevitable");
        // The count of 10 equals the limit of 10, so the next tap is refused: the count stays 10
        // and tv_word stays empty.
        AppPreferenceManager.setTabCount(activity, 10);

        tapWord(activity, "inevitable");

        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("UpgradeFragment"));
        assertEquals(10, AppPreferenceManager.getTabCount(activity));
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_word)).getText().toString());
    }

    @Test
    public void aLikeIsCountedOnTheServerForTheEditorial() throws Exception {
        NewHomeDetailActivity activity = openEditorial("Ambiguous laws invite endless litigation");

        activity.findViewById(R.id.iv_like).performClick();
        ViewScreens.settle();

        // date=2025-06-15 is the same day as "15 June 2025". The entry for id 506 must show like
        // "1" and total_like 10 after the click.
        String list = ViewScreens.post("api/get_editorials_list.php", "date=2025-06-15&uid=2");
        assertTrue(list, list.contains("{\"id\":\"506\",\"like\":\"1\",\"catid\":\"3\",\"total_like\":10"));
    }

    @Test
    public void aWordInTheShippedHindiListIsAnsweredWithoutTheServer() throws Exception {
        NewHomeDetailActivity activity = openEditorial("Ambiguous laws invite endless litigation");
        server.stop();   // no network answer from here on
        try {
            tapWord(activity, "curtail");

            // With the server down, the meaning comes from the app's shipped list, and the tap
            // still counts.
            assertEquals("curtail  =  कटौती करना", ((TextView) activity.findViewById(R.id.tv_word)).getText().toString());
            assertEquals(1, AppPreferenceManager.getTabCount(activity));
        } finally {
            // The server is restarted in finally, so later tests and stopServer act on a running
            // server even if the assertions fail.
            server = ViewScreens.startServer();
        }
    }

    @Test
    public void pickingLargeInTheFontSheetEnlargesTheText() throws Exception {
        NewHomeDetailActivity activity = openEditorial("Ambiguous laws invite endless litigation");
        WebView page = activity.findViewById(R.id.webview);
        // The default zoom is 100; picking rb_large in the "FontChangeDialog" sheet raises it to
        // 120.
        assertEquals(100, page.getSettings().getTextZoom());

        activity.findViewById(R.id.iv_lang).performClick();
        ViewScreens.settle();
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("FontChangeDialog");
        sheet.getDialog().findViewById(R.id.rb_large).performClick();
        ViewScreens.settle();

        assertEquals(120, page.getSettings().getTextZoom());
    }
}
