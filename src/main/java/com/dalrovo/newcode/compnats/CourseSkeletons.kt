/*
 * Loading placeholders for the course video screen: six subject tiles in a two-column grid and six
 * lesson rows in a list. They use the same padding and spacing as the real grid and list, so the
 * switch to content does not shift the layout. Scrolling is off because the placeholder count is
 * fixed.
 */
package com.dalrovo.newcode.compnats

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Loading placeholders of the course video screen, built from the card skeletons of
// SkeletonScreens.kt (ComposableSingletons$SkeletonScreensKt lambda-2 and lambda-3).

/** Subject grid while loading. */
@Composable
fun SubjectSkeleton(modifier: Modifier = Modifier) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        userScrollEnabled = false,
    ) {
        // Six is a fixed count, unrelated to how many subjects or lessons will load.
        items(6) { SubjectCardSkeleton() }
    }
}

/** Lesson list while loading. */
@Composable
fun LessonSkeleton(modifier: Modifier = Modifier) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = 10.dp),
        userScrollEnabled = false,
    ) {
        items(6) { LessonCardSkeleton() }
    }
}
