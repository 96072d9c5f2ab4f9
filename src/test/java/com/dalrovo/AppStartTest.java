/*
 * Checks the state after the application starts under Robolectric: an English default locale and a
 * date list running from 2017-Jan-01 to today. It also expects pagerValue on today's last entry, a
 * text-to-speech instance and light mode by default. It then stores the night theme, runs onCreate
 * again and expects night mode to follow.
 */
package com.dalrovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatDelegate;

import com.dalrovo.preferences.AppPreferenceManager;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appSetsUpLocaleDatesSpeechAndNightMode() {
        Vocab24App app = (Vocab24App) RuntimeEnvironment.getApplication();
        assertEquals("en", Locale.getDefault().getLanguage());
        assertEquals("2017-Jan-01", Vocab24App.DatesList.get(0));
        // Formatted the way the list is, e.g. 2017-Jan-01, with English month names so the default
        // locale cannot change them.
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MMM-dd", Locale.ENGLISH));
        assertEquals(today, Vocab24App.DatesList.get(Vocab24App.pagerValue));
        assertEquals(Vocab24App.DatesList.size() - 1, Vocab24App.pagerValue);
        assertNotNull(Vocab24App.tts);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());

        AppPreferenceManager.setTheme(app, "night");
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(Vocab24App.getAppContext() == app);
    }
}
