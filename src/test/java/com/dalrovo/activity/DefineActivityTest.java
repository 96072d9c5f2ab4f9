/*
 * Starts the define screen for one selected word and checks the toolbar title and the two pager
 * tabs with their fragment types. A stub server is shared by every test in the class: it starts
 * once before the class and stops after it. Its port comes from the vocab24.server system
 * property, so that property must be set or URI.create fails.
 */
package com.dalrovo.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.dalrovo.AboutTabSupport;
import com.dalrovo.fragment.DefinicationFragment;
import com.dalrovo.fragment.WikipediaFragmnt;
import com.dalrovo.stubserver.StubServer;

import java.net.URI;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Older define screen: the selected word with its Dictionary and Wikipedia tabs. */
@RunWith(RobolectricTestRunner.class)
public class DefineActivityTest {
    /**
     * Static because JUnit's class-level hooks are static methods; one instance serves every test
     * here.
     */
    private static StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(StubServer.defaultDataDir());
        server.start(URI.create(System.getProperty("vocab24.server")).getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void theWordIsShownWithDictionaryAndWikipediaTabs() {
        AboutTabSupport.signIn(app, "2", false);
        // The word is passed under the SelectedText extra and is expected back as the toolbar
        // title.
        Intent intent = new Intent(app, DefineActivity.class).putExtra("SelectedText", "abate");
        DefineActivity activity = Robolectric.buildActivity(DefineActivity.class, intent).setup().get();

        assertEquals("abate", activity.binding.toolbar.tvCount.getText().toString());
        assertEquals(2, activity.binding.tabs.getTabCount());
        assertEquals("Dictionary", activity.binding.tabs.getTabAt(0).getText().toString());
        assertEquals("Wikipedia", activity.binding.tabs.getTabAt(1).getText().toString());
        // getItem builds the fragment for each page; comparing exact classes ties page 0 to the
        // dictionary fragment and page 1 to the Wikipedia fragment, matching the tab titles above.
        assertEquals(DefinicationFragment.class, ((com.dalrovo.adapters.FragPagerAdapter) activity.binding.viewpager.getAdapter()).getItem(0).getClass());
        assertEquals(WikipediaFragmnt.class, ((com.dalrovo.adapters.FragPagerAdapter) activity.binding.viewpager.getAdapter()).getItem(1).getClass());
    }
}
