package com.dalrovo.newcode.model

import com.google.gson.annotations.SerializedName

// A test entry in the test-series catalog.
data class TsTest(
    @SerializedName("paper_id") val paperId: Int = 0,
    val exam: String? = null,
    val kind: String? = null,
    val tier: Int = 0,
    val n: Int = 0,
    val title: String? = null,
    val year: String? = null,
    val questions: Int = 0,
    val minutes: Int = 0,                      // paper duration
    @SerializedName("marks_right") val marksRight: Double = 0.0,
    @SerializedName("marks_wrong") val marksWrong: Double = 0.0,
    @SerializedName("max_marks") val maxMarks: Double = 0.0,
    val free: Boolean = false,
    val state: String? = null,
    @SerializedName("opens_at") val opensAt: String? = null,
    @SerializedName("login_needed") val loginNeeded: Boolean = false,
    @SerializedName("web_url") val webUrl: String? = null,
    val my: TsMyAttempt? = null
)
