/*
 * Serves editorials for a date from a local database cache and refreshes them from the network API
 * when needed. getEditorials uses countByDate and isCacheStale to decide whether the cache alone
 * is enough. Otherwise it emits the cached rows, fetches, replaces that date's rows and then
 * streams the database. On errors it falls back to cached rows and emits a failure only if there
 * are none.
 */
package com.dalrovo.compose.repository

import android.util.Log

import com.dalrovo.api.apiservice.EditorialsApiService
import com.dalrovo.compose.roomdatabase.EditorialDao
import com.dalrovo.compose.roomdatabase.entity.EditorialEntity
import com.dalrovo.compose.roomdatabase.mapper.toDomain
import com.dalrovo.compose.roomdatabase.mapper.toEntity
import com.dalrovo.modal.ksModle.Editorial

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class EditorialRepositoryImpl(
    private val api: EditorialsApiService,
    private val dao: EditorialDao
) : EditorialRepository {

    /**
     * Age limit for a date's cache: 86,400,000 ms = 24 × 60 × 60 × 1000.
     */
    private val cacheTtlMs = 86_400_000L // 24 hours

    private suspend fun isCacheStale(date: String): Boolean {
        // A date with no stored timestamp counts as stale, so it is fetched.
        val ts = dao.oldestCacheTimestamp(date) ?: return true
        // Age is measured from the oldest row, so one row saved 25 hours ago makes the whole date
        // stale.
        return System.currentTimeMillis() - ts > cacheTtlMs
    }

    override fun getEditorials(date: String, uid: String, forceRefresh: Boolean): Flow<Result<List<Editorial>>> = flow {
        val count = dao.countByDate(date)

        if (count > 0 && !forceRefresh && !isCacheStale(date)) {
            emitAll(dao.getEditorialsByDate(date).map { Result.success(it.map { e -> e.toDomain() }) })
            return@flow
        }

        // Show the cached copy first while the network refresh runs
        if (count > 0) {
            // first() takes one snapshot instead of subscribing, so the flow can continue to the
            // network call.
            val cached = dao.getEditorialsByDate(date).first()
            emit(Result.success(cached.map { it.toDomain() }))
        }

        try {
            val response = api.getEditorialsList(date, uid)

            if (!response.isSuccessful) {
                emit(Result.failure(Exception("HTTP ${response.code()}: ${response.message()}")))
                return@flow
            }

            val body = response.body()
            if (body == null || body.status != 1) {
                emit(Result.failure(Exception("API status: ${body?.status}")))
                return@flow
            }

            val entities = mutableListOf<EditorialEntity>()
            body.response.forEach { group ->
                entities.addAll(group.editorials.orEmpty().map { item ->
                    val entity = item.toEntity(date)
                    entity
                })
            }

            // Deleting before inserting replaces the date's rows, so entries missing from the new
            // response do not remain.
            dao.deleteByDate(date)
            dao.insertAll(entities)
            dao.countByDate(date)

            emitAll(dao.getEditorialsByDate(date).map { Result.success(it.map { e -> e.toDomain() }) })

        } catch (e: Exception) {
            // Rethrown so that cancelling the collecting coroutine is not turned into a fallback
            // emission.
            if (e is CancellationException) throw e
            Log.e("REPO", "❌ ${e.message}", e)
            // Reading the fallback can itself fail, and the empty list then leads to emitting the
            // original error.
            val stale = try {
                dao.getEditorialsByDate(date).first()
            } catch (_: Exception) {
                emptyList()
            }
            if (stale.isNotEmpty()) {
                emit(Result.success(stale.map { it.toDomain() }))
            } else {
                emit(Result.failure(e))
            }
        }
    }

}
