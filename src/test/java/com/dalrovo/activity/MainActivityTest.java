/*
 * Exercises the home screen against one stub server kept for the whole class. The tests cover the
 * five tabs, the date label, the search icon, and the link between the date strip and the
 * editorial pager. The two pagers run in opposite directions: strip item n matches editorial page
 * DatesList.size() - 1 - n. Today is therefore strip item 0 and the last editorial page.
 */
package com.dalrovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.dalrovo.R;
import com.dalrovo.Vocab24App;
import com.dalrovo.activities.ViewScreens;
import com.dalrovo.stubserver.StubServer;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Older home: a signed-in user sees the five tabs on today's date and today's editorials; the tabs and the search work. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ViewScreens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void todaysEditorialsUnderTheTabsAndTheSearchOpens() throws Exception {
        Application app = ViewScreens.signedIn("2", "0");
        MainActivity activity = ViewScreens.start(MainActivity.class, new Intent(app, MainActivity.class));

        assertFalse(activity.isFinishing());
        TabLayout tabs = activity.getBinding().tabLayout;
        assertEquals(5, tabs.getTabCount());
        List<String> texts = ViewScreens.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("Editorial", "Vocab", "Quiz", "Learn", "Setting")));
        // The strip label uses the dd MMM yyyy pattern in English, so this matches whatever today
        // is.
        assertTrue(texts.toString(), texts.contains(new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date())));
        assertTrue(texts.toString(), texts.contains(LocalDate.now().toString()));  // the editorial cards of today

        tabs.getTabAt(1).select();
        ViewScreens.settle();
        // Selecting tab 1 must also move the pager, and leaving the editorial tab hides the word
        // search bar.
        assertEquals(1, activity.getBinding().pager.getCurrentItem());
        assertEquals(View.GONE, activity.getBinding().SearchWordDB.getVisibility());

        tabs.getTabAt(0).select();
        ViewScreens.settle();
        // Empties the started-activity queue so the assertion below sees only the start caused by
        // the search icon.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        activity.getBinding().searchIcon.performClick();
        assertEquals(AutoSearchWord.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDateStripAndTheEditorialsMoveTogether() throws Exception {
        Application app = ViewScreens.signedIn("2", "0");
        MainActivity activity = ViewScreens.start(MainActivity.class, new Intent(app, MainActivity.class));

        // pagerLeft moves one day back: the strip goes from item 0 to 1 and the editorials from
        // page DatesList.size() - 1 to DatesList.size() - 2.
        activity.getBinding().pagerLeft.performClick();
        ViewScreens.settle();

        assertEquals(1, activity.getBinding().pagerdate.getCurrentItem());
        ViewPager editorials = activity.findViewById(R.id.home_pager);
        assertEquals(Vocab24App.DatesList.size() - 2, editorials.getCurrentItem());

        // The other direction: editorial page DatesList.size() - 3 is two days back, so the strip
        // must follow to item 2.
        editorials.setCurrentItem(Vocab24App.DatesList.size() - 3);  // swiping the editorials moves the strip
        ViewScreens.settle();
        assertEquals(2, activity.getBinding().pagerdate.getCurrentItem());
    }

    @Test
    public void tappingTheDateOpensTheCalendarAndAPickedDayIsShown() throws Exception {
        Application app = ViewScreens.signedIn("2", "0");
        MainActivity activity = ViewScreens.start(MainActivity.class, new Intent(app, MainActivity.class));
        String today = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date());

        // Clicking the strip item labelled with today's date opens the calendar.
        ViewScreens.withText(activity.getBinding().pagerdate, today).performClick();
        assertEquals(View.VISIBLE, activity.getBinding().datePicker.getVisibility());

        LocalDate picked = LocalDate.now().minusDays(2);
        // This CalendarDay.from takes a zero-based month, as java.util.Calendar does, hence
        // getMonthValue() - 1. A day two days back must give strip item 2 and editorial page
        // DatesList.size() - 3, as asserted below.
        activity.onDateSelected(activity.getBinding().datePicker, CalendarDay.from(picked.getYear(), picked.getMonthValue() - 1, picked.getDayOfMonth()), true);
        ViewScreens.settle();
        assertEquals(View.GONE, activity.getBinding().datePicker.getVisibility());
        assertEquals(2, activity.getBinding().pagerdate.getCurrentItem());
        assertEquals(Vocab24App.DatesList.size() - 3, ((ViewPager) activity.findViewById(R.id.home_pager)).getCurrentItem());
    }
}
