/*
 * Fetches the video list of one course for the stored user and returns it in a Result, with every
 * exception caught, logged and reduced to a short message.
 */
package com.dalrovo.newcode.repository

import android.content.Context
import android.util.Log
import com.dalrovo.api.apiservice.VocabApiService
import com.dalrovo.newcode.model.VideoListResponse
import com.dalrovo.preferences.AppPreferenceManager
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class CourseVideoRepository @Inject constructor(
    private val api: VocabApiService,
    @ApplicationContext private val context: Context
) {

    suspend fun getCourseVideos(courseId: String):Result<VideoListResponse>{

        return try {

            val userId = AppPreferenceManager.getUserId(context)

            // A blank id stops the work before any request is made; the IllegalStateException
            // reaches the catch, whose else branch keeps this session text for the user.
            if (userId.isBlank()) {
                throw IllegalStateException("Session expired. Please log in again.")
            }

           // The body is returned as given, with no status check.
           val response =  bodyOrThrow(api.getCourseVideo(userId,courseId))

            Result.success(response)


        }catch (e:Exception){
            Log.e("CourseVideoRepository", "api call failed", e)
            val message = when (e) {
                is IOException -> "Please check your internet connection"
                is HttpException -> "Server error ${e.code()}"
                else -> e.message ?: e.javaClass.simpleName
            }
            Result.failure(Exception(message, e))
        }

    }



}
