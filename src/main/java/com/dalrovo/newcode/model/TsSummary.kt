/*
 * Holds test counts decoded by Gson, with the JSON key open_now read into openNow.
 */
package com.dalrovo.newcode.model

import com.google.gson.annotations.SerializedName

data class TsSummary(
    val tests: Int = 0,
    @SerializedName("open_now") val openNow: Int = 0,
    val free: Int = 0,
    val taken: Int = 0,
)
