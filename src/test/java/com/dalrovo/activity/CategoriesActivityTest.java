package com.dalrovo.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.dalrovo.R;
import com.dalrovo.activities.ViewScreens;
import com.dalrovo.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Older editorial categories (job O): a category's editorial opens in the paragraph pager with its text. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesActivityTest {

    @Test
    public void categoryEditorialOpensItsPage() throws Exception {
        StubServer server = ViewScreens.startServer();
        try {
            Intent intent = new Intent(ViewScreens.signedIn("2", "0"), CategoriesActivity.class).putExtra("cat_id", "1").putExtra("cat_name", "Economy");
            CategoriesActivity categories = ViewScreens.start(CategoriesActivity.class, intent);
            ViewScreens.tapRow(categories.binding.recyclerView, "Why frugal budgets can still build growth");

            EditorialActivity page = (EditorialActivity) ViewScreens.next();
            assertTrue(ViewScreens.texts(page).toString(), ViewScreens.texts(page).contains("The Daily Ledger"));
            WebView text = page.findViewById(R.id.paragraph);
            assertTrue(shadowOf(text).getLastLoadDataWithBaseURL().data.contains(">frugal</span>"));
        } finally {
            server.stop();
        }
    }
}
