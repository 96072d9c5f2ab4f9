/*
 * Shared helpers for the Robolectric screen tests. They start the stub server on the port from the
 * vocab24.server property, set up a signed-in online user, pump the main looper while background
 * answers arrive, and find visible texts in a view tree. The usual order is signedIn, then start,
 * then tapRow or a click followed by settle, then next to run whatever activity was started.
 * Waiting is a fixed amount of looper and real time, not a condition. A slow answer therefore
 * shows up as a failed assertion rather than a hang.
 */
package com.dalrovo.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.stubserver.StubServer;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowLooper;

/** Shared steps of the view-based reading and quiz tests: stub server, signed-in online user, waiting, visible texts. */
public final class ViewScreens {

    /**
     * Only static helpers; no instances.
     */
    private ViewScreens() {
    }

    public static StubServer startServer() throws Exception {
        // The caller owns the returned server and must stop it, as the tests do in @AfterClass.
        StubServer server = new StubServer(StubServer.defaultDataDir());
        server.start(URI.create(System.getProperty("vocab24.server")).getPort());
        return server;
    }

    /** A signed-in user (uid from users.json) on a device with internet; prime "1" or "0". */
    public static Application signedIn(String uid, String prime) {
        Application app = RuntimeEnvironment.getApplication();
        try {
            // SharePrefrence keeps the preferences of the first app of the process: each test starts on its own app's
            java.lang.reflect.Field session = com.dalrovo.database.SharePrefrence.class.getDeclaredField("mySession");
            session.setAccessible(true);
            // A null target works only for a static field; if the field is renamed or removed,
            // getDeclaredField throws and the wrapped exception stops every caller at once.
            session.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AppPreferenceManager.setUserLoggedIn(app, true);
        AppPreferenceManager.setUserId(app, uid);
        // Hindi with code "hi" is the language that the tests' expected translations are written
        // in.
        AppPreferenceManager.setLang(app, "Hindi");
        AppPreferenceManager.setLangCode(app, "hi");
        AppPreferenceManager.setPrimeActive(app, prime);
        // Same online setup as StoryActivityTest.open: the active network reports the internet
        // capability.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        return app;
    }

    /** Runs the main looper while network answers and background work arrive. */
    public static void settle() throws InterruptedException {
        // Always runs all 30 rounds, 3 s of main-looper time and 30 x 40 ms = 1.2 s of real sleep
        // for background threads, and never returns early even when nothing is pending.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(40);
        }
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) throws InterruptedException {
        // setup runs the full lifecycle up to visible, with this intent as the activity's
        // getIntent().
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** Starts the activity the app asked for last (as Android would). */
    public static Activity next() throws Exception {
        // Consumes the intent, so the same start can't be returned twice.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no activity was started");
        // The class is loaded by name from the intent's component, so only explicit intents work;
        // asSubclass throws ClassCastException if that class isn't an Activity.
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    public static List<String> texts(View root) {
        // Depth-first in child order; a hidden view drops its whole subtree.
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        // Starts from the decor view, so the toolbar and everything else in the activity's window
        // are included, but not dialogs in their own windows.
        return texts(activity.getWindow().getDecorView());
    }

    /** The shown view whose text is exactly this. */
    public static View withText(View root, String text) {
        // An invisible or gone view hides its subtree, so no match inside it is returned.
        if (root.getVisibility() != View.VISIBLE) return null;
        // The match must be exact: "Synonyms" doesn't match a row showing "Synonyms Test 1".
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            // The first match in depth-first order wins, so with duplicate texts the earliest in
            // the tree is returned.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A form POST to the stub server (to check what the app saved there); the answer's body. */
    public static String post(String path, String form) throws java.io.IOException {
        // The path is resolved against the property's URI, so a relative path such as
        // api/quiz_submit lands under that base.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) URI.create(System.getProperty("vocab24.server")).resolve(path).toURL().openConnection();
        // With doOutput set, HttpURLConnection sends the request as a POST once the body is
        // written.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // For a status of 400 or above, getInputStream throws, so the error stream supplies the
        // body instead; callers get the server's answer either way.
        try (java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** Taps the list row (RecyclerView child) that shows this text. */
    public static void tapRow(View root, String text) throws InterruptedException {
        View row = withText(root, text);
        // Null means no visible view shows exactly this text; the message lists every visible text
        // to show what was there.
        if (row == null) throw new AssertionError("no row shows " + text + " in " + texts(root));
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.performClick();
        // Gives whatever the click started time to run before the caller checks the result.
        settle();
    }

    private static void collect(View view, List<String> out) {
        // Same visibility rule as withText; empty texts are left out so the list holds only shown
        // words.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
