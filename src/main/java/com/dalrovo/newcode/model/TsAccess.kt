/*
 * Gson model of access state: prime and pass expiry strings, an opens flag and a list of packages.
 */
package com.dalrovo.newcode.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so JSON keys that are missing leave false, null or an empty list.
 */
data class TsAccess(
    val prime: Boolean = false,
    @SerializedName("prime_till") val primeTill: String? = null,
    @SerializedName("pass_till")  val passTill: String? = null,
    val opens: Boolean = false,
    val packages: List<TsPackage> = emptyList()
)
