package com.dalrovo.newcode.model

import com.google.gson.annotations.SerializedName

// Root API Response
data class CourseApiResponse(
    val status: Int = 0,
    val message: String = "",
    @SerializedName("current_date") val currentDate: String = "",
    val data: List<Course> = emptyList()
)
