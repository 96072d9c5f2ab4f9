/*
 * No stub server is started here, so the conversation list's request cannot be answered. The test
 * then reads the text of the last dialog shown.
 */
package com.dalrovo.activities;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** With no server to answer, the conversation list says so instead of staying blank. */
@RunWith(RobolectricTestRunner.class)
public class ConversionListOfflineTest {

    @Test
    public void anUnreachableServerShowsTheDefaultError() throws Exception {
        Application app = ViewScreens.signedIn("1", "0");
        ViewScreens.start(ConversionListActivity.class, new Intent(app, ConversionListActivity.class));
        // getLatestDialog gives the most recently shown dialog, or null if none was shown, and in
        // that case the next line fails.
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("Something went wrong. Please try again.", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    }
}
