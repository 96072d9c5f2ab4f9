/*
 * Robolectric tests of tapping words in scanned text. The scanned sentence is shown in a WebView,
 * and the tests call the page's JavaScript bridge directly, as a tap in the page would. Before
 * each test, a free user with Hindi as the language and a tap limit of 5 is signed in, and one
 * meaning is put in the offline dictionary. Each test then sets the tap count to check one side of
 * the limit.
 */
package com.dalrovo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalrovo.AboutTabSupport;
import com.dalrovo.R;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.preferences.AppPreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScannerReadActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freeHindiReader() {
        AboutTabSupport.signIn(app, "2", false);
        AppPreferenceManager.setLangCode(app, "hi");
        AppPreferenceManager.setTabLimit(app, "5");
        // This row is what the first test's lookup of "storm" finds.
        new DatabaseHandler(app).addOfflineDic("तूफ़ान", "storm", "");  // looked up before, not in the shipped word list
    }

    private ScannerReadActivity.WebBrowserJSInterface page(ScannerReadActivity activity) {
        // The bridge is the object the activity registered on its WebView under the name Android.
        // The cast fails if an object of another type was added.
        return (ScannerReadActivity.WebBrowserJSInterface) shadowOf((WebView) activity.findViewById(R.id.scanText)).getJavascriptInterface("Android");
    }

    @Test
    public void tappingAScannedWordShowsItsMeaningAndCountsTheTap() {
        AppPreferenceManager.setTabCount(app, 0);
        Intent scanned = new Intent(app, ScannerReadActivity.class).putExtra("scanText", " The storm will abate soon.");
        ScannerReadActivity activity = Robolectric.buildActivity(ScannerReadActivity.class, scanned).setup().get();

        page(activity).wordClicked("storm");
        ShadowLooper.idleMainLooper();

        // The word and its stored meaning are joined with two spaces on each side of the equals
        // sign, and the tap count goes from 0 to 1.
        assertEquals("storm  =  तूफ़ान", ((TextView) activity.findViewById(R.id.tv_word)).getText().toString());
        assertEquals(1, AppPreferenceManager.getTabCount(app));
        activity.findViewById(R.id.tv_word).performClick();  // the meaning opens the word's detail
        assertEquals(TabWordDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFreeUserAtTheTapLimitIsOfferedPrimeInstead() {
        // The count already equals the limit of 5, so this tap is the one that gets refused.
        AppPreferenceManager.setTabCount(app, 5);
        Intent scanned = new Intent(app, ScannerReadActivity.class).putExtra("scanText", " The storm will abate soon.");
        ScannerReadActivity activity = Robolectric.buildActivity(ScannerReadActivity.class, scanned).setup().get();

        page(activity).wordClicked("abate");
        ShadowLooper.idleMainLooper();

        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("UpgradeFragment"));
        // No meaning is shown and the count stays at 5: the upgrade offer replaces the lookup
        // rather than following it.
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_word)).getText().toString());
        assertEquals(5, AppPreferenceManager.getTabCount(app));
    }
}
