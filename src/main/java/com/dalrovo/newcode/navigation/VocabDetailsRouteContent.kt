/*
 * Builds the vocab details destination. It decodes the epoch day and start index from the route
 * and shows VocabDetailsScreen. Its VocabListViewModel is scoped to the vocab list entry when one
 * is on the back stack, so details and list share one view model.
 */
package com.dalrovo.newcode.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.dalrovo.newcode.screen.home.VocabDetailsScreen
import com.dalrovo.newcode.viewmodel.VocabListViewModel

@Suppress("ktlint:standard:function-naming")
@Composable
internal fun VocabDetailsRouteContent(
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    val route = entry.toRoute<Routes.VocabDetails>()
    // Share the view model of the vocab list entry when it is on the back stack.
    val activityEntry =
        androidx.compose.runtime.remember(entry) {
            // getBackStackEntry throws when no VocabList entry exists, as after navigating here
            // straight from the daily screen. runCatching turns that into null, and the current
            // entry then owns the view model.
            runCatching {
                navController.getBackStackEntry<Routes.VocabList>()
            }.getOrNull() ?: entry
        }
    val vmStore: ViewModelStoreOwner = activityEntry
    val vocabListViewModel: VocabListViewModel =
        hiltViewModel(
            viewModelStoreOwner = vmStore,
        )
    val onBackClick = remember(navController) { { popIfResumed(navController) } }
    VocabDetailsScreen(
        date = java.time.LocalDate.ofEpochDay(route.epochDay),
        startIndex = route.index,
        viewModel = vocabListViewModel,
        onBack = onBackClick,
    )
}
