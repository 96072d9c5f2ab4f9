/*
 * Holds one topic's result summary: question counts and ready-formatted text values for display.
 */
package com.dalrovo.newcode.model

/**
 * Counts and percentage are Ints, while time, average and accuracy are already strings.
 */
data class TopicData(
    val name: String,
    val total: Int,
    val correct: Int,
    val wrong: Int,
    val skipped: Int,
    val percentage: Int,
    val time: String,
    val average: String,
    val accuracy: String,
    val tip: String
)
