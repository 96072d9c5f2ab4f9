/*
 * Stores quiz attempts locally and turns them into screen states, and fetches an attempt's rank
 * from the server. Both `result` and `rank` return cold flows that emit `UiState.Loading` first
 * and then exactly one `Success` or `Error`, so collectors always see a loading state before the
 * outcome. The Room DAO is used for local saves and reads, and the API service for the rank call.
 * `saveAttempt` writes the row that `result` later reads by quiz id.
 */
package com.dalrovo.newcode.repository

import android.content.Context
import android.provider.Settings
import android.util.Log
import com.dalrovo.api.apiservice.VocabApiService
import com.dalrovo.newcode.model.QuizResult
import com.dalrovo.newcode.model.Rank
import com.dalrovo.newcode.model.toResult
import com.dalrovo.newcode.roomdatabase.AppDatabase
import com.dalrovo.newcode.roomdatabase.daoInterface.QuizAttemptDao
import com.dalrovo.newcode.roomdatabase.entity.QuizAttemptEntity
import com.dalrovo.newcode.state.UiState
import com.dalrovo.preferences.AppPreferenceManager
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Repository for quiz results.
 *
 * Two operations:
 *   - result(quizId): locally, decode + show the saved attempt.
 *   - rank(quizId):   online, fetch the rank for this attempt.
 * Plus [saveAttempt], to persist an attempt locally.
 */
class QuizResultRepository @Inject constructor(
    private val database: AppDatabase,
    private val vocabApiService: VocabApiService,
    @ApplicationContext private val context: Context
) {

    /**
     * The DAO is taken from the database only on first use and then reused for every later call.
     */
    private val dao: QuizAttemptDao by lazy { database.quizAttemptDao() }
    private val gson = Gson()
    /**
     * Read once on first use; if the platform returns null, the literal fallback is sent as the
     * device id in every rank request.
     */
    private val deviceId: String by lazy {
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "android"
    }

    /** Persist an attempt. */
    suspend fun saveAttempt(entity: QuizAttemptEntity) {
        dao.upsert(entity)
    }

    /** Local load of a saved attempt -> [UiState]. */
    fun result(quizId: String): Flow<UiState<QuizResult>> = flow {
        emit(UiState.Loading)
        // Any exception from the read is turned into null, so a failed query and a missing row
        // both give the same "Result not found" error.
        val entity = runCatching { dao.get(quizId) }.getOrNull()
        emit(
            if (entity == null) UiState.Error("Result not found")
            else UiState.Success(entity.toResult(gson))
        )
    }

    /** Online: rank for the result screen -> [UiState]. */
    fun rank(
        quizId: String,
        score: String,
        totalMarks: String,
        quizDate: String,
        type: String
    ): Flow<UiState<Rank>> = flow {
        emit(UiState.Loading)
        val result: Result<Rank> = try {
            val data = vocabApiService.rank(
                deviceId = deviceId,
                quizId = quizId,
                score = score,
                userID = AppPreferenceManager.getUserId(context),
                quizDate = quizDate,
                totalMarks = totalMarks,
                quiztype = type
            )
            // Only status 1 counts as success; any other status is thrown so it goes through the
            // same failure mapping as network errors, with a blank server message replaced by the
            // default text.
            if (data.status == 1) Result.success(data)
            else throw IllegalStateException(data.msg.ifBlank { "Rank not available" })
        } catch (e: Exception) {
            Result.failure(e)
        }
        // Failures become user text: an IOException gives the connection message, an HttpException
        // with code 500 gives "Server error 500", and anything else gives its message or its class
        // name; the original error is kept as the cause.
        emit(
            result.fold(
                onSuccess = { UiState.Success(it) },
                onFailure = {
                    Log.e("QuizResultRepository", "api call failed", it)

                    val msg = when (it) {
                        is IOException -> "Please check your internet connection"
                        is HttpException -> "Server error ${it.code()}"
                        else -> it.message ?: it.javaClass.simpleName
                    }

                    UiState.Error(msg, Exception(msg, it))
                }
            )
        )
    }
}
