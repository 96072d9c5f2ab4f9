/*
 * Test paper description: exam, title, question count, minutes, marks per right and per wrong
 * answer, maximum marks and earlier attempts.
 */
package com.dalrovo.newcode.model

import com.google.gson.annotations.SerializedName

/**
 * Marks are Double so fractional values fit; snake_case keys such as paper_id reach their
 * properties through SerializedName.
 */
data class TsPaper(
    @SerializedName("paper_id") val paperId: Int = 0,
    val exam: String? = null,
    val title: String? = null,
    val questions: Int = 0,
    val minutes: Int = 0,
    @SerializedName("marks_right") val marksRight: Double = 0.0,
    @SerializedName("marks_wrong") val marksWrong: Double = 0.0,
    @SerializedName("max_marks") val maxMarks: Double = 0.0,
    @SerializedName("attempts_before") val attemptsBefore: Int = 0
)
