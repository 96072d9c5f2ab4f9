/*
 * Holds one editorial item as read from JSON with Gson, where each property is filled from the key
 * named in its SerializedName annotation. Every field is optional text except testId, which is an
 * Int.
 */
package com.dalrovo.newcode.model

import com.google.gson.annotations.SerializedName

/**
 * JSON keys often differ from property names, as with "video_url" for videoUrl. Renaming a
 * property keeps parsing intact, but editing a SerializedName value changes which key is read.
 */
data class EditorialDefilesResponse(
    @SerializedName("paragarph")
    val paragraph: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("courtesy")
    val courtesy: String? = null,

    @SerializedName("date")
    val date: String? = null,

    @SerializedName("calltoaction")
    val callToAction: String? = null,

    @SerializedName("testtype")
    val testType: String? = null,

    @SerializedName("linkofaction")
    val linkOfAction: String? = null,

    @SerializedName("video_url")
    val videoUrl: String? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("action")
    val action: String? = null,

    @SerializedName("test_id")
    val testId: Int = 0,

    @SerializedName("quiz_date")
    val quizDate: String? = null,

    @SerializedName("web_url")
    val webUrl: String? = null
)
