/*
 * Fetches one page of editorials for a category from the API and wraps the outcome in a Result, so
 * this call never throws to its caller. The response goes through bodyOrThrow, then a status
 * check, and then its groups are flattened. Any exception on that path is logged and turned into a
 * short message for the user.
 */
package com.dalrovo.newcode.repository

import android.util.Log
import com.dalrovo.api.apiservice.VocabApiService
import com.dalrovo.modal.ksModle.Editorial
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

class CategoryRepository @Inject constructor(
    private val api: VocabApiService
) {
    private companion object {
        private const val TAG = "CategoryRepository"
    }

    suspend fun getEditorials(
        categoryId: Int,
        page: Int
    ): Result<List<Editorial>> {
        return try {
            val response = bodyOrThrow(
                api.getCategoryEditorials(
                    categoryId.toString(),
                    page.toString()
                )
            )

            // A status other than 1 counts as failure even after a successful HTTP call; the
            // exception lands in the catch below, and its message is kept as the user-facing text.
            if (response.status != 1) {
                throw IllegalStateException("Category API failed. status=${response.status}")
            }

            // Merge the editorials of all groups into one list
            Result.success(
                response.response.flatMap { it.editorials.orEmpty() }
            )

        } catch (e: Exception) {
            Log.e(TAG, "api call failed", e)
            val message = when (e) {
                is IOException -> "Please check your internet connection"
                is HttpException -> "Server error ${e.code()}"
                else -> e.message ?: e.javaClass.simpleName
            }
            Result.failure(Exception(message, e))
        }
    }
}
