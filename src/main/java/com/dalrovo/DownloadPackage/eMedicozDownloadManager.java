/*
 * Wraps one shared Fetch instance for file downloads and keeps a list of OfflineData records under
 * the storage key "offline_downloadedids". The static helpers read that list, change it in memory
 * and write the whole list back, matching records by a composite id built from user, app key, item
 * id and type. createNewDownloadRequest enqueues a download into the app's files directory, and
 * downloadProgressUpdate adds a listener to the same Fetch that passes progress, errors and
 * completion for one download id to a SavedOfflineVideoCallBack. Both download methods use
 * getFetchInstance, so they share one queue with up to five concurrent downloads.
 */
package com.dalrovo.DownloadPackage;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.dalrovo.Helper;
import com.dalrovo.Vocab24App;
import com.dalrovo.databinding.VideoItemBinding;
import com.dalrovo.modal.OfflineData;
import com.dalrovo.modal.Video;
import com.dalrovo.preferences.AppPreferenceManager;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Priority;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.Status;
import com.tonyodev.fetch2core.DownloadBlock;

import java.util.ArrayList;
import java.util.List;

public class eMedicozDownloadManager {

    /**
     * Created lazily by getInstance; synchronized keeps two threads from each building one.
     */
    public static eMedicozDownloadManager eMedicozdownloadmanager;
    Request request;
    public static Fetch fetch;

    public static synchronized eMedicozDownloadManager getInstance() {
        if (eMedicozdownloadmanager == null) {
            eMedicozdownloadmanager = new eMedicozDownloadManager();
        }
        return eMedicozdownloadmanager;
    }

    /**
     * Builds a new client when none exists or the last one was closed, so callers never get a
     * closed instance; it uses the application context, not a caller's.
     */
    public static synchronized Fetch getFetchInstance() {
        if (fetch == null || fetch.isClosed()) {
            FetchConfiguration fetchConfiguration = new FetchConfiguration.Builder(Vocab24App.getAppContext())
                    .setDownloadConcurrentLimit(5)
                    .build();
            fetch = Fetch.Impl.getInstance(fetchConfiguration);
        }
        return fetch;
    }


    /**
     * Returns only records whose type matches ignoring case, and returns null rather than an empty
     * list when none match or nothing is stored.
     */
    public static List getOfflineData(String mynoteType, Context context) {
        List<OfflineData> offlineDataList = new ArrayList<>();
        if (Helper.getStorageInstance(context).getRecordObject("offline_downloadedids") != null) {
            ArrayList<OfflineData> downloaddata = (ArrayList) Helper.getStorageInstance(context).getRecordObject("offline_downloadedids");
            for (OfflineData data : downloaddata) {
                if (data.getType().equalsIgnoreCase(mynoteType)) {
                    offlineDataList.add(data);
                }
            }
            if (offlineDataList.size() > 0) {
                return offlineDataList;
            }
        }
        return null;
    }


    public static void removeOfflineData(String moduleId, String resDocId, Context context, String userid) {
        ArrayList<OfflineData> downloaddata = new ArrayList<>();
        if (Helper.getStorageInstance(context).getRecordObject("offline_downloadedids") != null) {
            downloaddata = (ArrayList) Helper.getStorageInstance(context).getRecordObject("offline_downloadedids");
            for (OfflineData data : downloaddata) {
                // The id is built as storedUserId_userid_moduleId_resDocId, so the userid argument
                // takes the place of the appKey used in addOfflineDataIds.
                if (data.getId().equalsIgnoreCase(AppPreferenceManager.getUserId(context)+"_"+userid + "_" + moduleId + "_" + resDocId) && data.getType().equalsIgnoreCase(resDocId)) {
                    // Breaking right after the remove stops the for-each before its iterator
                    // advances over the changed list, and removes only the first match.
                    downloaddata.remove(data);
                    break;
                }
            }
        }
        // The list is written back even when no record was stored, which saves an empty list.
        Helper.getStorageInstance(context).addRecordStore("offline_downloadedids", downloaddata);
    }

    public static void removeOfflineDataFromDownload(String id, String resDocId, Context context) {
        ArrayList<OfflineData> downloaddata = new ArrayList<>();
        if (Helper.getStorageInstance(context).getRecordObject("offline_downloadedids") != null) {
            downloaddata = (ArrayList) Helper.getStorageInstance(context).getRecordObject("offline_downloadedids");
            for (OfflineData data : downloaddata) {
                // Unlike removeOfflineData, the caller passes the full composite id here.
                if (data.getId().equalsIgnoreCase(id) && data.getType().equalsIgnoreCase(resDocId)) {
                    downloaddata.remove(data);
                    break;
                }
            }
        }
        Helper.getStorageInstance(context).addRecordStore("offline_downloadedids", downloaddata);
    }

    /**
     * Builds the id userid_appKey_id_resDocId; for example userid "U", appKey "A", id "12",
     * resDocId "video" gives "U_A_12_video", and a record with that id and type is not added
     * twice.
     */
    public static void addOfflineDataIds(String id, String medianame, Context applicationContext, boolean isChapter, boolean isCourse, String resDocId, long videolength, String appKey, String userid, String size, String downloadFilename, String fileExtension) {
        ArrayList<OfflineData> downloaddata = new ArrayList<>();
        if (Helper.getStorageInstance(applicationContext).getRecordObject("offline_downloadedids") != null) {
            downloaddata = (ArrayList) Helper.getStorageInstance(applicationContext).getRecordObject("offline_downloadedids");
        }
        boolean isAvailable = false;
        for (OfflineData data : downloaddata) {
            if (data.getId().equalsIgnoreCase(userid + "_" + appKey + "_" + id + "_" + resDocId) && data.getType().equalsIgnoreCase(resDocId)) {
                isAvailable = true;
                break;
            }
        }
        if (!isAvailable) {
            OfflineData mynotesdata = new OfflineData(userid + "_" + appKey + "_" + id + "_" + resDocId, medianame,
                    isChapter, isCourse, resDocId, videolength, size + "_" + resDocId, downloadFilename, fileExtension);
            downloaddata.add(mynotesdata);
        }
        Helper.getStorageInstance(applicationContext).addRecordStore("offline_downloadedids", downloaddata);


    }


