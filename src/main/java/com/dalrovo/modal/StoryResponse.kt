/*
 * Kotlin data classes with a default for every property, so both can be built with no arguments;
 * online_url maps to onlineUrl.
 */
package com.dalrovo.modal

import com.google.gson.annotations.SerializedName

/** Reply of videos_new.php: status and the story videos of a category. */
data class StoryResponse(
    val status: Int = 0,
    val data: List<StoryVideo> = emptyList(),
)

data class StoryVideo(
    val id: String = "",
    val title: String = "",
    @SerializedName("online_url") val onlineUrl: String = "",
)
