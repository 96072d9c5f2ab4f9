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

    private final Application app = RuntimeEnvironment.getApplication();

    /** The About tab as the main screen shows it: SettingFragment in the app's theme. */
    private SettingFragment aboutTab(AppCompatActivity host) {
        SettingFragment fragment = new SettingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    private static RecyclerView rows(SettingFragment fragment) {
        return fragment.getView().findViewById(R.id.rv_list);
    }

    @Test
    public void rowsOpenTheirScreensAndAFreeUserIsOfferedPrime() {
        AboutTabSupport.signIn(app, "2", false);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SettingFragment fragment = aboutTab(host);
        RecyclerView list = rows(fragment);
        assertTrue(AboutTabSupport.texts(list).toString(), AboutTabSupport.texts(list).containsAll(
                java.util.List.of("Translate", "Spelling Check", "Scan Text", "My Bookmarks", "My Downloads")));

        AboutTabSupport.tap(list.findViewHolderForAdapterPosition(3).itemView);  // "Spelling Check"
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(SpellingCheckActivity.class.getName(), next.getComponent().getClassName());

        fragment.getView().findViewById(R.id.cv_prime).performClick();  // the prime card does nothing for a free user
        assertNull(shadowOf(host).getNextStartedActivity());
        fragment.getView().findViewById(R.id.txt_prime).performClick();
        assertEquals(PurchaseActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePrimeCardOpensTheDashboardForAPrimeUser() {
        AboutTabSupport.signIn(app, "1", true);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SettingFragment fragment = aboutTab(host);

        fragment.getView().findViewById(R.id.txt_prime).performClick();
        assertNull(shadowOf(host).getNextStartedActivity());
        fragment.getView().findViewById(R.id.cv_prime).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PrimeActivity.class.getName(), next.getComponent().getClassName());
    }
}
