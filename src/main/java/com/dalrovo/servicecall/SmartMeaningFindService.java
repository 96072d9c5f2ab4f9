/*
 * Watches the system clipboard for as long as the service exists, and hands each short copied
 * snippet to this app's own process-text screen. onCreate registers one listener object and
 * onDestroy removes that same object. The copy preference is read again on every clipboard change,
 * so turning it off stops lookups without stopping the service.
 */
package com.dalrovo.servicecall;

import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.dalrovo.preferences.AppPreferenceManager;

/**
 * "Meaning on copy": while it runs (the copy setting is on), text the user copies in any app
 * is handed to the app's meaning screen as a process-text request (Intent.ACTION_PROCESS_TEXT
 * inside this package). Only short selections (up to three words) are looked up. Stopping the
 * service stops the watching.
 */
public class SmartMeaningFindService extends Service {

    private ClipboardManager clipboard;

    /**
     * Kept in a final field so that add and remove get the same object; a new lambda passed at
     * removal would not match the registered one.
     */
    private final ClipboardManager.OnPrimaryClipChangedListener listener = () -> {
        if (!AppPreferenceManager.getAutoEnableCopy(getApplicationContext())) return;
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) return;
        // coerceToText turns non-text items, such as a URI, into text. Only the first item of the
        // clip is used.
        CharSequence copied = clip.getItemAt(0).coerceToText(getApplicationContext());
        if (copied == null) return;
        String text = copied.toString().trim();
        // Words are counted by splitting on runs of whitespace. "make up for" gives 3 and is
        // looked up; "make up for it" gives 4 and is dropped. The isEmpty test is needed because
        // splitting "" still yields one element.
        if (text.isEmpty() || text.split("\\s+").length > 3) return;
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT);
        intent.setType("text/plain");
        // Limiting the request to this package keeps it from reaching other apps' text processors.
        intent.setPackage(getPackageName());
        intent.putExtra(Intent.EXTRA_PROCESS_TEXT, text);
        intent.putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, true);
        // A Service has no task of its own, so starting an activity from it needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Registration happens once per service instance. Further starts call only onStartCommand,
        // so no second listener is added.
        if (clipboard != null) clipboard.addPrimaryClipChangedListener(listener);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (clipboard != null) clipboard.removePrimaryClipChangedListener(listener);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
