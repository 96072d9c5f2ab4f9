/*
 * Holds per-section counts and score; key defaults to an empty string, while hi and en stay null
 * when absent.
 */
package com.dalrovo.newcode.model

data class TsSection(
    val key: String = "",
    val hi: String? = null,
    val en: String? = null,
    val questions: Int = 0,
    val right: Int = 0,
    val wrong: Int = 0,
    val skipped: Int = 0,
    val score: Double = 0.0,
)
