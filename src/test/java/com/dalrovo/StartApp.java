/*
 * Drives the app screen by screen and prints what it sees, asserting nothing. It builds a start
 * intent from system properties and launches it with Robolectric. After waiting, it prints the
 * activity's name and visible texts, then follows the intent that screen started, up to hops
 * times. Texts come from both classic views and Compose semantics nodes. The stub server is
 * stopped in finally, even when a screen throws.
 */
package com.dalrovo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.dalrovo.stubserver.StubServer;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): runs the stub server, then the app under Robolectric as Android would
 * start it, and prints each screen it reaches (activity and visible texts), following the
 * activities each screen starts. Not part of the test run; started with -Dtest=StartApp.
 * Properties: activity (class, default the launcher), action, data, extras (k=v,k=v), hops (default 4).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        URI server = URI.create(System.getProperty("vocab24.server"));
        StubServer stub = new StubServer(StubServer.defaultDataDir());
        stub.start(server.getPort());
        try {
            com.dalrovo.activities.LearnScreens.online(RuntimeEnvironment.getApplication());  // a device on the internet
            Intent intent = new Intent(System.getProperty("action", Intent.ACTION_MAIN));
            String activity = System.getProperty("activity", "com.dalrovo.activities.SplashActivity");
            // An explicit component lets any activity class be started directly, not only the
            // launcher.
            intent.setComponent(new ComponentName(RuntimeEnvironment.getApplication(), activity));
            String data = System.getProperty("data", "");
            if (!data.isEmpty()) {
                intent.setData(Uri.parse(data));
            }
            // An empty extras property splits into one empty piece, which has no '=' and is
            // skipped. A pair like k=a=b keeps a=b as the value, every value is a string, and no
            // value can hold a comma.
            for (String pair : System.getProperty("extras", "").split(",")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
            int hops = Integer.parseInt(System.getProperty("hops", "4"));
            // The loop ends after hops screens, when a screen starts nothing, or when the next
            // intent names no component.
            for (int i = 0; i < hops && intent != null; i++) {
                // The next intent's class name must be an Activity subclass, otherwise asSubclass
                // throws.
                Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
                // Fifty rounds of 100 ms on both the looper clock and real time give each screen
                // about 5 s.
                for (int wait = 0; wait < 50; wait++) {  // let timers, network callbacks and Compose settle
                    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                    Thread.sleep(100);
                }
                Activity shown = controller.get();
                System.out.println("== Screen: " + cls.getName() + (shown.isFinishing() ? " (finished)" : ""));
                for (String text : visibleTexts(shown.getWindow().getDecorView())) {
                    System.out.println("   " + text);
                }
                // Only the most recently started intent is followed. It is consumed here, so the
                // next hop does not see it again.
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                // An intent with no component names no class to build, so it is printed and
                // following stops.
                if (intent != null && intent.getComponent() == null) {
                    System.out.println("== Leaves the app with " + intent);
                    intent = null;
                }
            }
        } finally {
            stub.stop();
        }
    }

    private static List<String> visibleTexts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A Compose host is read through its semantics tree first. If it is also a ViewGroup, its
        // child views are still walked below.
        if (view instanceof ViewRootForTest) {
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static void collect(SemanticsNode node, List<String> out) {
        // This uses the unmerged tree, so each Text node is listed on its own. A node without a
        // text property yields null and adds nothing.
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            for (AnnotatedString text : texts) {
                out.add(text.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }
}
