/*
 * Turns each incoming Firebase Cloud Messaging data message into a system notification, and
 * refreshes the push token when Firebase issues a new one. onMessageReceived reads the payload
 * keys and stores title, open and next in fields. It downloads the image with Glide when a URL is
 * given and drops the upgrade promotion for prime members. It then calls sendNotification when an
 * image URL is present and sendNotification_withoutimg otherwise. Both senders read the fields set
 * just before, choose a main-screen, link-viewing or live-talk PendingIntent, and post a
 * high-priority notification on the shared VocabChannelID channel.
 */
package com.dalrovo.firebase;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.Html;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.dalrovo.R;
import com.dalrovo.Vocab24App;
import com.dalrovo.activities.LiveTalkActivity;
import com.dalrovo.extra.Constants;
import com.dalrovo.extra.Utils;
import com.dalrovo.newcode.VocabMainActivity;
import com.dalrovo.newcode.repository.FcmRepository;
import com.dalrovo.preferences.AppPreferenceManager;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint(FirebaseMessagingService.class)
public class MyFirebaseMessagingService extends Hilt_MyFirebaseMessagingService {
    /**
     * Bitmap downloaded for the current message; it is assigned only when the payload has an image
     * URL, and it is passed to whichever sender is called.
     */
    Bitmap image;
    /**
     * Value of the payload's title key; both senders compare it with ByPassLines to decide whether
     * a tap opens calltoaction as a link.
     */
    String bypassTitle;
    /**
     * Value of the open key; isLivePush checks it for Live, ignoring letter case, to send taps to
     * the live talk screen.
     */
    String openTarget;
    /**
     * Value of the next key, handed to LiveTalkActivity as its next extra.
     */
    String nextPath;
    /**
     * Written by Hilt through MyFirebaseMessagingService_MembersInjector, which assigns the field
     * directly and therefore needs it to be non-private.
     */
    @Inject
    FcmRepository fcmRepository;

    /**
     * Everything runs inside one try, so an exception from reading the payload, downloading the
     * image or posting is printed and the message ends without a notification.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        try {
            // Check if message contains a data payload.
            if (remoteMessage.getData().size() > 0) {
                remoteMessage.getData().isEmpty();
            }

            if (remoteMessage.getNotification() != null) {
                Log.e("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.getNotification().getBody());
            }

            // All values come from the data map, where a missing key yields null; only the image
            // key decides between the picture and text-only layouts.
            String avatar = remoteMessage.getData().get("image");
            String msgTitle = remoteMessage.getData().get("message");
            String msgText = remoteMessage.getData().get("message");
            String pushLinkUrl = remoteMessage.getData().get("calltolink");
            String pushLinkAction = remoteMessage.getData().get("calltoaction");
            String notificatinId = remoteMessage.getData().get("notification_id");
            bypassTitle = remoteMessage.getData().get("title");
            openTarget = remoteMessage.getData().get("open");
            nextPath = remoteMessage.getData().get("next");

            // With no image URL the text-only layout is used: non-prime users always get it, and
            // prime users get it unless calltolink is the upgrade promotion.
            if (avatar == null || avatar.equals("")) {
                if (!AppPreferenceManager.getPrimeActive(getApplicationContext()).equalsIgnoreCase("1"))
                    sendNotification_withoutimg(avatar, msgTitle, image, msgText, pushLinkUrl, pushLinkAction, notificatinId);
                else {
                    // Prime members don't get the upgrade promotion
                    String upgradeText = getResources().getString(R.string.upgrade_to_prime_membership);
                    // A null calltolink is compared as an empty string, which avoids a
                    // NullPointerException; a calltolink equal to the resource text apart from
                    // letter case and outer spaces returns without any notification.
                    if (upgradeText.equalsIgnoreCase(pushLinkUrl != null ? pushLinkUrl.trim() : ""))
                        return;
                    else
                        sendNotification_withoutimg(avatar, msgTitle, image, msgText, pushLinkUrl, pushLinkAction, notificatinId);
                }
            } else {
                // The download happens before the prime check, so a promotion that is later
                // suppressed still costs the image fetch.
                image = getBitmapFromURL(avatar);
                // Same prime filter as the text-only branch, applied to the picture layout.
                if (AppPreferenceManager.getPrimeActive(getApplicationContext()).equalsIgnoreCase("1")) {
                    String upgradeText = getResources().getString(R.string.upgrade_to_prime_membership);
                    if (upgradeText.equalsIgnoreCase(pushLinkUrl != null ? pushLinkUrl.trim() : ""))
                        return;
                    else
                        sendNotification(avatar, msgTitle, image, msgText, pushLinkUrl, pushLinkAction, notificatinId);
                } else
                    sendNotification(avatar, msgTitle, image, msgText, pushLinkUrl, pushLinkAction, notificatinId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the picture notification: the big picture style shows the bitmap, with the title
     * above it and the message as summary text.
     */
    private void sendNotification(String avatar, String msgText, Bitmap bitmap, String msgTitle, String pushLinkUrl, String pushLinkAction, String notificationId) {
        // Default tap target is the main activity, with the link and action as extras; NEW_TASK
        // with CLEAR_TASK clears any existing app task, so the tap starts from a fresh task.
        Intent intent = new Intent(this, VocabMainActivity.class);
        intent.putExtra("IntentLocation", "true");
        intent.putExtra("calltolink", pushLinkUrl);
        intent.putExtra("calltoaction", pushLinkAction);
        intent.putExtra("title", bypassTitle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // For "ByPassLines" the intent is replaced by a plain VIEW of calltoaction, so the extras
        // and flags set above are lost. The check uses the "title" value from the message.
        if ("ByPassLines".equals(bypassTitle)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pushLinkAction));
        }

