/*
 * Builds the editorial details destination by decoding the typed Routes.EditorialDetails arguments
 * from the back stack entry and forwarding id and userType to EditorialDetailsScreen. Back goes
 * through popIfResumed, and a link in the screen pushes Routes.TopicQuiz with the three strings
 * the screen supplies.
 */
package com.dalrovo.newcode.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.dalrovo.newcode.screen.practice.EditorialDetailsScreen

@Suppress("ktlint:standard:function-naming")
@Composable
internal fun EditorialDetailsRouteContent(
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    val route = entry.toRoute<Routes.EditorialDetails>()
    val editorialId = route.id
    val editorialUserType = route.userType
    // Remembered per navController, so the screen gets a stable lambda across recompositions.
    val onBackClick = remember(navController) { { popIfResumed(navController) } }
    val onQuizClick =
        remember(navController) {
            { testId: String, testType: String, courtesy: String ->
                navController.navigate(
                    Routes.TopicQuiz(testId, testType, courtesy),
                )
            }
        }
    EditorialDetailsScreen(
        id = editorialId,
        userType = editorialUserType,
        onBack = onBackClick,
        onLink = onQuizClick,
    )
}
