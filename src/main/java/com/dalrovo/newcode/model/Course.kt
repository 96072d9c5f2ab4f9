/*
 * Maps a JSON course record through Gson. Snake_case keys are renamed by SerializedName, and keys
 * without the annotation are matched by property name.
 */
package com.dalrovo.newcode.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Kotlin generates a no-arg constructor. A field missing from the
 * JSON keeps its default, such as 0 for price.
 */
data class Course(
    val id: Int = 0,
    val title: String = "",
    val price: Int = 0,

    @SerializedName("offer_price")
    val offerPrice: Int = 0,

    val validity: Int = 0,

    @SerializedName("teacher_name")
    val teacherName: String = "",

    @SerializedName("teacher_img")
    val teacherImg: String = "",

    @SerializedName("package_img")
    val packageImg: String = "",

    @SerializedName("exam_id")
    val examId: Int = 0,

    @SerializedName("total_videos")
    val totalVideos: Int = 0,

    @SerializedName("created_date")
    val createdDate: String = "",

    @SerializedName("active_status")
    val activeStatus: Int = 0
)
