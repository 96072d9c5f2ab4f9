/*
 * Saves two words on the device, syncs them to the stub server, then deletes them locally and
 * reopens "My Words". The list is expected to come back from the server. A single server is
 * started before all tests in the class and stopped after them.
 */
package com.dalrovo.activities;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.dalrovo.R;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DicitonaryListActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ViewScreens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void savedWordsSyncToTheServerAndComeBackOnAnEmptyDevice() throws Exception {
        Application app = ViewScreens.signedIn("1", "1");
        DatabaseHandler db = new DatabaseHandler(app);
        // Both words are stored with an empty third value.
        db.addOfflineDicc("मज़बूत करना", "bolster", "");
        db.addOfflineDicc("स्पष्टवादी", "candid", "");
        Intent myWords = new Intent(app, DicitonaryListActivity.class).putExtra("name", "My Words").putExtra("total", "");

        DicitonaryListActivity list = ViewScreens.start(DicitonaryListActivity.class, myWords);
        list.findViewById(R.id.sync).performClick();
        // The rows are removed only after settle, so the reopened list can show them only if they
        // come back from the server rather than the local table.
        ViewScreens.settle();

        // the device loses its words; opening the list again pulls them from the server
        db.removeofflineBookmark("bolster");
        db.removeofflineBookmark("candid");
        // The same intent opens a new activity, which loads the list again.
        DicitonaryListActivity again = ViewScreens.start(DicitonaryListActivity.class, myWords);
        // the app sends the first word without its Hindi ("bolster,candid-स्पष्टवादी")
        assertTrue(ViewScreens.texts(again).toString(), ViewScreens.texts(again).containsAll(java.util.List.of("bolster", "candid (स्पष्टवादी)")));
    }
}
