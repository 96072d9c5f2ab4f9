package com.dalrovo.newcode.model

import kotlin.collections.emptyList

data class QuizResult(
    val title: String,
    val subtitle: String,
    val total: Int,
    val correct: Int,
    val wrong: Int,
    val skipped: Int,
    val score: Double,
    val maxScore: Double,
    val timeTakenSec: Int,
    val totalTimeSec: Int,
    val topics: List<TopicData>,
    val questions: List<QuestionData>,
    val solutions: List<QuizQuestion> = emptyList()


){
    val attempted: Int get() = correct + wrong

    /**
     * Divides by attempted, not total, so 6 correct of 8 attempted gives 0.75. Zero attempts gives
     * 0 instead of dividing by zero.
     */
    val accuracy: Float
        get() = if (attempted == 0) 0f else correct.toFloat() / attempted

    /**
     * Integer division truncates, so 125 seconds over 10 questions gives 12.
     */
    val perQuestionSec: Int
        get() = if (total == 0) 0 else timeTakenSec / total

    // normalized helpers, clamped to 0..1
    val scoreProgress: Float
        get() = if (maxScore <= 0) 0f
        else (score / maxScore).toFloat().coerceIn(0f, 1f)

    val timeProgress: Float
        get() = if (totalTimeSec <= 0) 0f
        else (timeTakenSec.toFloat() / totalTimeSec.toFloat()).coerceIn(0f, 1f)

}
