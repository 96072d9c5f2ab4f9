/*
 * With the stub server running, this test opens the category screen for category "1" as a
 * signed-in user. It checks that two headlines appear in its views and that tapping one opens the
 * detail screen. The server is stopped in a finally block, so a failed assertion does not leave it
 * holding its port for later tests.
 */
package com.dalrovo.activities;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalrovo.stubserver.StubServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An editorial's category: its first page lists the newest editorials of every day, and one opens. */
@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    @Test
    public void firstPageListsTheNewestOfEveryDayAndOpensOne() throws Exception {
        StubServer server = ViewScreens.startServer();
        try {
            CategoryActivity category = ViewScreens.start(CategoryActivity.class,
                    new Intent(ViewScreens.signedIn("2", "0"), CategoryActivity.class).putExtra("CatId", "1"));
            List<String> shown = ViewScreens.texts(category);
            // The list's own toString is the failure message, so a mismatch shows every text that
            // was on screen.
            assertTrue(shown.toString(), shown.containsAll(List.of("Rate cuts are not inevitable", "A cogent case for small savings schemes")));

            ViewScreens.tapRow(category.getWindow().getDecorView(), "Rate cuts are not inevitable");
            // The activity ViewScreens.next() returns is taken as the screen the tap opened.
            assertTrue(ViewScreens.next() instanceof NewHomeDetailActivity);
        } finally {
            server.stop();
        }
    }
}
