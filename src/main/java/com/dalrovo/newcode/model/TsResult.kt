/*
 * Holds one test attempt's result as Gson decodes it from JSON, mapping snake_case keys through
 * SerializedName and nesting rank, section and question objects.
 */
package com.dalrovo.newcode.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin gives the class a no-argument constructor, and keys
 * absent from the JSON keep these zero, null or empty values.
 */
data class TsResult(
    @SerializedName("paper_id") val paperId: Int = 0,
    val exam: String? = null,
    val title: String? = null,
    @SerializedName("attempt_no") val attemptNo: Int = 0,
    @SerializedName("first_attempt") val firstAttempt: Boolean = false,
    val score: Double = 0.0,
    val max: Double = 0.0,
    val right: Int = 0,
    val wrong: Int = 0,
    val skipped: Int = 0,
    @SerializedName("time_sec") val timeSec: Int = 0,
    val minutes: Int = 0,
    val at: String? = null,
    val rank: TsRank? = null,
    val sections: List<TsSection> = emptyList(),
    val languages: List<String> = emptyList(),
    @SerializedName("web_report_url") val webReportUrl: String? = null,
    val questions: List<TsQuestion> = emptyList(),
)
