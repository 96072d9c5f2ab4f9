/*
 * Checks that tapping the second language row saves that row's name and code and then opens
 * VocabMainActivity. The user is marked logged in before the screen is built. The chosen
 * preferences are checked against entry 1 of the LangName and LangCode arrays, so row i is
 * expected to stand for entry i of both.
 */
package com.dalrovo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.R;
import com.dalrovo.newcode.VocabMainActivity;
import com.dalrovo.preferences.AppPreferenceManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    @Test
    public void choosingALanguageSavesItAndOpensTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferenceManager.setUserLoggedIn(app, true);
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_language);
        // The RecyclerView lays out its rows only once the looper idles; before that,
        // getChildAt(1) would return null.
        ShadowLooper.idleMainLooper();
        list.getChildAt(1).performClick();
        // The looper clock moves 2.5 s forward, so work the click posted with a delay of up to
        // that long runs before the started intent is read.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);

        String[] names = app.getResources().getStringArray(R.array.LangName);
        String[] codes = app.getResources().getStringArray(R.array.LangCode);
        assertEquals(names[1], AppPreferenceManager.getLang(app));
        assertEquals(codes[1], AppPreferenceManager.getLangCode(app));
        // assertNotNull gives a clear failure if no screen was started, rather than a
        // NullPointerException on the next line.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(VocabMainActivity.class.getName(), next.getComponent().getClassName());
    }
}
