/*
 * Gson model of one exam entry, with test counts, kinds, packages and access fields;
 * SerializedName maps the snake_case JSON keys.
 */
package com.dalrovo.newcode.model

import com.google.gson.annotations.SerializedName

/**
 * exam defaults to an empty string rather than null, while name, passTill and webUrl stay
 * nullable; counts default to zero and lists to empty when keys are absent.
 */
data class TsExam(
    val exam: String = "",
    val name: String? = null,
    val tests: Int = 0,
    @SerializedName("open_now") val openNow: Int = 0,
    val free: Int = 0,
    val taken: Int = 0,
    val kinds: List<TsKind> = emptyList(),
    @SerializedName("all_open") val allOpen: Boolean = false,
    @SerializedName("pass_till") val passTill: String? = null,
    val packages: List<TsPackage> = emptyList(),
    @SerializedName("web_url") val webUrl: String? = null
)
