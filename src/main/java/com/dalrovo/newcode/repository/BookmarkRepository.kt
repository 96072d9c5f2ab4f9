/*
 * Keeps a local Room table of bookmarks in step with the server, with rows keyed by type code and
 * item id. syncFromServer pulls every type once per repository instance and inserts the results.
 * toggle changes the local row first, then calls the API, and restores the row if the call throws.
 * ids exposes the stored ids for one type as a live set.
 */
package com.dalrovo.newcode.repository

import android.content.Context
import android.util.Log
import com.dalrovo.api.apiservice.VocabApiService
import com.dalrovo.newcode.roomdatabase.AppDatabase
import com.dalrovo.newcode.roomdatabase.entity.BookmarkEntity
import com.dalrovo.preferences.AppPreferenceManager
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import retrofit2.HttpException
import java.io.IOException
import kotlin.Result
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class BookmarkRepository @Inject constructor(private val api: VocabApiService, database: AppDatabase, @ApplicationContext private val context: Context) {
    private val dao = database.bookmarkDao()
    /**
     * Set before the loop runs, so a sync where some types fail is still not retried by this
     * instance.
     */
    private var synced = false

    /** Pull the user's bookmarks from the server once per repository instance. */
    suspend fun syncFromServer() {
        // An empty user id returns without setting the flag, so a later call, once an id is
        // stored, can still sync.
        if (synced || getUid().isEmpty()) return
        synced = true
        val gson = Gson()
        for (type in BookmarkType.entries) {
            val result = try {
                // A null response list counts as empty, so that type inserts nothing.
                Result.success(api.getBookmarks(getUid(), type.code).response ?: emptyList())
            } catch (e: Exception) {
                Log.e(TAG, "api call failed", e)
                val message = when (e) {
                    is IOException -> "Please check your internet connection"
                    is HttpException -> "Server error ${e.code()}"
                    else -> e.message ?: e.javaClass.simpleName
                }
                Result.failure(Exception(message, e))
            }
            // Failed types are skipped; the remaining types are still synced
            result.onSuccess { items ->
                dao.insertAll(items.filter { !it.id.isNullOrEmpty() }.map { BookmarkEntity(type.code, it.id, gson.toJson(it)) })
            }
        }
    }

    /** Optimistic toggle: update Room instantly, sync API, revert on failure. Returns true if now bookmarked. */
    suspend fun toggle(type: BookmarkType, id: String, json: String): Result<Boolean> {
        // The prior state is read before the change so the returned value and the rollback both
        // use it.
        val wasBookmarked = dao.exists(type.code, id)
        if (wasBookmarked) dao.delete(type.code, id) else dao.upsert(BookmarkEntity(type.code, id, json))
        return try {
            bodyOrThrow(if (wasBookmarked) api.removeBookmark(id, type.code, getUid()) else api.addBookmark(id, type.code, getUid()))
            Result.success(!wasBookmarked)
        } catch (e: Exception) {
            Log.e(TAG, "api call failed", e)
            val message = when (e) {
                is IOException -> "Please check your internet connection"
                is HttpException -> "Server error ${e.code()}"
                else -> e.message ?: e.javaClass.simpleName
            }
            // Reverses the optimistic change: an item that was absent is deleted again, and one
            // that was present is reinserted with the caller's json rather than its earlier stored
            // content.
            if (wasBookmarked) dao.upsert(BookmarkEntity(type.code, id, json)) else dao.delete(type.code, id)
            Result.failure(Exception(message, e))
        }
    }

    private fun getUid(): String = AppPreferenceManager.getUserId(context) ?: ""

    fun ids(type: BookmarkType): Flow<Set<String>> = dao.ids(type.code).map { it.toSet() }

    private companion object {
        private const val TAG = "BookmarkRepository"
    }
}
