/*
 * Loads and submits quizzes through VocabApiService, adding the stored user id to each request.
 * Both calls turn any thrown exception, including a reply whose status isn't 1, into a Result
 * failure. That failure's message is worded for the user and keeps the original exception as its
 * cause. topicQuiz returns its Result directly and replaces the quiz time with the value from
 * topicQuizMinutes. summitedQuiz uses the same pattern inside a cold flow that emits one Result
 * each time it is collected.
 */
package com.dalrovo.newcode.repository

import android.content.Context
import android.util.Log
import com.dalrovo.api.apiservice.VocabApiService
import com.dalrovo.newcode.model.QuizOfDayResponse
import com.dalrovo.newcode.model.QuizSummitResponses
import com.dalrovo.preferences.AppPreferenceManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.io.IOException
import kotlin.math.ceil
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class QuizRepository @Inject constructor(
    private val vocabApiService: VocabApiService,
    @ApplicationContext private val context: Context
) {

    suspend fun topicQuiz(
        topicId: String,
        testId: String,
        quizType: String
    ): Result<QuizOfDayResponse> {
        return try {
            val userId = AppPreferenceManager.getUserId(context)
            val result = vocabApiService.topicTest(
                topicId,
                testId,
                userId
            )
            // check throws IllegalStateException with this text, which falls to the else branch
            // below, so the failure reads "Couldn't load the quiz".
            check(result.status == 1) { "Couldn't load the quiz" }
            Result.success(
                result.copy(
                    totalTime = topicQuizMinutes(quizType, result.totalQuestion, result.totalTime)
                )
            )
        } catch (e: Exception) {
            Log.e("QuizRepository", "api call failed", e)
            // IOException covers connection problems; HttpException carries the HTTP status code
            // of a non-2xx reply.
            val msg = when (e) {
                is IOException -> "Please check your internet connection"
                is HttpException -> "Server error ${e.code()}"
                else -> e.message ?: e.javaClass.simpleName
            }
            Result.failure(Exception(msg, e))
        }
    }

    fun summitedQuiz(
        quizType: String,
        quizId: String,
        totalTimeTake: String,
        jsonData: String
    ): Flow<Result<QuizSummitResponses>> = flow {
        val responseResult: Result<QuizSummitResponses> = try {
            val userId = AppPreferenceManager.getUserId(context)
            val res = vocabApiService.quizSubmit(userId , quizType, quizId, totalTimeTake, jsonData)
            if (res.status != 1) {
                error(res.msg ?: "Quiz submit failed")
            }
            Result.success(res)
        } catch (e: Exception) {
            Log.e("QuizRepository", "api call failed", e)
            val msg = when (e) {
                is IOException -> "Please check your internet connection"
                is HttpException -> "Server error ${e.code()}"
                else -> e.message ?: e.javaClass.simpleName
            }
            Result.failure(Exception(msg, e))
        }
        // emit sits outside the try, so an exception thrown by the collector during emission
        // propagates instead of becoming a failure Result.
        emit(responseResult)
    }

    companion object {

        /** Minutes allowed for a topic quiz, based on its type and question count. */
        internal fun topicQuizMinutes(courtesy: String, totalQuestion: Int, totalTime: String?): String {
            return when {
                // The " Quiz" text is removed and names are compared ignoring case, so "RC Quiz"
                // and "rc" both match. With 10 questions, RC gives "20", Cloze Test gives "10",
                // and any other type gives ceil(10 / 2.0) = 5, or "5". SSC and BANKING keep the
                // server's time, or "" if it is null.
                courtesy.replace(" Quiz", "").equals("RC", true) ->
                    (totalQuestion * 2).toString()
                courtesy.replace(" Quiz", "").equals("Cloze Test", true) ->
                    totalQuestion.toString()
                courtesy.replace(" Quiz", "").equals("SSC", true) ||
                        courtesy.replace(" Quiz", "").equals("BANKING", true) ->
                    totalTime.orEmpty()
                else ->
                    ceil(totalQuestion / 2.0).toInt().toString()
            }
        }
    }
}
