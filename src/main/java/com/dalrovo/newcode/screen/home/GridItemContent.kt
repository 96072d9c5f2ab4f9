/*
 * Renders one cell of the question grid: it turns a zero-based index into the shown number, works
 * out the current, answered and marked flags, and passes QuestionNumber a click action tied to
 * that index.
 */
package com.dalrovo.newcode.screen.home

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dalrovo.newcode.model.QuizQuestion

class GridItemContent(
    private val items: List<QuizQuestion>,
    private val currentQuestion: Int,
    private val selectedAnswers: Map<Int, Int>,
    private val markedQuestions: Set<Int>,
    private val onQuestionClick: (Int) -> Unit
) {
    @Composable
    operator fun invoke(gridItemScope: LazyGridItemScope, index: Int) {
        items[index]
        val questionNum = index + 1
        val isCurrent = index == currentQuestion
        val isSelected = selectedAnswers.containsKey(index)
        val isMarked = markedQuestions.contains(index)
        // Keying remember on the callback and the index keeps the same action across
        // recompositions until either one changes.
        val onClick = remember(onQuestionClick, index) { QuestionClickAction(onQuestionClick, index) }
        QuestionNumber(
            num = questionNum,
            isCurrent = isCurrent,
            isSelected = isSelected,
            isMarked = isMarked,
            onClick = onClick
        )
    }
}
