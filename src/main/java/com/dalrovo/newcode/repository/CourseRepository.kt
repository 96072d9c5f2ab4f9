/*
 * Loads the course package for the signed-in user and returns it as a Result. The id is read from
 * preferences through the application context, and network, HTTP and other errors become a failure
 * with a short message and the original exception as its cause.
 */
package com.dalrovo.newcode.repository

import android.content.Context
import android.util.Log
import com.dalrovo.api.apiservice.VocabApiService
import com.dalrovo.newcode.model.CourseApiResponse
import com.dalrovo.preferences.AppPreferenceManager
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class CourseRepository @Inject constructor(
    private val api: VocabApiService,
    @ApplicationContext private val context: Context
) {


    suspend fun getCourse(): Result<CourseApiResponse>{
        return try {


            // The stored user id is sent as is to getPackage, with no blank check before the
            // request.
            val agencyId = AppPreferenceManager.getUserId(context)

            Result.success(
                bodyOrThrow(api.getPackage(agencyId))
            )

        } catch (e: Exception) {
            Log.e("CourseRepository", "api call failed", e)
            val message = when (e) {
                is IOException -> "Please check your internet connection"
                is HttpException -> "Server error ${e.code()}"
                else -> e.message ?: e.javaClass.simpleName
            }
            Result.failure(Exception(message, e))
        }
    }


}
