/*
 * Holds the quiz reply as Gson reads it, with SerializedName mapping snake_case JSON keys onto
 * these camelCase fields.
 */
package com.dalrovo.newcode.model

import com.google.gson.annotations.SerializedName

/**
 * totalTime is a nullable string but totalTakenTime an Int, so comparing them needs conversion
 * first.
 */
data class QuizOfDayResponse(
    val status: Int,
    @SerializedName("configData") val configData: ConfigData? = null,
    val title: String?,
    @SerializedName("right_mark") val rightMark: String?,
    @SerializedName("wrong_mark") val wrongMark: String?,
    @SerializedName("total_question") val totalQuestion: Int,
    @SerializedName("total_time") val totalTime: String?,
    val attemp: Int,
    @SerializedName("total_taken_time") val totalTakenTime: Int,
    @SerializedName("question_list") val questionList: List<QuizQuestion>?
)
