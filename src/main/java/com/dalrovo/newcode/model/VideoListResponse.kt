/*
 * Holds a parsed video-list reply, where a missing course stays null and missing categories or
 * videos become empty lists; subjects() builds per-category counts from those two lists.
 */
package com.dalrovo.newcode.model

import com.google.gson.annotations.SerializedName

data class VideoListResponse(
    @SerializedName("status") val status: Int = 0,
    @SerializedName("message") val message: String = "",
    @SerializedName("active_status") val activeStatus: Int = 0,
    @SerializedName("course") val course: Course? = null,
    @SerializedName("categories") val categories: List<Category> = emptyList(),
    @SerializedName("total_videos") val totalVideos: Int = 0,
    @SerializedName("videos") val videos: List<Video> = emptyList()
)
