package com.dalrovo.newcode.model

/** One section's score breakdown row. */
data class SectionUi(
    val key: String, val name: LangText, val questions: Int = 0, val right: Int = 0,
    val wrong: Int = 0, val skipped: Int = 0, val score: String = "",
)
