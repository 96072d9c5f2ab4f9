/*
 * Turns screen state handed in at construction into callbacks and plain values for
 * AllQuestionsDrawer when invoked as a composable. The mutable states are read through value
 * during composition, so the drawer receives snapshots. The callbacks launch suspend pager and
 * drawer animations on the given scope.
 */
package com.dalrovo.newcode.screen.home

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.dalrovo.newcode.model.QuizQuestion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Drawer content listing all questions; picking one scrolls the pager there and closes the drawer. */
class QuizScreenContent internal constructor(
    private val questions: List<QuizQuestion>,
    private val currentQuestion: Int,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val drawerState: DrawerState,
    private val selectedAnswers: MutableState<Map<Int, Int>>,
    private val markedQuestions: MutableState<Set<Int>>,
    private val submitted: MutableState<Boolean>,
    private val showConfirm: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Keyed on scope, pagerState and drawerState, so the same lambda survives recomposition
        // until one of them changes.
        val onPageSelected: (Int) -> Unit = remember(scope, pagerState, drawerState) {
            { index: Int ->
                scope.launch {
                    pagerState.animateScrollToPage(index)
                }
                // A separate launch lets the drawer close at the same time as the page scroll
                // instead of waiting for the scroll to finish.
                scope.launch {
                    drawerState.close()
                }
            }
        }
        val onDrawerOpen: () -> Unit = remember(scope, drawerState) {
            {
                scope.launch {
                    drawerState.open()
                }
            }
        }
        // Only raises the flag; nothing here shows or clears a dialog.
        val onConfirm = remember {
            {
                showConfirm.value = true
            }
        }
        // Reading each value here subscribes this composition, so any change to these states
        // recomposes it and passes fresh values down.
        AllQuestionsDrawer(
            questions = questions,
            currentQuestion = currentQuestion,
            selectedAnswers = selectedAnswers.value,
            markedQuestions = markedQuestions.value,
            onPageSelected = onPageSelected,
            onDrawerOpen = onDrawerOpen,
            submitted = submitted.value,
            onConfirm = onConfirm,
        )
    }
}