    /**
     * Rebuilds the same id as removeOfflineData; a record added with userid "U" and appKey "A" is
     * found when the stored user id is "U" and the userid argument is "A".
     */
    public static OfflineData getOfflineDataIds(String moduleId, String mynoteType, Context context, String userid) {
        ArrayList<OfflineData> downloaddata = new ArrayList<>();
        if (Helper.getStorageInstance(context) != null) {
            if (Helper.getStorageInstance(context).getRecordObject("offline_downloadedids") != null) {
                downloaddata = (ArrayList) Helper.getStorageInstance(context).getRecordObject("offline_downloadedids");
                for (OfflineData data : downloaddata) {
                    if (data.getId().equalsIgnoreCase(AppPreferenceManager.getUserId(context)+"_"+userid + "_" + moduleId + "_" + mynoteType) && data.getType().equalsIgnoreCase(mynoteType)) {
                        return data;
                    }
                }
            }
        }
        return null;
    }


    public void createNewDownloadRequest(Context context, String url,String downloadUrl, String fileName, String docId, String videoName, String appKey, String type, String videolength, String size) {

        Log.e("eMedicozDownloadManager","createNewDownloadRequest:1 = "+downloadUrl);
        Log.e("eMedicozDownloadManager","createNewDownloadRequest:2 = "+fileName);

        // The file goes to context.getFilesDir() under fileName, and each call replaces the
        // request field.
        request= new Request(downloadUrl, (context.getFilesDir()+"/"+fileName));
        request.setPriority(Priority.HIGH);
        request.setNetworkType(NetworkType.ALL);
        Fetch fetch = getFetchInstance();
        // Enqueue failures are reported through the error callback: the stack trace is printed and
        // a short Toast shows the error.
        fetch.enqueue(request, updatedRequest -> {
            updatedRequest.getId();
        }, error -> {
            //An error occurred enqueuing the request.
            if (error.getThrowable() != null) {
                error.getThrowable().printStackTrace();
            }
            Toast.makeText(context, "Download failed: " + error.toString(), Toast.LENGTH_SHORT).show();
        });
    }


    /**
     * Each call registers a new listener on the shared Fetch; events for other downloads reach it
     * but are ignored by the id checks.
     */
    public void downloadProgressUpdate(long downloadid, SavedOfflineVideoCallBack savedofflineListener, VideoItemBinding binding, Video videoData) {
        FetchListener fetchListener = new FetchListener() {
            @Override
            public void onQueued(Download download, boolean b) {

            }

            @Override
            public void onWaitingNetwork(Download download) {

            }

            @Override
            public void onCompleted(Download download) {
                // Completion hands the Download, the row binding and the video to the callback so
                // it can show the downloaded state.
                if (download.getId()==downloadid) {
                    savedofflineListener.updateUIforDownloadedVideo(download,downloadid,binding,videoData);
                }
            }

            @Override
            public void onError(Download download, com.tonyodev.fetch2.Error error, Throwable throwable) {
                Log.e("eMedicozDownloadManager","Download error: "+error.toString());
                // Errors are reported through the progress callback, with the status enum's
                // ordinal standing for the error state.
                if (download.getId()==downloadid) {
                    savedofflineListener.updateprogressUI(download.getProgress(), download.getStatus().ordinal(), downloadid, binding);
                }
            }

            @Override
            public void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
                if (download.getId()==downloadid) {
                    Integer progress = download.getProgress();
                    Status status = download.getStatus();
                    // Progress events in any other status are dropped, so the UI only gets values
                    // while the download is queued or running.
                    if (status==Status.DOWNLOADING||status==Status.QUEUED){
                        savedofflineListener.updateprogressUI(progress, status.ordinal(), downloadid, binding);
                    }
                }
            }

            @Override
            public void onPaused(Download download) {

            }

            @Override
            public void onResumed(Download download) {

            }

            @Override
            public void onCancelled(Download download) {

            }

            @Override
            public void onRemoved(Download download) {

            }

            @Override
            public void onDeleted(Download download) {

            }

            @Override
            public void onDownloadBlockUpdated(Download download, DownloadBlock downloadBlock, int i) {

            }

            @Override
            public void onStarted(Download download, List<? extends DownloadBlock> list, int i) {

            }

            @Override
            public void onAdded(Download download) {

            }
        };

        // The listener is added to the same client that createNewDownloadRequest enqueues into, so
        // it sees those downloads.
        Fetch fetch = getFetchInstance();
        fetch.addListener(fetchListener);
    }

    /**
     * Implemented by the caller to update one video row; status is passed as the Fetch Status
     * ordinal, not the enum.
     */
    public interface SavedOfflineVideoCallBack {
        void updateprogressUI(Integer progress, int ordinal, long downloadid,
                              VideoItemBinding binding);

        void updateUIforDownloadedVideo(Download download ,long downloadid,
                                        VideoItemBinding binding,Video videoData);

    }
}
