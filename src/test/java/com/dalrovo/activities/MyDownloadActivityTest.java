/*
 * Seeds one finished video download into the process-wide record store and opens
 * MyDownloadActivity. It checks that the row plays through OfflinePlayerActivity with the file
 * path and unlock token. It then checks that deleting the row through the confirmation popup
 * removes all video entries.
 */
package com.dalrovo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.AboutTabSupport;
import com.dalrovo.DownloadPackage.eMedicozDownloadManager;
import com.dalrovo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MyDownloadActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aDownloadedVideoPlaysOfflineAndCanBeDeleted() {
        AboutTabSupport.signIn(app, "1", true);
        // the record store lives as long as the process: start from no downloads
        com.dalrovo.Helper.getStorageInstance(app).addRecordStore("offline_downloadedids", new java.util.ArrayList<>());
        // what the course screen stores when a video has finished downloading
        eMedicozDownloadManager.addOfflineDataIds("7", "Idioms in a minute", app, false, true, "video", 60, "1", "1", "tok42", "idioms_7.mp4", "mp4");
        MyDownloadActivity activity = Robolectric.buildActivity(MyDownloadActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_downloads);
        // Idling the looper lets the adapter bind its rows before their texts are read.
        ShadowLooper.idleMainLooper();
        assertTrue(AboutTabSupport.texts(list).toString(), AboutTabSupport.texts(list).contains("Idioms in a minute"));

        AboutTabSupport.tap(list.getChildAt(0));
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(OfflinePlayerActivity.class.getName(), play.getComponent().getClassName());
        // The URL is the files directory joined to the stored name "idioms_7.mp4". VideoPass joins
        // the token "tok42" and the type "video" with an underscore.
        assertEquals(app.getFilesDir() + "/idioms_7.mp4", play.getStringExtra("Url"));
        assertEquals("tok42_video", play.getStringExtra("VideoPass"));

        list.getChildAt(0).findViewById(R.id.delete).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.logout).performClick();  // "Delete" in the popup
        ShadowLooper.idleMainLooper();
        // With the only entry deleted, getOfflineData for "video" returns null rather than an
        // empty result, and cv_back becomes visible.
        assertEquals(null, eMedicozDownloadManager.getOfflineData("video", app));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cv_back).getVisibility());
    }
}
