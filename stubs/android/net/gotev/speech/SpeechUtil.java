package net.gotev.speech;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Replacement for net.gotev:speech (not served): opens the Google app's store page, whose
 * recognizer the speech-to-text features need.
 */
public final class SpeechUtil {
    private static final String GOOGLE_APP_PACKAGE = "com.google.android.googlequicksearchbox";

    private SpeechUtil() {
    }

    public static void redirectUserToGoogleAppOnPlayStore(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + GOOGLE_APP_PACKAGE)));
        } catch (ActivityNotFoundException exc) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + GOOGLE_APP_PACKAGE)));
        }
    }
}
