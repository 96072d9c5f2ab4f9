/*
 * A submitted quiz attempt, with its timing, marks and questions as JSON, one row per quiz id.
 */
package com.dalrovo.newcode.roomdatabase.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "quiz_attempts")
data class QuizAttemptEntity(
    @PrimaryKey val quizId: String,
    val title: String,
    val submittedAt: Long,
    val timeTakenSec: Int,
    val totalTimeSec: Int,
    val rightMark: Double,
    val wrongMark: Double,
    val questionsJson: String
)
