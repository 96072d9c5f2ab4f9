/*
 * Gson reads a reply into a numeric status and an optional msg.
 */
package com.dalrovo.newcode.model

import com.google.gson.annotations.SerializedName

data class QuizSummitResponses(
    @SerializedName("status")
    val status: Int,
    @SerializedName("msg")
    val msg: String? = null
)
