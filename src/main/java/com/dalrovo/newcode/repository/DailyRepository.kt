/*
 * Serves one day's vocabulary bundle (words, quiz and editorials) and word lists by combining a
 * Room table of JSON snapshots with network calls. daily first emits the cached bundle as stale,
 * or Loading if there is none. Unless the cache is fresh and force is false, it then fetches all
 * three parts in parallel and stores the result only when every part succeeded. words checks the
 * date's bundle row, then a separate "vocab_<date>" row, and only then the network, falling back
 * to stale rows on failure. Cancellation is rethrown throughout instead of becoming a failure
 * result.
 */
package com.dalrovo.newcode.repository

import android.content.Context
import com.dalrovo.api.apiservice.VocabApiService
import com.dalrovo.newcode.model.DailyData
import com.dalrovo.newcode.model.QuizOfDayResponse
import com.dalrovo.newcode.model.VocabularyWord
import com.dalrovo.newcode.roomdatabase.AppDatabase
import com.dalrovo.newcode.roomdatabase.entity.DailyCacheEntity
import com.dalrovo.newcode.state.UiState
import com.dalrovo.newcode.utils.DateUtils
import com.dalrovo.preferences.AppPreferenceManager
import com.google.gson.Gson
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class DailyRepository @Inject constructor(
    private val api: VocabApiService,
    @ApplicationContext private val context: Context
) {
    /**
     * The database is opened on first use, which happens inside IO-dispatched code.
     */
    private val dao by lazy { AppDatabase.getInstance(context).dailyCacheDao() }

    private val instanceGson = Gson()

    /**
     * Example for today's date: a bundle fetched 10 minutes ago emits one stale Success and the
     * flow ends. One fetched 40 minutes ago emits the stale Success and then refetches.
     */
    fun daily(date: String, force: Boolean = false): Flow<UiState<DailyData>> = flow {
        // A failed read and unparsable JSON both end as null, so they are handled like an empty
        // cache.
        val cached = runCatching { dao.get(date) }.getOrNull()
        val cachedData = cached?.json?.let { json ->
            runCatching { instanceGson.fromJson(json, DailyData::class.java) }.getOrNull()
        }

        if (cachedData != null) emit(UiState.Success(cachedData, isStale = true))
        else emit(UiState.Loading)

        // cached cannot be null here because cachedData was parsed from it.
        val cacheIsFresh = !force && cachedData != null &&
            isFresh(date, cached!!.fetchedAt)
        if (cacheIsFresh) return@flow

        // When a cache exists, a partial result or a failed fetch emits nothing more, so the stale
        // Success stays the last value the collector sees.
        fetch(date).fold(
            onSuccess = { data ->
                // Partial results are shown but never cached
                val cacheable = !data.quizFailed && !data.editorialsFailed
                if (cacheable) runCatching {
                    // A failed write is ignored, and the fresh data is still emitted.
                    dao.upsert(
                        DailyCacheEntity(
                            date,
                            instanceGson.toJson(data),
                            System.currentTimeMillis()
                        )
                    )
                }
                if (cacheable || cachedData == null) emit(UiState.Success(data))
            },
            onFailure = {
                if (cachedData == null)
                    emit(UiState.Error(it.message ?: "Something went wrong", it))
            }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Delegates to wordsCacheFirst with the DAO and API as lambdas. A null API response becomes an
     * empty list, and that empty list is then cached.
     */
    suspend fun words(date: String): Result<List<VocabularyWord>> = withContext(Dispatchers.IO) {
        try {
            Result.success(
                wordsCacheFirst(
                    date = date,
                    now = System.currentTimeMillis(),
                    getEntity = { key -> dao.get(key) },
                    upsert = { entity -> dao.upsert(entity) },
                    fetch = { api.getVocab(date, getUserId()).response ?: emptyList() }
                )
            )
        } catch (e: CancellationException) {
            // Rethrowing keeps a cancelled caller from receiving Result.failure.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun wordDetail(word: String): Result<String> = withContext(Dispatchers.IO) {
        try {
            Result.success(api.wordDetail(word))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    private fun isFresh(date: String, fetchedAt: Long): Boolean =
        isFresh(date, fetchedAt, System.currentTimeMillis())

    /**
     * The three requests run concurrently. Quiz and editorial errors are captured as Results, but
     * an error from getVocab fails the scope, cancels the other two and makes the whole fetch a
     * failure. A blank user id fails before any request starts.
     */
    private suspend fun fetch(date: String): Result<DailyData> {
        val result = runCatching {
            val userId = getUserId()
            coroutineScope {
                val word       = async { api.getVocab(date, userId) }
                val quiz       = async { getQuizSafely(date, userId) }
                val editorials = async { getEditorialsSafely(date, userId) }
                val quizResult       = quiz.await()
                val editorialsResult = editorials.await()
                val wordResponse     = word.await()
                DailyData(
                    words           = wordResponse.response,
                    quiz            = quizResult.getOrNull(),
                    editorials      = editorialsResult.getOrElse { emptyList() },
                    quizFailed      = quizResult.isFailure,
                    editorialsFailed = editorialsResult.isFailure
                )
            }
        }
        // runCatching also catches cancellation, so it is rethrown here to let the coroutine stop.
        if (result.exceptionOrNull() is CancellationException) throw result.exceptionOrNull()!!
        return result
    }

    /**
     * A blank stored id throws, and callers turn this into a failure result.
     */
    private fun getUserId(): String = AppPreferenceManager
        .getUserId(context)
        .ifBlank { throw IllegalStateException("Session expired. Please log in again.") }

    private suspend fun getQuizSafely(date: String, userId: String): Result<QuizOfDayResponse> =
        try {
            Result.success(api.getVocabQuizByDate(date, userId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

    private suspend fun getEditorialsSafely(date: String, userId: String) =
        try {
            val response = api.getEditorialsList(date, userId).bodyOrThrow()
            // Any status other than 1 is counted as a failed editorial load.
            if (response.status != 1)
                throw IllegalStateException("Editorial API failed. status=${response.status}")
            // Each response item's editorials are joined into one list, and null lists count as
            // empty.
            Result.success(response.response.flatMap { it.editorials ?: emptyList() })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

    companion object {
        private val gson = Gson()

        /**
         * The clock and the storage are parameters, so the lookup order and the fallback rules are
         * independent of Room and the API.
         */
        internal suspend fun wordsCacheFirst(
            date: String,
            now: Long,
            getEntity: suspend (String) -> DailyCacheEntity?,
            upsert: suspend (DailyCacheEntity) -> Unit,
            fetch: suspend () -> List<VocabularyWord>
        ): List<VocabularyWord> {
            val dailyCached = getEntity(date)
            val dailyWords = dailyCached?.json?.let {
                runCatching { gson.fromJson(it, DailyData::class.java).words }.getOrNull()
            }
            // The bundle row is used only if it parses, has a non-null words list and passes
            // isFresh.
            val hasFreshDaily = dailyCached != null &&
                dailyWords != null && isFresh(date, dailyCached.fetchedAt, now)
            if (hasFreshDaily) return dailyWords

            val wordsKey = "vocab_$date"
            val wordsCached = getEntity(wordsKey)
            val wordsData = wordsCached?.json?.let {
                runCatching { gson.fromJson(it, Array<VocabularyWord>::class.java).toList() }.getOrNull()
            }
            val hasFreshWords = wordsCached != null &&
                wordsData != null && isFresh(date, wordsCached.fetchedAt, now)
            if (hasFreshWords) return wordsData

            return try {
                val freshWords = fetch()
                // Only the "vocab_<date>" row is written, stamped with now, and the bundle row is
                // left unchanged. If this write throws, the catch below returns cached words
                // instead of freshWords.
                upsert(DailyCacheEntity(wordsKey, gson.toJson(freshWords), now))
                freshWords
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Fallback order is stale words row, then stale bundle words, else the original
                // error. For example, with both rows present but expired and the network down, the
                // words row wins.
                wordsData ?: dailyWords ?: throw e
            }
        }

        // Past dates are always fresh; today's cache expires after 30 minutes
        internal fun isFresh(date: String, fetchedAt: Long, now: Long): Boolean =
            date != DateUtils.toApiQueryFormat(LocalDate.now()) ||
                now - fetchedAt < 30 * 60_000L
    }
}
