/*
 * Enqueues course video downloads on the Fetch instance from eMedicozDownloadManager and mirrors
 * their progress in a StateFlow map keyed by video id. Each request is tagged "course_video" and
 * uses the video id as its identifier, which is how listener events are matched back to map
 * entries and how other downloads are ignored. sync attaches the listener once and seeds the map
 * from fetch's stored downloads, and start adds new requests. When a download completes it is
 * registered as offline data, and offline later reads that data back to return a file path and
 * token.
 */
package com.dalrovo.newcode.download

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.dalrovo.DownloadPackage.eMedicozDownloadManager
import com.dalrovo.modal.DownloadVideoItem
import com.dalrovo.newcode.model.Video
import com.dalrovo.preferences.AppPreferenceManager
import com.dalrovo.ui.utils.SystemUtility
import com.tonyodev.fetch2.AbstractFetchListener
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2.Status
import com.tonyodev.fetch2core.Extras
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Downloads course videos through the fetch2-based [eMedicozDownloadManager],
 * with {password,title} extras stored on each request.
 *
 * A fetch listener keeps [getStates] (a reactive map keyed by video id) in sync
 * with fetch's own download state for every course video in the queue.
 */
object VideoDownloader {

    data class State(val progress: Int, val status: Status, val file: String) {
        val done: Boolean get() = status == Status.COMPLETED
        val active: Boolean get() = status == Status.DOWNLOADING || status == Status.QUEUED
        val failed: Boolean get() = status == Status.FAILED || status == Status.CANCELLED
    }

    /**
     * The map is replaced with a new map on every change rather than mutated, so collectors of
     * states always receive a fresh value.
     */
    private val _states = MutableStateFlow<Map<Int, State>>(emptyMap())
    val states: StateFlow<Map<Int, State>> = _states.asStateFlow()

    private var appContext: Context? = null
    /**
     * Keeps repeated sync calls from attaching the same listener more than once.
     */
    private var listening = false

    private val fetch: Fetch get() = eMedicozDownloadManager.getFetchInstance()

    /**
     * Queued, started, progress, pause, resume and error events overwrite the entry with the
     * latest progress, status and file. Cancel, remove and delete events take the entry out of the
     * map.
     */
    private val listener = object : AbstractFetchListener() {
        override fun onQueued(download: Download, waitingOnNetwork: Boolean) = put(download)
        override fun onStarted(download: Download, download_blocks: List<com.tonyodev.fetch2core.DownloadBlock>, totalBlocks: Int) = put(download)
        override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) = put(download)
        override fun onPaused(download: Download) = put(download)
        override fun onResumed(download: Download) = put(download)
        override fun onError(download: Download, error: Error, throwable: Throwable?) {
            Log.e("course_video", "download failed: ${download.url} -> $error", throwable)
            put(download)
            // If neither sync nor start has run yet, appContext is null and no toast is shown.
            // Otherwise the toast is posted to the main looper.
            appContext?.let { ctx ->
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(ctx, "Download failed: ${error.name}", Toast.LENGTH_LONG).show()
                }
            }
        }
        override fun onCancelled(download: Download) = drop(download)
        override fun onRemoved(download: Download) = drop(download)
        override fun onDeleted(download: Download) = drop(download)
        override fun onCompleted(download: Download) {
            put(download)
            // put runs first so the entry reads COMPLETED before the download is recorded as
            // offline data.
            register(download)
        }
    }

    /** Registers the listener (once) and seeds [states] from the persisted fetch queue. */
    fun sync(context: Context) {
        appContext = context.applicationContext
        if (!listening) {
            listening = true
            fetch.addListener(listener)
        }
        // Replaces the whole map with only the "course_video" downloads, keyed by their Long
        // identifier narrowed back to Int.
        fetch.getDownloads { all ->
            val batch = all.filter { it.tag == "course_video" }
            _states.value = batch.associate { it.identifier.toInt() to state(it) }
        }
    }

    fun start(context: Context, video: Video, link: DownloadVideoItem) {
        appContext = context.applicationContext
        val folder = context.filesDir
        val dif = SystemUtility.replaceSpecialCharacter(video.title, " ").trim()
        // The file is saved as filesDir/<cleaned title>_<id>, so two videos with the same title
        // still get different files.
        val basefoldername = dif + "_" + video.id
        val url = link.getPath()
        val filepath = folder.toString() + "/" + basefoldername
        val request = Request(url, filepath)
        request.identifier = video.id.toLong()
        request.tag = "course_video"
        request.priority = Priority.HIGH
        request.networkType = NetworkType.ALL
        request.addHeader("Referer", "https://player.akamai.net.in/")
        request.addHeader("User-Agent", "com.examresults")
        // The password (empty when null) and the title travel with the request, so register can
        // read them from the finished Download without the Video.
        request.setExtras(Extras(mapOf("password" to (link.getPassword() ?: ""), "title" to video.title)))
        fetch.enqueue(request, {
            // On successful enqueue the entry is seeded as QUEUED at 0 progress before fetch
            // reports any event.
            _states.value = _states.value + (video.id to State(0, Status.QUEUED, request.file))
        }, { err ->
            Toast.makeText(context, "Download failed: $err", Toast.LENGTH_SHORT).show()
        })
    }

    /**
     * The file path + stored offline token of a completed download,
     * or null if it isn't downloaded or has no token.
     */
    fun offline(context: Context, id: Int): Pair<String, String>? {
        // Returns null unless the map holds this id with status COMPLETED, which includes the case
        // where sync has not seeded the map yet.
        val s = _states.value[id]?.takeIf { it.done } ?: return null
        val token = eMedicozDownloadManager.getOfflineDataIds(
            id.toString(), "video", context, id.toString()
        )?.getToken()
        // A null or blank stored token counts as not downloaded.
        return if (token.isNullOrBlank()) null else s.file to token
    }

    private fun state(d: Download) = State(d.progress, d.status, d.file)

    private fun put(d: Download) {
        if (d.tag != "course_video") return
        _states.value = _states.value + (d.identifier.toInt() to state(d))
    }

    private fun drop(d: Download) {
        if (d.tag != "course_video") return
        _states.value = _states.value - d.identifier.toInt()
    }

    private fun register(d: Download) {
        val ctx = appContext ?: return
        if (d.tag != "course_video") return
        val id = d.identifier.toString()
        // Falls back to the id string when the request was stored without a title extra.
        val title = d.extras.getString("title", id)
        eMedicozDownloadManager.addOfflineDataIds(
            id, title, ctx,
            false, true, "video", d.id.toLong(), id, AppPreferenceManager.getUserId(ctx),
            // The saved file's name (in the files folder): My Downloads plays it from there.
            d.extras.getString("password", ""), java.io.File(d.file).name, title
        )
    }
}
