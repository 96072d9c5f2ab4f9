/*
 * Turns a saved QuizAttemptEntity into a QuizResult summary for display. toResult parses the
 * attempt's questions JSON, classifies each question with statusOf, counts the outcomes, scores
 * them with rightMark and wrongMark, and groups statuses by topic name through topicData.
 * QuizResult derives ratios from those counts, and asMarksText, asClockText and asDayText turn
 * numbers into display text.
 */
package com.dalrovo.newcode.model

import com.dalrovo.newcode.roomdatabase.entity.QuizAttemptEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.collections.emptyList
import kotlin.math.roundToInt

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
     * Divides by attempted, not total: 6 correct and 2 wrong with 4 skipped gives 0.75, and
     * nothing attempted returns 0 instead of dividing by zero.
     */
    val accuracy: Float
        get() = if (attempted == 0) 0f else correct.toFloat() / attempted

    /**
     * Integer division truncates, so 125 seconds over 4 questions gives 31.
     */
    val perQuestionSec: Int
        get() = if (total == 0) 0 else timeTakenSec / total

    // normalized helpers, clamped to 0..1
    val scoreProgress: Float
        get() = if (maxScore <= 0) 0f
        else (score / maxScore).toFloat().coerceIn(0f, 1f)

    /**
     * Clamped, so running past the time limit still reads as 1.
     */
    val timeProgress: Float
        get() = if (totalTimeSec <= 0) 0f
        else (timeTakenSec.toFloat() / totalTimeSec.toFloat()).coerceIn(0f, 1f)

}

/**
 * The comparison is exact, so any non-blank answer that differs from rightOption in any character
 * counts as wrong.
 */
fun QuizQuestion.statusOf(): QuestionStatus = when {
    qusCorrect.isNullOrBlank() -> QuestionStatus.SKIPPED
    qusCorrect == rightOption -> QuestionStatus.CORRECT
    else -> QuestionStatus.WRONG
}

/** Whole marks without decimals, otherwise up to two places with trailing zeros dropped. */
fun Double.asMarksText(): String =
    if (this % 1.0 == 0.0) toInt().toString()
    else "%.2f".format(this).trimEnd('0').trimEnd('.')

/** Seconds as mm:ss. */
fun Int.asClockText(): String = "%02d:%02d".format(this / 60, this % 60)

/** Map one saved attempt to a result; an unreadable snapshot gives an empty question list. */
fun QuizAttemptEntity.toResult(gson: Gson = Gson()): QuizResult {
    val detail = runCatching {
        // The anonymous TypeToken keeps the generic List<QuizQuestion> type, so Gson builds
        // QuizQuestion objects instead of maps.
        gson.fromJson<List<QuizQuestion>>(
            questionsJson, object : TypeToken<List<QuizQuestion>>() {}.type
        )
    }.getOrNull() ?: emptyList()

    val statuses = detail.map { it.statusOf() }               // index == question number - 1
    val correct = statuses.count { it == QuestionStatus.CORRECT }
    val wrong = statuses.count { it == QuestionStatus.WRONG }
    val skipped = statuses.count { it == QuestionStatus.SKIPPED }
    // Time is spread evenly over the questions, e.g. 300 s over 8 questions gives 37.5 s each, and
    // every per-topic time is derived from this value.
    val perQ = if (detail.isEmpty()) 0f else timeTakenSec / detail.size.toFloat()

    // Pairs each status with its question's topic; null topic names become empty strings, group
    // together, and topicData shows them as General.
    val topics = statuses
        .mapIndexed { index, status -> detail[index].topicName.orEmpty() to status }
        .groupBy({ it.first }, { it.second })
        .map { (name, list) -> topicData(name, list, perQ) }

    // Each wrong answer subtracts wrongMark, so the score can go negative, e.g. 7 right and 3
    // wrong at 2 and 0.5 gives 12.5 out of 20; skipped questions cost nothing.
    return QuizResult(
        title = title.ifBlank { "Quiz" },
        subtitle = "${detail.size} questions · Submitted ${submittedAt.asDayText()}",
        total = detail.size,
        correct = correct,
        wrong = wrong,
        skipped = skipped,
        score = correct * rightMark - wrong * wrongMark,
        maxScore = detail.size * rightMark,
        timeTakenSec = timeTakenSec,
        totalTimeSec = totalTimeSec,
        topics = topics,
        questions = detail.indices.map { QuestionData(number = it + 1, status = statuses[it]) },
        solutions = detail
    )
}

private fun topicData(name: String, statuses: List<QuestionStatus>, perQ: Float): TopicData {
    val correct = statuses.count { it == QuestionStatus.CORRECT }
    val wrong = statuses.count { it == QuestionStatus.WRONG }
    val skipped = statuses.count { it == QuestionStatus.SKIPPED }
    val answered = correct + wrong
    // This percentage counts skipped questions, unlike the accuracy text below: 3 correct, 1 wrong
    // and 1 skipped gives 60 here but 75% there.
    val accuracy = if (statuses.isEmpty()) 0 else ((correct * 100f) / statuses.size).roundToInt()
    return TopicData(
        name = name.ifBlank { "General" },
        total = statuses.size,
        correct = correct,
        wrong = wrong,
        skipped = skipped,
        percentage = accuracy,
        time = (statuses.size * perQ).roundToInt().asClockText(),
        average = perQ.roundToInt().asClockText(),
        accuracy = if (answered == 0) "—" else "${((correct * 100f) / answered).roundToInt()}%",
        tip = when {
            statuses.isEmpty() -> ""
            // The branches are checked in order on that skip-inclusive percentage, so a topic at
            // 50 with more skipped than answered gets the blank-topic tip rather than weak area.
            accuracy >= 80 -> "Strong here. Keep it as a scoring section and move on."
            accuracy >= 65 -> "Nearly there — revise the ones you got wrong before the next test."
            skipped > answered -> "Mostly left blank. Give this topic a dedicated practice round."
            else -> "Weak area. Read the explanations for every wrong answer here."
        }
    )
}

/**
 * Formats epoch milliseconds as day and short month in the device's default locale and time zone,
 * e.g. 05 Mar.
 */
private fun Long.asDayText(): String =
    SimpleDateFormat("dd MMM", Locale.getDefault()).format(Date(this))
