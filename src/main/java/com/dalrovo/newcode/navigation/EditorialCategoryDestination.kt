/*
 * Supplies the composable body for the editorial categories list, which reads no route arguments
 * and only forwards a chosen category id.
 */
package com.dalrovo.newcode.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.dalrovo.newcode.screen.practice.EditorialCategoriesScreen

// Screen content for the editorial categories destination.
internal class EditorialCategoryDestination(
    private val navController: NavHostController,
) {
    /**
     * The back-stack entry is ignored, and each category click pushes a new category destination.
     */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ ->
        EditorialCategoriesScreen(
            onCategoryClicked = { catId -> navController.navigate(Routes.Category(catId)) },
        )
    }
}
