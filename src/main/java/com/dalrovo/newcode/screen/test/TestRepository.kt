/*
 * Wraps the test-series calls of V2ApiService so that each public method returns a Result instead
 * of throwing. Every method runs its request inside apiCall, takes the body from bodyOrThrow, and
 * then checks the status. Most methods use ok, which treats any status other than 1 as an error
 * carrying the server's msg or a fallback text. tsActivate and tsPaper use their own checks
 * instead. Whatever is thrown ends up as a failed Result with a short message.
 */
package com.dalrovo.newcode.screen.test

import javax.inject.Inject
import android.util.Log
import com.dalrovo.api.apiservice.V2ApiService
import com.dalrovo.newcode.model.TsActivateResponse
import com.dalrovo.newcode.model.TsExamsResponse
import com.dalrovo.newcode.model.TsMyTestsResponse
import com.dalrovo.newcode.model.TsOrderResponse
import com.dalrovo.newcode.model.TsPaperResponse
import com.dalrovo.newcode.model.TsResultResponse
import com.dalrovo.newcode.model.TsTestsResponse
import com.dalrovo.newcode.repository.bodyOrThrow
import com.google.gson.Gson
import java.io.IOException
import retrofit2.HttpException

class TestRepository @Inject constructor(private val api: V2ApiService) {

    suspend fun tsExams(): Result<TsExamsResponse> = apiCall {
        api.tsExams().bodyOrThrow().let { it.ok(it.status, it.msg, "Unable to load exams") }
    }

    suspend fun tsTests(category: String?, level: String?): Result<TsTestsResponse> = apiCall {
        api.tsTests(category, level).bodyOrThrow().let { it.ok(it.status, it.msg, "Unable to load tests") }
    }

    suspend fun tsOrder(testId: Int, coupon: String? = null, isPaid: Boolean = false): Result<TsOrderResponse> =
        apiCall {
            api.tsOrder(
                testId = testId.toString(),
                coupon = coupon?.trim()?.takeIf { it.isNotEmpty() },
                payFull = if (isPaid) "1" else null,
            )
                .bodyOrThrow().let { it.ok(it.status, it.msg, "Unable to create order") }
        }

    suspend fun tsActivate(testId: Int, code: String): Result<TsActivateResponse> = apiCall {
        api.tsActivate(testId.toString(), code).bodyOrThrow().also {
            // A pending activation counts as success, so a status of 0 with pending true still
            // returns the response.
            if (it.status != 1 && !it.pending) throw IllegalStateException(it.msg ?: "Unable to activate test series")
        }
    }

    suspend fun tsMyTests(pathId: Int? = null): Result<TsMyTestsResponse> = apiCall {
        api.tsMyTests(pathId).bodyOrThrow().let { it.ok(it.status, it.msg, "Unable to load your tests") }
    }

    suspend fun tsPaper(testId: Int): Result<TsPaperResponse> = apiCall {
        // A response that carries a reason is passed on even when the status is not 1.
        api.tsPaper(testId.toString()).bodyOrThrow().also {
            if (it.status != 1 && it.reason == null) throw IllegalStateException(it.msg ?: "Unable to open test")
        }
    }

    suspend fun tsResult(
        testId: Int,
        attempt: Int? = null,
        includeDetails: Boolean = true,
    ): Result<TsResultResponse> = apiCall {
        api.tsResult(
            testId.toString(),
            attempt,
            resultType = if (includeDetails) null else 0,
        ).bodyOrThrow().let { it.ok(it.status, it.msg, "Unable to load result") }
    }

    suspend fun tsSubmit(testId: Int, answers: Map<Int, String>, timeSec: Int?): Result<TsResultResponse> =
        apiCall {
            // Answers are sent as a JSON object.
            api.tsSubmit(testId.toString(), Gson().toJson(answers), timeSec).bodyOrThrow()
                .let { it.ok(it.status, it.msg, "Unable to submit test") }
        }

    /**
     * Returns the receiver unchanged when status is 1, so the call chain keeps its response type.
     */
    private fun <T> T.ok(status: Int, msg: String?, fallback: String): T =
        if (status == 1) this else throw IllegalStateException(msg ?: fallback)

    // Runs the call and maps any exception to a failed Result with a user-facing message.
    private inline fun <T> apiCall(block: () -> T): Result<T> = try {
        Result.success(block())
    } catch (e: Exception) {
        Log.e("TestRepository", "api call failed", e)
        // An IllegalStateException from ok falls to the else branch, so the server's msg reaches
        // the caller; an HttpException with code 500 becomes "Server error 500".
        val message = when (e) {
            is IOException -> "Please check your internet connection"
            is HttpException -> "Server error ${e.code()}"
            else -> e.message ?: e.javaClass.simpleName
        }
        // Keeps the original exception as the cause so callers can still inspect it.
        Result.failure(Exception(message, e))
    }
}
