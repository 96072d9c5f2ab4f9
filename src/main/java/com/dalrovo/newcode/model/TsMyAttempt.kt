/*
 * Gson model of attempt results: score against max, right, wrong and skipped counts, and seconds
 * spent, read from time_sec.
 */
package com.dalrovo.newcode.model

import com.google.gson.annotations.SerializedName

data class TsMyAttempt(
    val attempts: Int = 0,
    val score: Double = 0.0,
    val max: Double = 0.0,
    val right: Int = 0,
    val wrong: Int = 0,
    val skipped: Int = 0,
    @SerializedName("time_sec") val timeSec: Int = 0,
    val at: String? = null
)
