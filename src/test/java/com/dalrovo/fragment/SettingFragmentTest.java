/*
 * Checks SettingFragment, the About tab, in a bare AppCompatActivity, with the user signed in
 * through AboutTabSupport as free or prime. Rows are tapped by adapter position and checked by the
 * intents they start. The prime card and the prime text act in opposite ways for free and prime
 * users. Scan Text is followed through the "ImageFragment" chooser, a gallery pick and a crop. The
 * crop result is a picture with no text, which brings up an error dialog fragment and opens no
 * reader.
 */
package com.dalrovo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.AboutTabSupport;
import com.dalrovo.R;
import com.dalrovo.activities.PrimeActivity;
import com.dalrovo.activities.PurchaseActivity;
import com.dalrovo.activities.SpellingCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")  // a tall screen, so every row is laid out
public class SettingFragmentTest {

    /**
     * Each test signs in on the same application before building its host.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The About tab as the main screen shows it: SettingFragment in the app's theme. */
    private SettingFragment aboutTab(AppCompatActivity host) {
        // commitNow and an idle let the RecyclerView lay out its rows before any test looks up a
        // row's view holder.
        SettingFragment fragment = new SettingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    private static RecyclerView rows(SettingFragment fragment) {
        // Every test finds the rows by the rv_list id in the fragment's view.
        return fragment.getView().findViewById(R.id.rv_list);
    }

    @Test
    public void rowsOpenTheirScreensAndAFreeUserIsOfferedPrime() {
        AboutTabSupport.signIn(app, "2", false);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SettingFragment fragment = aboutTab(host);
        RecyclerView list = rows(fragment);
        // containsAll ignores order; the failure message lists every text found.
        assertTrue(AboutTabSupport.texts(list).toString(), AboutTabSupport.texts(list).containsAll(
                java.util.List.of("Translate", "Spelling Check", "Scan Text", "My Bookmarks", "My Downloads")));

        // findViewHolderForAdapterPosition returns null for rows that are not laid out, which the
        // tall screen prevents for positions up to 8.
        AboutTabSupport.tap(list.findViewHolderForAdapterPosition(3).itemView);  // "Spelling Check"
        // getNextStartedActivity takes the intent off the queue, so each later check sees only its
        // own tap's launch.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(SpellingCheckActivity.class.getName(), next.getComponent().getClassName());

        AboutTabSupport.tap(list.findViewHolderForAdapterPosition(8).itemView);  // "Share App"
        Intent share = shadowOf(host).getNextStartedActivity();
        // Sharing goes through a chooser; the text being shared sits in the wrapped EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(app.getString(R.string.trans_message), ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        AboutTabSupport.tap(list.findViewHolderForAdapterPosition(7).itemView);  // "Rate Us"
        // Rate Us starts an intent whose data is the vocab_url string.
        assertEquals(app.getString(R.string.vocab_url), shadowOf(host).getNextStartedActivity().getDataString());

        fragment.getView().findViewById(R.id.cv_prime).performClick();  // the prime card does nothing for a free user
        assertNull(shadowOf(host).getNextStartedActivity());
        // For a free user the prime text, not the card, leads to PurchaseActivity.
        fragment.getView().findViewById(R.id.txt_prime).performClick();
        assertEquals(PurchaseActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePrimeCardOpensTheDashboardForAPrimeUser() {
        AboutTabSupport.signIn(app, "1", true);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SettingFragment fragment = aboutTab(host);

        // For a prime user it works the other way: the text starts nothing and the card opens
        // PrimeActivity.
        fragment.getView().findViewById(R.id.txt_prime).performClick();
        assertNull(shadowOf(host).getNextStartedActivity());
        fragment.getView().findViewById(R.id.cv_prime).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PrimeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void scanningAPictureWithoutTextSaysSoAndOpensNoReader() throws Exception {
        AboutTabSupport.signIn(app, "2", false);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SettingFragment fragment = aboutTab(host);
        AboutTabSupport.tap(rows(fragment).findViewHolderForAdapterPosition(4).itemView);  // "Scan Text"
        // Tapping Scan Text shows a DialogFragment under the "ImageFragment" tag, offering a
        // gallery choice.
        androidx.fragment.app.DialogFragment choice = (androidx.fragment.app.DialogFragment) host.getSupportFragmentManager().findFragmentByTag("ImageFragment");
        assertNotNull(choice);
        choice.getDialog().findViewById(R.id.tv_gallery).performClick();
        ShadowLooper.idleMainLooper();

        // Choosing the gallery starts an ACTION_PICK for a result, which the test answers itself.
        org.robolectric.shadows.ShadowActivity.IntentForResult gallery = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        // A blank 40 by 20 PNG is written to the cache dir so the picked Uri points to a real
        // file; a new ARGB_8888 bitmap is fully transparent, so it holds no text.
        java.io.File picture = new java.io.File(app.getCacheDir(), "page.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(40, 20, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(host).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        // The pick result leads the fragment to request a crop, and the test answers that request
        // too.
        org.robolectric.shadows.ShadowActivity.IntentForResult crop = shadowOf(host).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // Clearing the recorded launches means the final assertNull sees only what happens after
        // the crop.
        shadowOf(host).clearNextStartedActivities();
        shadowOf(host).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        // Waits until the error dialog fragment is added, since recognition finishes
        // asynchronously.
        AboutTabSupport.settle(() -> host.getSupportFragmentManager().findFragmentByTag("doubtpost_error_dialogfragment") != null);

        // The on-device recognizer here (Firebase ML stand-in) finds no text in the picture.
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag("doubtpost_error_dialogfragment"));
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
