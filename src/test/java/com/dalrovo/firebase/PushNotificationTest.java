/*
 * Hands data messages straight to MyFirebaseMessagingService.onMessageReceived and reads back what
 * was posted to the shadow NotificationManager. receive sets the prime flag first, builds the
 * message data from key and value pairs, and creates the service through Robolectric. One test
 * checks that a live push opens LiveTalkActivity, the other that an upgrade push is not posted for
 * a prime user.
 */
package com.dalrovo.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalrovo.activities.LiveTalkActivity;
import com.dalrovo.preferences.AppPreferenceManager;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    private static List<Notification> receive(String prime, String... keyValues) {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferenceManager.setPrimeActive(app, prime);
        Bundle data = new Bundle();
        // Arguments are read in pairs, so an odd count would index past the end at the last key.
        for (int i = 0; i < keyValues.length; i += 2) {
            data.putString(keyValues[i], keyValues[i + 1]);
        }
        // Created through Robolectric so the service has a context for posting notifications.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));
        // All notifications posted so far are returned, so each test sees only what its own
        // message posted.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void livePushPostsANotificationThatOpensLiveTalk() {
        List<Notification> posted = receive("0", "title", "Live now", "message", "Join today's live talk",
                "open", "Live", "next", "room/7");
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        // The notification's title comes from the message field, not the title field.
        assertEquals("Join today's live talk", n.extras.getString(Notification.EXTRA_TITLE));
        // The pending intent's saved intent shows where a tap would go and which extras it
        // carries.
        Intent opens = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(LiveTalkActivity.class.getName(), opens.getComponent().getClassName());
        // The "next" value passes through unchanged to the opened screen.
        assertEquals("room/7", opens.getStringExtra("next"));
    }

    @Test
    public void upgradePushIsHiddenFromAPrimeUser() {
        List<Notification> posted = receive("1", "title", "Offer", "message", "Go prime today",
                "calltolink", "Upgrade to Prime Membership");
        // With prime "1", a push whose call-to-link is the upgrade offer posts nothing.
        assertTrue(posted.isEmpty());
    }
}
