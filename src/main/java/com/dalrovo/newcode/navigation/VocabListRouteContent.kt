/*
 * Builds the vocab list destination. VocabListScreen gets a back callback through popIfResumed and
 * a word callback that pushes Routes.VocabDetails with the date as an epoch day and the word
 * index. VocabDetailsRouteContent looks up this entry to share its view model.
 */
package com.dalrovo.newcode.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.dalrovo.newcode.screen.home.VocabListScreen
import java.time.LocalDate

@Suppress("ktlint:standard:function-naming")
@Composable
internal fun VocabListRouteContent(
    navController: NavHostController,
) {
    val onBackClick = remember(navController) { { popIfResumed(navController) } }
    val onWordClick =
        remember(navController) {
            { date: LocalDate, index: Int ->
                navController.navigate(
                    Routes.VocabDetails(
                        date.toEpochDay(),
                        index,
                    ),
                )
            }
        }
    VocabListScreen(
        onBack = onBackClick,
        onWordClick = onWordClick,
    )
}
