/*
 * Shows the daily quiz built from the DailyViewModel state of the shared owner and sends the
 * player to the result screen when the quiz is done. Quiz fields fall back to empty values until
 * the state is Success with a quiz. The selected date, in API query format, serves both as the
 * test id and as the Result route argument.
 */
package com.dalrovo.newcode.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dalrovo.newcode.model.DailyData
import com.dalrovo.newcode.screen.home.QuizScreen
import com.dalrovo.newcode.state.UiState
import com.dalrovo.newcode.utils.DateUtils
import com.dalrovo.newcode.viewmodel.DailyViewModel

// Daily quiz destination; the quiz comes from the DailyViewModel of the captured owner.
internal class QuizScreenContent(
    private val vmOwner: ViewModelStoreOwner,
    private val navController: NavHostController,
) {
    @Composable
    @Suppress("UNUSED_PARAMETER")
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val model = hiltViewModel<DailyViewModel>(vmOwner)
        val dayData by model.uiState.collectAsStateWithLifecycle()
        val daySuccess = dayData as? UiState.Success<*>
        val quiz = (daySuccess?.data as DailyData?)?.quiz
        val selectedDate by model.selectedDate.collectAsStateWithLifecycle()
        val dateQuery = DateUtils.toApiQueryFormat(selectedDate)
        val questions = quiz?.questionList.orEmpty()
        // A blank or missing title falls back to "Daily Quiz"; for example, "  " shows "Daily
        // Quiz".
        val title = quiz?.title?.takeIf { it.isNotBlank() } ?: "Daily Quiz"
        val totalTime = quiz?.totalTime.orEmpty()
        val rightMark = quiz?.rightMark.orEmpty()
        val wrongMark = quiz?.wrongMark.orEmpty()
        // Rebuilt when dateQuery changes, so the result always carries the currently selected
        // date.
        val navigateToResult =
            remember(navController, dateQuery) {
                {
                    navController.navigate(
                        Routes.Result(dateQuery),
                    ) {
                        // Drops the finished quiz from the back stack, so going back from the
                        // result does not reopen it.
                        popUpTo(Routes.Quiz) { inclusive = true }
                    }
                    Unit
                }
            }
        // Stable back callback; let { } turns popIfResumed's result into Unit.
        val createPopBreadcrumb = remember(navController) { { popIfResumed(navController).let { } } }

        QuizScreen(
            questionList = questions,
            title = title,
            totalTime = totalTime,
            testId = dateQuery,
            rightMark = rightMark,
            wrongMark = wrongMark,
            onComplete = navigateToResult,
            onBack = createPopBreadcrumb,
        )
    }
}
