/*
 * Option identified by a string key, with optional hi and en texts.
 */
package com.dalrovo.newcode.model

data class TsOption(
    val key: String = "",
    val hi: String? = null,
    val en: String? = null
)
