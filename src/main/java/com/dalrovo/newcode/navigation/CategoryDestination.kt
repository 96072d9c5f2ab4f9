/*
 * Builds the composable body for the category route. It reads the category id from the entry's
 * typed route and shows the category screen. Back presses and editorial clicks from that screen
 * become navigation calls on the shared controller.
 */
package com.dalrovo.newcode.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute

import com.dalrovo.newcode.screen.practice.CategoryScreen
import com.dalrovo.preferences.AppPreferenceManager

// Screen content for the Routes.Category destination.
internal class CategoryDestination(
    private val navController: NavHostController,
) {
    /**
     * An editorial click sends the editorial id plus the stored prime value from preferences. A
     * blank or whitespace-only stored value is replaced with "0", so the route argument is never
     * blank.
     */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        val context = LocalContext.current
        val catId = entry.toRoute<Routes.Category>().catId
        CategoryScreen(
            initialCatId = catId,
            onBack = { navController.popIfResumed() },
            onEditorialClick = { editorial ->
                navController.navigate(
                    Routes.EditorialDetails(
                        editorial.id,
                        AppPreferenceManager.getPrimeActive(context).ifBlank { "0" },
                    ),
                )
            },
        )
    }
}
