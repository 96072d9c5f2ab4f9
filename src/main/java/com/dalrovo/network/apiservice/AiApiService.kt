/*
 * Declares a form-encoded POST to videos_new.php that sends cid as a field. It returns the whole
 * Retrofit Response, so callers check the status and body themselves.
 */
package com.dalrovo.network.apiservice

import com.dalrovo.modal.StoryResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface AiApiService {

    @POST("videos_new.php")
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun getVideos(
        @Field("cid") cid: Int,

    ): Response<StoryResponse>


}
