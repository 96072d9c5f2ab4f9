/*
 * Hosts PrimeNewFragment in a bare AppCompatActivity and checks two of its cards for user "2", who
 * is signed in without prime. The prime card starts PurchaseActivity. The "Reverse Dictionary"
 * card opens Main, where a query fills a list of four rows. Without prime, only the first row's
 * copy/share popup opens, and tapping another row shows an upgrade toast.
 */
package com.dalrovo.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrovo.R;
import com.dalrovo.activities.PurchaseActivity;
import com.dalrovo.activities.ViewScreens;
import com.dalrovo.backworddictionary.Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The older home pager's Prime tab, shown in a host activity: its cards and learn categories. */
@RunWith(RobolectricTestRunner.class)
public class PrimeNewFragmentTest {

    /**
     * commitNow adds the fragment right away, so getView is ready; settle lets pending work finish
     * before the view is returned.
     */
    private View show() throws InterruptedException {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PrimeNewFragment fragment = new PrimeNewFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ViewScreens.settle();
        return fragment.getView();
    }

    @Test
    public void primeCardSellsPrimeAndReverseDictionaryFindsAWordByItsMeaning() throws Exception {
        Application app = ViewScreens.signedIn("2", "0");
        View root = show();
        root.findViewById(R.id.cv_prime).performClick();
        Intent purchase = shadowOf(app).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), purchase.getComponent().getClassName());

        // The card is found by its text, then the loop climbs parents to the cv_header card that
        // takes the click; this works only while the text sits inside such a card.
        View card = ViewScreens.withText(root, "Reverse Dictionary");
        while (card.getId() != R.id.cv_header) card = (View) card.getParent();
        card.performClick();
        // ViewScreens.next gives the activity started by the tap, here the dictionary screen.
        Main dictionary = (Main) ViewScreens.next();
        // The dictionary layout is reached by child position: child 0 of the content's first
        // LinearLayout is the query field and child 1 is the result list. Reordering them breaks
        // these casts.
        LinearLayout page = (LinearLayout) ((ViewGroup) dictionary.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) page.getChildAt(0)).setText("\u0915\u092e");  // "less" in Hindi
        ListView list = (ListView) page.getChildAt(1);
        // The results arrive after the text change, so the list is read only after settling.
        ViewScreens.settle();
        // Four rows in this exact order: the two English words, each followed by the Hindi text it
        // pairs with.
        assertEquals(Arrays.asList("abate", "\u0915\u092e \u0939\u094b\u0928\u093e", "mitigate", "\u0915\u092e \u0915\u0930\u0928\u093e"), ViewScreens.texts(list));
        // Without prime only the first word's copy/share menu opens.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("Upgrade to Prime Membership", ShadowToast.getTextOfLatestToast());
        // Row 0 is the one allowed without prime; its popup's first item must be "Copy".
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals("Copy", ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(0).getTitle().toString());
    }
}
