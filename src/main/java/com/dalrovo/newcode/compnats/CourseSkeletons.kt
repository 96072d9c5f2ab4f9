package com.dalrovo.newcode.compnats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Loading placeholders of the Course tab and the course video screen (the course part of the
// skeleton screens; see ComposableSingletons$SkeletonScreensKt lambda-1..3).

/** Grey bar standing in for a line of text or an image. */
@Composable
private fun Bone(width: Dp? = null, height: Dp, modifier: Modifier = Modifier) {
    Box(
        modifier
            .then(if (width == null) Modifier.fillMaxWidth() else Modifier.size(width, height))
            .height(height)
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant),
    )
}

/** Card frame shared by the skeleton cards. */
@Composable
private fun SkeletonCard(content: @Composable () -> Unit) {
    Box(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(MaterialTheme.colorScheme.surface)
            .padding(14.dp),
    ) { content() }
}

/** Course list while loading: five course card placeholders. */
@Composable
fun CourseSkeleton(modifier: Modifier = Modifier) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        userScrollEnabled = false,
    ) {
        items(5) { CourseCardSkeleton() }
    }
}

@Composable
fun CourseCardSkeleton() = SkeletonCard {
    Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Bone(130.dp, 90.dp)
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Bone(height = 14.dp)
                Bone(120.dp, 12.dp)
            }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Bottom) {
            Bone(80.dp, 22.dp)
            Bone(90.dp, 40.dp)
        }
    }
}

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
        items(6) { SubjectCardSkeleton() }
    }
}

@Composable
fun SubjectCardSkeleton() = SkeletonCard {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Bone(40.dp, 40.dp)
        Bone(height = 14.dp)
        Bone(60.dp, 12.dp)
    }
}

/** Lesson list while loading. */
@Composable
fun LessonSkeleton(modifier: Modifier = Modifier) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        userScrollEnabled = false,
    ) {
        items(6) { LessonCardSkeleton() }
    }
}

@Composable
fun LessonCardSkeleton() = SkeletonCard {
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Bone(36.dp, 36.dp)
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Bone(height = 14.dp)
            Bone(100.dp, 12.dp)
        }
    }
}
