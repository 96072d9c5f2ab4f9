/*
 * Wraps the video request in a Kotlin Result, so callers branch on success or failure instead of
 * catching exceptions.
 */
package com.dalrovo.repository

import com.dalrovo.modal.StoryVideo
import com.dalrovo.network.apiservice.AiApiService
import javax.inject.Inject

/** Story videos from the server (videos_new.php). */
class VideoRepository @Inject constructor(private val api: AiApiService) {

    /** The videos of category [cid]; fails with the reason when the server refuses or can't be reached. */
    suspend fun getVideos(cid: Int = STORY_CATEGORY): Result<List<StoryVideo>> = try {
        val response = api.getVideos(cid)
        val body = response.body()
        // Success needs three things: a 2xx status, a body, and status 1 inside that body. A body
        // with status 0 gives the "No videos found" failure. Any thrown exception becomes the
        // connection message instead.
        if (response.isSuccessful && body != null && body.status == 1) Result.success(body.data)
        else Result.failure(Exception("No videos found"))
    } catch (e: Exception) {
        Result.failure(Exception("Could not load videos. Check your connection."))
    }

    companion object {
        /** Stories are category 16 of the category list (openCategory's index for StoryActivity). */
        const val STORY_CATEGORY = 16
    }
}
