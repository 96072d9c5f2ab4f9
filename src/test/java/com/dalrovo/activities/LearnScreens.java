package com.dalrovo.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrovo.preferences.AppPreferenceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** What the learn-hub tests share: a signed-in user on a device that is online, waiting, reading and tapping views. */
public final class LearnScreens {
    private LearnScreens() {
    }

    /** Signs in the stub server's user (1 is prime, 2 is free) on a device whose network reaches the internet. */
    public static void signedInOnline(Application app, String uid, boolean prime) {
        AppPreferenceManager.setUserLoggedIn(app, true);
        AppPreferenceManager.setUserId(app, uid);
        AppPreferenceManager.setPrimeActive(app, prime ? "1" : "0");
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Opens the learn hub on the tab set of the index, as openCategory does. */
    public static LearnActivity openLearn(int index, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LearnActivity.class)
                .putExtra("index", index).putExtra("ActivityName", name);
        return Robolectric.buildActivity(LearnActivity.class, intent).setup().get();
    }

    /** The address of what the activity's player plays, once it has one (waits about 5 s). */
    public static String playing(android.app.Activity activity) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            androidx.media3.ui.PlayerView view = playerView(activity.getWindow().getDecorView());
            if (view != null && view.getPlayer() != null && view.getPlayer().getCurrentMediaItem() != null) {
                return view.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString();
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        return null;
    }

    private static androidx.media3.ui.PlayerView playerView(View view) {
        if (view instanceof androidx.media3.ui.PlayerView) {
            return (androidx.media3.ui.PlayerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                androidx.media3.ui.PlayerView found = playerView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What the stub server answers to a form POST (e.g. what it keeps for the user). */
    public static String post(String path, String form) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("vocab24.server") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** Lets network callbacks and timers run until a view shows the text (at most about 5 s). */
    public static List<String> waitFor(View root, String text) throws InterruptedException {
        List<String> texts = texts(root);
        for (int i = 0; i < 50 && !texts.toString().contains(text); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
            texts = texts(root);
        }
        return texts;
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps the first view showing the text as a user would: the nearest clickable view holding it. */
    public static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text + " in " + texts(root));
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
