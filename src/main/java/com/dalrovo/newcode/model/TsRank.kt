/*
 * Holds rank, percentile and score figures for one result and for its series.
 */
package com.dalrovo.newcode.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps snake_case JSON keys such as show_rank onto camelCase properties, and every
 * number or flag defaults to zero or false.
 */
data class TsRank(
    val rank: Int = 0,
    val total: Int = 0,
    val percentile: Double = 0.0,
    val band: String? = null,
    @SerializedName("show_rank") val showRank: Boolean = false,
    @SerializedName("first_score") val firstScore: Double = 0.0,
    val topper: Double = 0.0,
    val average: Double = 0.0,
    @SerializedName("series_rank") val seriesRank: Int = 0,
    @SerializedName("series_total") val seriesTotal: Int = 0,
    @SerializedName("series_percentile") val seriesPercentile: Double = 0.0,
)
