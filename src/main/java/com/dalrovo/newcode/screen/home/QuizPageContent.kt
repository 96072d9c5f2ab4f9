/*
 * Renders one pager page as a QuizItem for the question at that index, showing its saved answer
 * and writing new choices back into the shared answers state.
 */
package com.dalrovo.newcode.screen.home

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.dalrovo.newcode.model.QuizQuestion

internal class QuizPageContent(
    private val questions: List<QuizQuestion>,
    private val selectedAnswers: MutableState<Map<Int, Int>>
) {
    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        index: Int
    ) {
        val question = questions[index]
        val answers by selectedAnswers
        val selectedAnswer = answers[index]
        // Each call replaces the map with a copy that maps this page's index to the chosen answer,
        // so choosing 2 on page 0 stores 0 to 2.
        val onAnswerSelected: (Int) -> Unit = remember(index) {
            { answerIndex ->
                selectedAnswers.value += (index to answerIndex)
            }
        }
        QuizItem(
            question = question,
            questionNumber = index + 1,
            selectedAnswer = selectedAnswer,
            onAnswerSelected = onAnswerSelected
        )
    }
}
