/*
 * Posts plan-expiry reminder notifications and formats dates for the app. ExpireDayMessage turns
 * the day gap between two date strings into an int and, at 5, 3 or 1 days, calls sendNotification
 * once per threshold, using a saved boolean per threshold to skip repeats. sendNotification builds
 * a tap intent back to MainActivity, posts on a high-importance channel where the platform needs
 * one, and takes a random id from generateRandom. The day, month and year helpers read date
 * strings from the shared list in Vocab24App.
 */
package com.dalrovo.custom;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import androidx.core.app.NotificationCompat;

import com.dalrovo.Vocab24App;
import com.dalrovo.R;
import com.dalrovo.activity.MainActivity;
import com.dalrovo.database.SharePrefrence;
import com.dalrovo.database.Utills;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class MainUtils {


    /**
     * Utills.printDifference is called once per branch and its result is parsed outside any try,
     * so a non-numeric result throws NumberFormatException to the caller. Gaps other than 5, 3 or
     * 1, including 0 or negatives, post nothing. The saved flags are never cleared here, so each
     * threshold fires at most once while its flag stays true.
     */
    public static void ExpireDayMessage(String user_expire_date, String current_date, MainActivity activity) {

        if (Integer.parseInt(Utills.printDifference(current_date, user_expire_date)) == 5) {
            if (!SharePrefrence.getInstance(activity).getBoolean("Notification_time5")) {
                try {
                    // The flag is stored before sending, so a failed send is not retried on the
                    // next call.
                    SharePrefrence.getInstance(activity).putBoolean("Notification_time5", true);
                    sendNotification("Vocab24 PRIME Expire after 5 days", activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else if (Integer.parseInt(Utills.printDifference(current_date, user_expire_date)) == 3) {
            if (!SharePrefrence.getInstance(activity).getBoolean("Notification_time3")) {
                try {
                    SharePrefrence.getInstance(activity).putBoolean("Notification_time3", true);
                    sendNotification("Vocab24 PRIME Expire after 3 days", activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else if (Integer.parseInt(Utills.printDifference(current_date, user_expire_date)) == 1) {
            if (!SharePrefrence.getInstance(activity).getBoolean("Notification_time1")) {
                try {
                    SharePrefrence.getInstance(activity).putBoolean("Notification_time1", true);
                    sendNotification("Vocab24 PRIME Expire after 1 days", activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

    }

    /**
     * s becomes the notification body text; the title is always the purchase-access string.
     */
    private static void sendNotification(String s, MainActivity activity) {


        Intent notiffaction = new Intent(activity, MainActivity.class);
        notiffaction.setAction(Intent.ACTION_MAIN);
        notiffaction.addCategory(Intent.CATEGORY_LAUNCHER);
        notiffaction.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);

        notiffaction.putExtra("IntentLocation", "true");
        notiffaction.putExtra("calltolink", activity.getResources().getString(R.string.purchase_to_acess));
        notiffaction.putExtra("calltoaction", "");

        notiffaction.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // setFlags overwrites the whole flag set, so these four are the flags the intent ends
        // with.
        notiffaction.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 with FLAG_UPDATE_CURRENT means all these notifications share one
        // PendingIntent, carrying the latest extras.
        // FLAG_IMMUTABLE is required when targeting Android 12 or later.
        PendingIntent pendingNotificationIntent = PendingIntent.getActivity(
                activity, 0, notiffaction, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        // Only the API 16+ branch attaches this sound explicitly; both branches set DEFAULT_ALL.
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        try {
            // Below API 16 the builder is created without a channel id.
            if (Build.VERSION.SDK_INT < 16) {
                NotificationCompat.Builder notification = new NotificationCompat.Builder(activity);


                notification.setContentTitle(activity.getResources().getString(R.string.purchase_to_acess))
                        .setContentText(s)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setColor(0xe61a5f)
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setLargeIcon(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher_vocab))
                        .setVibrate(new long[]{100, 100, 100, 100})
                        .setLights(0xffff7700, 300, 1000)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setContentIntent(pendingNotificationIntent)
                        .setAutoCancel(true)
                        .getNotification();


                NotificationManager notificationManager =
                        (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);

                notificationManager.notify(generateRandom(), notification.build());

            } else {

                // Uses the same channel id string as the createNotificationChannel call below.
                NotificationCompat.Builder notification = new NotificationCompat.Builder(activity, "VocabChannelID");

                notification.setContentTitle(activity.getResources().getString(R.string.purchase_to_acess))
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setContentText(s)
                        .setColor(0xe61a5f)
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setLargeIcon(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher_vocab))
                        .setVibrate(new long[]{100, 100, 100, 100})
                        .setLights(0xffff7700, 300, 1000)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setAutoCancel(true)
                        .setSound(alarmSound)
                        .setContentIntent(pendingNotificationIntent)
                        .setAutoCancel(true)
                        .build();

                NotificationManager notificationManager =
                        (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
                // Android 8+ shows a notification only on a channel: the app's (as MyFirebaseMessagingService makes it).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Creating a channel whose id already exists does not change its importance,
                    // so this can run on every send without resetting user settings.
                    notificationManager.createNotificationChannel(new NotificationChannel("VocabChannelID", activity.getString(R.string.default_notification_channel_id), NotificationManager.IMPORTANCE_HIGH));
                }

                // A fresh random id per post means a new reminder is added beside any earlier one
                // rather than replacing it, unless two ids happen to match.
                notificationManager.notify(generateRandom(), notification.build());

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * nextInt(8999) yields 0 to 8998, so adding 1000 gives ids from 1000 to 9998.
     */
    private static int generateRandom() {
        Random random = new Random();
        return random.nextInt(9999 - 1000) + 1000;
    }

    /**
     * Date.parse turns the stored string into epoch milliseconds as a long, which
     * DateFormat.format accepts as a Number. An unparseable string throws
     * IllegalArgumentException, and a bad position throws IndexOutOfBoundsException. The dd
     * pattern pads to two digits, so day 7 becomes "07".
     */
    public static String day(int position) {

        return new SimpleDateFormat("dd").format(Date.parse(Vocab24App.arrDateItemwithBlank.get(position).getDate()));
    }

    /**
     * Unlike day, month and year format with an explicit English locale, so their digits don't
     * depend on the device locale; MM gives 03 for the third month.
     */
    public static String month(int position) {
        return new SimpleDateFormat("MM", new Locale("en")).format(Date.parse(Vocab24App.arrDateItemwithBlank.get(position).getDate()));
    }

    public static String year(int position) {
        return new SimpleDateFormat("yyyy", new Locale("en")).format(Date.parse(Vocab24App.arrDateItemwithBlank.get(position).getDate()));
    }

    /**
     * Builds a formatter from any pattern in the default locale. An invalid pattern throws
     * IllegalArgumentException, and the annotation silences the lint warning about the missing
     * locale.
     */
    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat ChangeFormat(String yyyy) {

        return new SimpleDateFormat(yyyy);
    }
}
