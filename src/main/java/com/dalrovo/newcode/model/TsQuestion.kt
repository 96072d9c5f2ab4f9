/*
 * Models one question with its passage, text, options, answer and explanation, plus the given
 * answer and result.
 */
package com.dalrovo.newcode.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * The passage stays a raw JsonElement, so its shape is not fixed here.
 */
data class TsQuestion(
    val id: Int = 0,
    val n: Int = 0,
    val section: String? = null,
    val passage: JsonElement? = null,
    val question: LangText? = null,
    val options: List<TsOption> = emptyList(),
    val answer: String? = null,
    val explanation: LangText? = null,
    val given: String? = null,
    val result: String? = null,
    @SerializedName("correct_percent") val correctPercent: Int? = null,
)
