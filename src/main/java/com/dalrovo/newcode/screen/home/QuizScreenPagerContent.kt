/*
 * Lays out one quiz column in which a horizontal pager of question pages takes all remaining
 * height, with navigation and submit buttons below it. Page changes go through pagerState in the
 * caller's coroutine scope. Answers travel in the shared selectedAnswers map, and submit only
 * raises the showConfirm flag.
 */
package com.dalrovo.newcode.screen.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalrovo.newcode.model.QuizQuestion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * isFirst and isLast both compare against currentQuestion, which should match the page on screen.
 * For example, with 5 questions, index 4 equals lastIndex 4, so isLast is true; with an empty
 * list, lastIndex is -1.
 */
@Composable
internal fun QuizScreenPagerContent(
    padding: PaddingValues,
    pagerState: PagerState,
    currentQuestion: Int,
    questions: List<QuizQuestion>,
    scope: CoroutineScope,
    selectedAnswers: MutableState<Map<Int, Int>>,
    showConfirm: MutableState<Boolean>,
    submitted: MutableState<Boolean>
) {
    // The caller's padding is applied before fillMaxSize, and then a 16dp horizontal inset is
    // added inside it.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // دي علشان الصفحات نفسه
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
            pageSpacing = 16.dp,
            verticalAlignment = Alignment.Top,
            pageContent = { QuizPageContent(questions, selectedAnswers)(this, it) }
        )

        // The buttons below jump with scrollToPage, without animation, to one page before or after
        // currentQuestion.
        Spacer(Modifier.height(10.dp))

        // دي الازرار
        NavigationButtons(
            isFirst = currentQuestion == 0,
            isLast = currentQuestion == questions.lastIndex,
            onPrevious = {
                scope.launch { pagerState.scrollToPage(currentQuestion - 1) }
            },
            onNext = {
                scope.launch { pagerState.scrollToPage(currentQuestion + 1) }
            },
            onSubmit = { showConfirm.value = true },
            submitted = submitted.value,
        )

        Spacer(Modifier.height(6.dp))
    }
}
