/*
 * Hosts the app's typed navigation graph and keeps the home activity's chrome in step with the
 * visible screen. The current back stack entry is watched as state, and from it the code works out
 * whether the start destination is showing and whether a quiz is open. An effect pushes these into
 * the bottom bar, the status bar color and onHomeChromeVisible. Daily, quiz and result screens get
 * the view model store owner from outside the NavHost.
 */
package com.dalrovo.newcode.navigation

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.dalrovo.newcode.screen.practice.findHomeActivity

@Composable
fun AppNavGraph(
    modifier: Modifier = Modifier,
    startDestination: Routes = Routes.Daily,
    navController: NavHostController = rememberNavController(),
    onHomeChromeVisible: (Boolean) -> Unit = {},
) {
    val colorScheme = MaterialTheme.colorScheme
    // Read outside the NavHost, where each destination would get its own back stack entry as
    // owner; this throws if no owner is provided.
    val modalOwner = checkNotNull(LocalViewModelStoreOwner.current)
    val homeActivity = LocalContext.current.findHomeActivity()
    val backStackEntry by navController.currentBackStackEntryAsState()
    // With no entry yet, this is true, so the start destination counts as showing and the chrome
    // begins visible.
    val startRoute = backStackEntry?.destination?.hasRoute(startDestination::class) ?: true
    val isDailyWordsRoot = startRoute && startDestination is Routes.Daily
    val currentDestination = backStackEntry?.destination
    val dailyWordsTrivialNavExit =
        currentDestination?.hasRoute(Routes.Quiz::class) == true
    // This reruns each time startRoute or the quiz flag flips, and nothing from one run needs
    // undoing, so onDispose is empty.
    DisposableEffect(homeActivity, startRoute, dailyWordsTrivialNavExit) {
        homeActivity?.setBottomBarVisible(startRoute)
        onHomeChromeVisible(startRoute)
        // The primary color applies on the Daily root and on Quiz. Any other screen, or a start
        // destination other than Daily, resets it to null.
        val useDailyVocabStatus = isDailyWordsRoot || dailyWordsTrivialNavExit
        if (useDailyVocabStatus) {
            homeActivity?.setDailyStatusBarColor(colorScheme.primary.toArgb())
        } else {
            homeActivity?.setDailyStatusBarColor(null)
        }
        onDispose { }
    }
    // Its cleanup runs when the graph leaves composition or either key changes, and it leaves the
    // bottom bar shown and the status color cleared.
    DisposableEffect(homeActivity, onHomeChromeVisible) {
        onDispose {
            onHomeChromeVisible(true)
            homeActivity?.setBottomBarVisible(true)
            homeActivity?.setDailyStatusBarColor(null)
        }
    }
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier,
    ) {
        composable<Routes.Daily> {
            DailyRouteContent(
                navController = navController,
                vmOwner = modalOwner,
            )
        }
        composable<Routes.VocabList> {
            VocabListRouteContent(navController = navController)
        }
        composable<Routes.VocabDetails> {
            VocabDetailsRouteContent(navController = navController, entry = it)
        }
        composable<Routes.EditorialDetails> {
            EditorialDetailsRouteContent(navController = navController, entry = it)
        }
        composable<Routes.TopicQuiz>(
            content = TopicQuizDestination(navController = navController, cs = colorScheme).content,
        )
        composable<Routes.Categories>(
            content = EditorialCategoryDestination(navController = navController).content,
        )
        composable<Routes.Category>(
            content = CategoryDestination(navController = navController).content,
        )
        composable<Routes.Quiz> {
            // The call returns a content function, which is invoked with the animated scope and
            // the back stack entry.
            QuizScreenContent(vmOwner = modalOwner, navController = navController)(this, it)
        }
        composable<Routes.Result> {
            QuizResultContent(vmOwner = modalOwner, navController = navController)(this, it)
        }
    }
}

// Pops only while the current entry is resumed, so repeated back taps during a transition are ignored.
internal fun popIfResumed(controller: NavHostController) {
    // A null entry, or any state below RESUMED, skips the pop.
    if (controller.currentBackStackEntry?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
        controller.popBackStack()
    }
}

// Both forms would compile to popIfResumed(NavHostController); the extension gets its own JVM name.
@JvmName("popIfResumedExt")
internal fun NavHostController.popIfResumed() = popIfResumed(this)
