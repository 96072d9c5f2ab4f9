package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal push SDK (not served, and its service can't be had here):
 * it keeps the settings it is given and sends nothing.
 */
public final class OneSignal {
    private static Context appContext;
    private static String appId;
    private static boolean disableGmsMissingPrompt;

    private OneSignal() {
    }

    public static void initWithContext(Context context, String id) {
        appContext = context.getApplicationContext();
        appId = id;
    }

    public static void setDisableGMSMissingPrompt(boolean disable) {
        disableGmsMissingPrompt = disable;
    }
}