        // The request code is the hash of the app name plus the current milliseconds, so
        // PendingIntents made in different milliseconds usually differ and FLAG_UPDATE_CURRENT
        // does not overwrite an earlier notification's extras.
        String requestCodeKey = getApplicationContext().getResources().getString(R.string.app_name) + System.currentTimeMillis();
        int requestCode = requestCodeKey.hashCode();

        // A live push ignores the intent built above and uses the two-screen stack from
        // liveTalkPendingIntent instead.
        @SuppressLint("UnspecifiedImmutableFlag") PendingIntent pendingIntent = isLivePush() ? liveTalkPendingIntent() : PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "VocabChannelID");
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.setBigContentTitle(msgTitle);
        // Html.fromHtml interprets markup in the message, and toString drops the formatting,
        // leaving plain summary text.
        bigPictureStyle.setSummaryText(Html.fromHtml(msgText).toString());
        bigPictureStyle.bigPicture(bitmap);
        new NotificationCompat.InboxStyle().addLine(msgText);


        // The launcher icon is the large icon and getNotificationIcon supplies the small one;
        // auto-cancel removes the notification once it is tapped.
        Notification newMsgNotification = notificationBuilder

                .setLargeIcon(BitmapFactory
                        .decodeResource(getApplicationContext()
                                .getResources(), R.mipmap.ic_launcher)).setSmallIcon(getNotificationIcon()).setTicker(msgTitle).setAutoCancel(true).setContentTitle(msgTitle)

                .setContentText(msgText)
                .setSubText(msgText)

                .setVibrate(new long[]{100, 100, 100, 100}).setLights(Color.rgb(255, 119, 0), 300, 1000)

                .setContentIntent(pendingIntent).setStyle(bigPictureStyle).setWhen(System.currentTimeMillis()).setColor(ContextCompat.getColor(getApplicationContext(), 2131099788))
                .setDefaults(-1).setPriority(NotificationCompat.PRIORITY_HIGH).build();


        // Only missing-resource errors are handled here; any other exception reaches the catch in
        // onMessageReceived.
        try {
            // Importance, sound and vibration of a channel take effect only when it is first
            // created; creating it again with the same id leaves them unchanged.
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel mChannel = new NotificationChannel("VocabChannelID", getApplicationContext().getResources().getString(R.string.default_notification_channel_id), importance);

            mChannel.enableVibration(true);
            mChannel.setDescription("vocab");
            mChannel.setLightColor(Color.BLUE);
            mChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            mChannel.setSound(defaultSoundUri, new AudioAttributes.Builder().setContentType(4).build());
            mChannel.setShowBadge(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }

            if (notificationManager != null) {
                // The post-increment uses the shared counter's current value and then advances it,
                // so every notification gets its own id and earlier ones stay visible.
                notificationManager.notify(Constants.NOTIFICATION_ID++, newMsgNotification);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Text-only variant. As in sendNotification, the "ByPassLines" check here uses the "title"
     * value from the message.
     */
    private void sendNotification_withoutimg(String avatar, String msgText, Bitmap bitmap, String msgTitle, String pushLinkUrl, String pushLinkAction, String notificationId) {
        // ByPassLines makes the tap a plain VIEW of calltoaction; otherwise the main activity
        // opens with link and action as extras.
        Intent intent;
        if ("ByPassLines".equals(bypassTitle)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pushLinkAction));
        } else {
            intent = new Intent(this, VocabMainActivity.class);
            intent.putExtra("IntentLocation", "true");
            intent.putExtra("calltolink", pushLinkUrl);
            intent.putExtra("calltoaction", pushLinkAction);
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Same time-based request code as sendNotification; here FLAG_CANCEL_CURRENT cancels a
        // matching earlier PendingIntent instead of updating its extras.
        String requestCodeKey = getApplicationContext().getResources().getString(R.string.app_name) + System.currentTimeMillis();
        int requestCode = requestCodeKey.hashCode();

        @SuppressLint("UnspecifiedImmutableFlag") PendingIntent pendingIntent = isLivePush() ? liveTalkPendingIntent() : PendingIntent.getActivity(getApplicationContext(), requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "VocabChannelID");
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        inboxStyle.addLine(msgText);


        // The big text style lets the full message expand rather than being cut to one line.
        Notification newMsgNotification = notificationBuilder

                .setLargeIcon(BitmapFactory
                        .decodeResource(getApplicationContext()
                                .getResources(), R.mipmap.ic_launcher)).setSmallIcon(getNotificationIcon()).setTicker(msgTitle).setAutoCancel(true).setContentTitle(msgTitle)

                .setContentText(msgText)
                .setSubText(msgText)

                .setVibrate(new long[]{100, 100, 100, 100}).setLights(Color.rgb(255, 119, 0), 300, 1000)

                .setContentIntent(pendingIntent).setStyle(new NotificationCompat.BigTextStyle().bigText(msgText)).setWhen(System.currentTimeMillis()).setColor(ContextCompat.getColor(getApplicationContext(), 2131099788))
                .setDefaults(-1).setPriority(NotificationCompat.PRIORITY_HIGH)
                .build();


        // Same channel setup as the picture variant, but this catch takes every exception, so
        // nothing thrown while posting reaches onMessageReceived.
        try {
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel mChannel = new NotificationChannel("VocabChannelID", getApplicationContext().getResources().getString(R.string.default_notification_channel_id), importance);

            mChannel.enableVibration(true);
            mChannel.setDescription("vocab");
            mChannel.setLightColor(Color.BLUE);
            mChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            mChannel.setSound(defaultSoundUri, new AudioAttributes.Builder().setContentType(4).build());
            mChannel.setShowBadge(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }

            if (notificationManager != null) {
                notificationManager.notify(Constants.NOTIFICATION_ID++ /* ID of notification */, newMsgNotification);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null openTarget gives false; openTarget must be set by onMessageReceived before this runs.
     */
    private boolean isLivePush() {
        return "Live".equalsIgnoreCase(openTarget);
    }

    /**
     * Builds a back stack of the main activity under LiveTalkActivity, so leaving the live screen
     * returns to the main screen; nextPath travels as an extra.
     */
    private PendingIntent liveTalkPendingIntent() {
        Intent dashboardIntent = new Intent(this, VocabMainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Intent liveIntent = new Intent(this, LiveTalkActivity.class)
                .putExtra("next", nextPath);
        // The int cast keeps the low 32 bits of the millisecond clock as the request code, giving
        // each live notification its own PendingIntent.
        return TaskStackBuilder.create(this)
                .addNextIntent(dashboardIntent)
                .addNextIntent(liveIntent)
                .getPendingIntent((int) System.currentTimeMillis(),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }


    /**
     * Returns null without loading for a null, blank or video URL, and also when Glide fails.
     */
    public Bitmap getBitmapFromURL(String strURL) {
        if (strURL == null || strURL.trim().isEmpty() || Utils.isVideoUrl(strURL)) {
            return null;
        }
        try {
            // get() blocks until the 512 by 512 bitmap is ready, which is allowed because Firebase
            // calls onMessageReceived on a background thread.
            return Glide.with(this)
                    .asBitmap()
                    .load(strURL)
                    .submit(512, 512)
                    .get();
        } catch (Exception e) {
            Log.e("MyFirebaseMsgService", "Error loading notification image with Glide", e);
            return null;
        }
    }

    /**
     * Clears the saved push registration id, then asks the repository to fetch the device token.
     */
    @Override
    public void onNewToken(@NonNull String pushRegID) {
        AppPreferenceManager.setPushRegId(Vocab24App.getInstance(), "");
        fcmRepository.fetchDeviceToken();
    }

    /**
     * Small icon shared by both notification builders.
     */
    public static int getNotificationIcon() {
        return R.drawable.small_notification;
    }
}
