/*
 * Shows the quiz result screen and routes its try-again action. For quizType "2" it sets a
 * remembered flag. While the flag is set, DailyViewModel state from the shared vmOwner is
 * collected, and each value is handed to quizResultLoadCheck, which either opens the quiz or
 * clears the flag. Other quiz types go straight to a fresh TopicQuiz.
 */
package com.dalrovo.newcode.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.dalrovo.newcode.screen.home.QuizResultRoute
import com.dalrovo.newcode.viewmodel.DailyViewModel

// Quiz result destination; a daily re-attempt waits for the day's data before reopening the quiz.
internal class QuizResultContent(
    private val vmOwner: ViewModelStoreOwner,
    private val navController: NavHostController,
) {
    @Composable
    @Suppress("UNUSED_PARAMETER")
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val resultRoute = entry.toRoute<Routes.Result>()
        val model = hiltViewModel<DailyViewModel>(vmOwner)
        val context = LocalContext.current
        val reAttempting = remember { mutableStateOf(false) }
        if (reAttempting.value) {
            val dayData = model.uiState.collectAsStateWithLifecycle()
            // Keyed on the state value, so the check runs once right away and again on each new
            // value; a Loading value does nothing and waits for the next one.
            LaunchedEffect(dayData.value) {
                quizResultLoadCheck(
                    navController = navController,
                    context = context,
                    dayState = dayData,
                    entry = entry,
                    reAttempting = reAttempting,
                )
            }
        }
        // Remembered per navController so QuizResultRoute gets a stable callback; let { } discards
        // popIfResumed's result.
        val popBreadcrumb = remember(navController) { { popIfResumed(navController).let { } } }
        QuizResultRoute(
            onBack = popBreadcrumb,
            reAttempting = reAttempting.value,
            onTryAgain = {
                if (resultRoute.quizType == "2") {
                    reAttempting.value = true
                } else {
                    // topic quiz - replace this result with a fresh attempt
                    navController.navigate(
                        Routes.TopicQuiz(resultRoute.quizId, resultRoute.quizType, resultRoute.courtesy),
                    ) {
                        // Removes this result entry, so going back from the new attempt skips the
                        // old result.
                        popUpTo(entry.destination.id) { inclusive = true }
                    }
                }
            },
        )
    }
}
