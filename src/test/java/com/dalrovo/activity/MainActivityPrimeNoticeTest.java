/*
 * Sets prime expiry to five days from now with the five-day notice flag cleared, then opens the
 * home screen. It checks that exactly one notification is posted, on the expected channel. It then
 * checks that opening home with that notification's saved intent starts the purchase page.
 */
package com.dalrovo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dalrovo.activities.ViewScreens;
import com.dalrovo.database.SharePrefrence;
import com.dalrovo.database.Utills;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Older home, offline: five days before prime ends a notice is posted once, and its tap opens the prime purchase page. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPrimeNoticeTest {

    @Test
    public void fiveDaysBeforePrimeEndsTheNoticeLeadsToThePurchasePage() throws Exception {
        Application app = ViewScreens.signedIn("1", "1");
        // The flag starts false so the five-day notice is due in this run; the single-notification
        // assertion below checks that it is posted only once.
        SharePrefrence.getInstance(app).putBoolean("Notification_time5", false);
        // Expiry is stored as a date plus 23:59:59, so it falls at the end of the day exactly five
        // calendar days ahead, whatever time the test runs.
        SharePrefrence.getInstance(app).setExpiryDate(Utills.PRIME_MEMBER_EXPIREDATE, LocalDate.now().plusDays(5) + " 23:59:59");
        ViewScreens.start(MainActivity.class, new Intent(app, MainActivity.class));

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Vocab24 PRIME Expire after 5 days", shadowOf(posted.get(0)).getContentText().toString());
        assertEquals("VocabChannelID", posted.get(0).getChannelId());  // Android 8+ shows it only on a channel

        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        // Drains every start already queued, including any from the first launch, so the next read
        // returns only what the tap caused.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        // The saved intent is delivered to home itself, as a tap would, and home must then start
        // the purchase page.
        ViewScreens.start(MainActivity.class, tap);
        assertEquals(PurchasePlanActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
