/*
 * Static helpers for Robolectric tests of the About tab. signIn and online arrange the stored
 * session and the shadowed network before a screen starts. settle then drives the main looper
 * while real threads finish their network calls, and texts and tap read and press the resulting
 * view tree. settle never fails on its own, so callers must still assert the condition they waited
 * for.
 */
package com.dalrovo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrovo.preferences.AppPreferenceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Shared steps of the About tab tests: sign-in state, network, waiting, reading the screen. */
public final class AboutTabSupport {

    private AboutTabSupport() {
    }

    /** Signed in as the stub server's user uid, Hindi meanings, prime or free. */
    public static void signIn(Context app, String uid, boolean prime) {
        AppPreferenceManager.setUserLoggedIn(app, true);
        AppPreferenceManager.setUserId(app, uid);
        AppPreferenceManager.setLang(app, "Hindi");
        // Prime is stored as the string "1" or "0", not as a boolean.
        AppPreferenceManager.setPrimeActive(app, prime ? "1" : "0");
    }

    /** The device's active network reaches the internet (the app checks this before calling the server). */
    public static void online(Context app) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Only the active network's capabilities are replaced, so code that checks
        // NET_CAPABILITY_INTERNET on getActiveNetwork() sees a connection.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Lets network callbacks and posted work run, until check holds or about 6 s have passed. */
    public static void settle(java.util.function.BooleanSupplier check) throws InterruptedException {
        // Each round advances the looper clock by 100 ms and also sleeps 100 ms of real time,
        // because network replies come on other threads. Sixty rounds give the 6 s limit.
        for (int i = 0; i < 60 && !check.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        // One last idle runs anything posted after the final check.
        ShadowLooper.idleMainLooper();
    }

    /** The texts of the visible TextViews under view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is INVISIBLE or GONE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Taps the first view under view (itself included) that has a click listener. */
    public static void tap(View view) {
        View target = clickable(view);
        if (target == null) throw new AssertionError("nothing to tap in " + view);
        target.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View clickable(View view) {
        // The search is depth-first in child order, with the view itself checked before its
        // children, so an outer clickable container wins over any button inside it.
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
