/*
 * Describes one quiz question as Gson reads it from JSON, with @SerializedName mapping the
 * snake-case keys; statusOf in QuizResult.kt compares qusCorrect, the saved answer, against
 * rightOption.
 */
package com.dalrovo.newcode.model

import com.google.gson.annotations.SerializedName

/**
 * Every field except noOfOption is nullable, and the code that reads these fields handles null
 * with isNullOrBlank and orEmpty.
 */
data class QuizQuestion(
    @SerializedName("paragraph_id")
    val paragraphId: String?,

    @SerializedName("editorialtitle_id")
    val editorialTitleId: String?,

    val id: String?,

    val question: String?,

    val optiona: String?,


    val optionb: String?,

    val optionc: String?,

    val optiond: String?,

    val optione: String?,

    @SerializedName("rightoption")
    val rightOption: String?,



    val explanation: String?,

    val direction: String?,

    @SerializedName("noofoption")
    val noOfOption: Int,

    @SerializedName("topic_name")
    val topicName: String?,

    val topicid: String?,

    val status: String?,

    @SerializedName("qus_correct")
    val qusCorrect: String?,

    @SerializedName("vocabDate")
    val vocabDate: String?,

    @SerializedName("created_Date")
    val createdDate: String?
)
