/*
 * Drives the category list screen under Robolectric against a local stub server. One test opens a
 * category, taps an editorial row and checks the editorial screen it opens. The other visits a
 * category online, cuts the network, and checks that only the page seen online comes back. Each
 * test starts its own server and stops it in a finally block, so a failed assertion never leaves
 * the port held for later tests.
 */
package com.dalrovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;

import com.dalrovo.R;
import com.dalrovo.activities.ViewScreens;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Older editorial categories: a category's editorial opens in the paragraph pager with its text. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesActivityTest {

    @Test
    public void categoryEditorialOpensItsPage() throws Exception {
        // Started before the activity is launched, so requests made while it starts find the
        // server up.
        StubServer server = ViewScreens.startServer();
        try {
            // The category is chosen by the cat_id extra, which is the same key the offline test
            // uses to tell a cached page from an unseen one.
            Intent intent = new Intent(ViewScreens.signedIn("2", "0"), CategoriesActivity.class).putExtra("cat_id", "1").putExtra("cat_name", "Economy");
            CategoriesActivity categories = ViewScreens.start(CategoriesActivity.class, intent);
            // The first page is the server's first, newest first.
            assertTrue(ViewScreens.texts(categories).toString(), ViewScreens.texts(categories).contains("Rate cuts are not inevitable"));
            // An older row is tapped rather than the first, so the first headline can still appear
            // in the editorial screen's list of more from the same category.
            ViewScreens.tapRow(categories.binding.recyclerView, "A cogent case for small savings schemes");

            // ViewScreens.next() returns the screen just started; the cast fails with
            // ClassCastException if something other than the editorial screen was opened.
            EditorialActivity page = (EditorialActivity) ViewScreens.next();
            assertTrue(ViewScreens.texts(page).toString(), ViewScreens.texts(page).contains("The Daily Ledger"));
            assertTrue(ViewScreens.texts(page).toString(), ViewScreens.texts(page).contains("Rate cuts are not inevitable"));  // More from Economy
            WebView text = page.findViewById(R.id.paragraph);
            // The paragraph is rendered as HTML in a WebView, so the check reads the last data
            // passed to loadDataWithBaseURL; the closing span after the word shows the body
            // arrived marked up, not as plain text.
            assertTrue(shadowOf(text).getLastLoadDataWithBaseURL().data.contains(">cogent</span>"));
        } finally {
            server.stop();
        }
    }

    /** Offline, a category page seen online comes from the cache (category id + page); one never seen shows the no-connection panel. */
    @Test
    public void offlineShowsOnlyCachedPages() throws Exception {
        StubServer server = ViewScreens.startServer();
        try {
            Context app = ViewScreens.signedIn("2", "0");
            // Emptying the cache table first makes the offline result depend only on what this
            // test loads.
            new DatabaseHandler(app).getWritableDatabase().delete("cattable", null, null);
            // This online visit to category 1 is what fills the cache; category 2 is never opened
            // online.
            ViewScreens.start(CategoriesActivity.class, new Intent(app, CategoriesActivity.class).putExtra("cat_id", "1"));
            ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
            // Giving the active network an empty capabilities object, with no internet capability,
            // makes the app see the device as offline while a network object still exists.
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());

            CategoriesActivity seen = ViewScreens.start(CategoriesActivity.class, new Intent(app, CategoriesActivity.class).putExtra("cat_id", "1"));
            assertTrue(ViewScreens.texts(seen).contains("Rate cuts are not inevitable"));
            CategoriesActivity unseen = ViewScreens.start(CategoriesActivity.class, new Intent(app, CategoriesActivity.class).putExtra("cat_id", "2"));
            // With nothing cached for category 2, the list is hidden and the no-connection panel
            // shown in its place.
            assertEquals(View.GONE, unseen.binding.recyclerView.getVisibility());
            assertEquals(View.VISIBLE, unseen.binding.availText.layoutNetwork.getVisibility());
        } finally {
            server.stop();
        }
    }
}
