/*
 * Loads a topic quiz through a Hilt view model and renders whatever state that model exposes.
 * Success shows the quiz, an error shows a message with retry, and any other state shows a
 * spinner. The route's test id, type and courtesy text drive both the load and the navigation to
 * the result screen.
 */
package com.dalrovo.newcode.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute

import com.dalrovo.newcode.screen.home.QuizScreen
import com.dalrovo.newcode.screen.home.StateMessage
import com.dalrovo.newcode.state.UiState
import com.dalrovo.newcode.viewmodel.QuizViewModel

// Screen content for the Routes.TopicQuiz destination.
internal class TopicQuizDestination(
    private val navController: NavHostController,
    private val cs: ColorScheme,
) {
    /**
     * The route is decoded from the entry on each recomposition. State is collected with lifecycle
     * awareness, so collection pauses while this entry is not at least started.
     */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        val quizRoute = entry.toRoute<Routes.TopicQuiz>()
        val quizViewModel: QuizViewModel = hiltViewModel()
        // Used for the initial load and for retrying after an error.
        val loadQuiz = {
            quizViewModel.loadTopicQuiz(
                testId = quizRoute.testId,
                testType = quizRoute.testType,
                courtesy = quizRoute.courtesy,
            )
        }
        LaunchedEffect(quizRoute) {
            // Keyed on the route, so the load runs when the destination enters composition and
            // again only if that key changes, not on every recomposition.
            loadQuiz()
        }
        when (
            val state = quizViewModel.topicQuiz.collectAsStateWithLifecycle().value
        ) {
            is UiState.Success -> {
                // Missing fields fall back to empty values. The title falls back to the courtesy
                // text and then to "Quiz": a blank title with courtesy "Abc" shows "Abc". The same
                // view model is passed down to the screen.
                QuizScreen(
                    questionList = state.data.questionList.orEmpty(),
                    title = state.data.title
                        .orEmpty()
                        .ifBlank { quizRoute.courtesy.ifBlank { "Quiz" } },
                    totalTime = state.data.totalTime.orEmpty(),
                    testId = quizRoute.testId,
                    rightMark = state.data.rightMark.orEmpty(),
                    wrongMark = state.data.wrongMark.orEmpty(),
                    testType = quizRoute.testType,
                    onComplete = {
                        navController.navigate(
                            Routes.Result(
                                quizId = quizRoute.testId,
                                quizType = quizRoute.testType,
                                courtesy = quizRoute.courtesy,
                            ),
                        ) {
                            // Popping inclusively removes this quiz entry and everything above it,
                            // so going back from the result screen skips the finished quiz.
                            popUpTo(entry.destination.id) { inclusive = true }
                        }
                    },
                    onBack = { navController.popIfResumed() },
                    viewModel = quizViewModel,
                )
            }

            is UiState.Error -> {
                // Retry reuses loadQuiz with the same route arguments.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(cs.surfaceContainer),
                    contentAlignment = Alignment.Center,
                ) {
                    StateMessage(
                        message = state.message,
                        onRetry = loadQuiz,
                    )
                }
            }

            else -> {
                // Every state other than success or error shows a centered progress indicator on
                // the error view's background.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(cs.surfaceContainer),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(color = cs.primary)
                }
            }
        }
    }
}
