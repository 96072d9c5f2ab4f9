package com.dalrovo.newcode.model

/**
 * UI representation of a single lesson row.
 * `downloadLabel` defaults to "Download".
 */
data class LessonCardState(
    val title: String,
    val indexNumber: String,
    val sourceTag: String,
    val locked: Boolean = false,
    val hasPdf: Boolean = false,
    val playable: Boolean = false,
    val downloadable: Boolean = false,
    val downloadPercent: Int? = null,
    val downloadLabel: String = "Download",
    val downloaded: Boolean = false
)
