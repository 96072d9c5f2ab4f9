/*
 * Gson model summarising one paper for the user: exam and kind, attempt count and last attempt
 * number, score against max, and rank out of total with a percentile.
 */
package com.dalrovo.newcode.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and keys absent from the
 * JSON keep these values.
 */
data class TsMyTest(
    @SerializedName("paper_id") val paperId: Int = 0,
    val exam: String? = null,
    @SerializedName("exam_name") val examName: String? = null,
    val kind: String? = null,
    val title: String? = null,
    val attempts: Int = 0,
    @SerializedName("last_attempt_no") val lastAttemptNo: Int = 0,
    val score: Double = 0.0,
    val max: Double = 0.0,
    val at: String? = null,
    val rank: Int = 0,
    val total: Int = 0,
    val percentile: Double = 0.0,
    @SerializedName("show_rank") val showRank: Boolean = false
)
