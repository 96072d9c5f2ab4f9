/*
 * Gson model of one kind with counts of tests, open and free ones; open_now maps to openNow.
 */
package com.dalrovo.newcode.model

import com.google.gson.annotations.SerializedName

data class TsKind(
    val kind: String = "",
    val title: String? = null,
    val tests: Int = 0,
    @SerializedName("open_now") val openNow: Int = 0,
    val free: Int = 0
)
