/*
 * Builds the grey placeholders shown while screens load. Each screen-level function fills the
 * given modifier with a fixed number of items and has scrolling turned off. Each card-level
 * function lays out Blocks in the shape of the card it stands in for. CourseSkeletons uses
 * SubjectCardSkeleton and LessonCardSkeleton as its grid and list items. Every grey shape comes
 * from the private Block, a rounded surfaceVariant box on a surface-coloured card.
 */
package com.dalrovo.newcode.compnats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * Loading placeholders of the list screens: grey blocks laid out like the cards they stand for.
 * The list bodies use the shared item lambdas of ComposableSingletons$SkeletonScreensKt.
 */

/** Course and test lists while loading. */
@Composable
fun CourseSkeleton(modifier: Modifier = Modifier) {
    // Six items with 12dp gaps and 16dp padding all round. Scrolling is off so the placeholder
    // cannot be flung.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        userScrollEnabled = false,
    ) {
        items(6, itemContent = `ComposableSingletons$SkeletonScreensKt`.`lambda-1`)
    }
}

/** Editorials of a category while loading. */
@Composable
fun CategorySkeleton(modifier: Modifier = Modifier) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = 8.dp),
        userScrollEnabled = false,
    ) {
        items(6, itemContent = `ComposableSingletons$SkeletonScreensKt`.`lambda-4`)
    }
}

/** Editorial reading page while loading: image, title, meta line and paragraphs. */
@Composable
fun EditorialDetailsSkeleton(modifier: Modifier = Modifier) {
    // verticalScroll with enabled = false clips overflowing blocks instead of letting them scroll.
    // Because padding comes after verticalScroll, it pads the content inside the scroll, not the
    // viewport.
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState(), enabled = false).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // A 190dp hero block, then two title lines at 90% and 60% width, so the title edge looks
        // ragged like real text.
        Block(Modifier.fillMaxWidth().height(190.dp), 16.dp)
        Block(Modifier.fillMaxWidth(0.9f).height(22.dp))
        Block(Modifier.fillMaxWidth(0.6f).height(22.dp))
        Block(Modifier.width(140.dp).height(12.dp))
        // Three paragraphs of four lines each, with the last two lines shortened to 95% and 70%.
        // An 8dp spacer after each paragraph adds to the column's 10dp spacing.
        repeat(3) {
            Block(Modifier.fillMaxWidth().height(12.dp))
            Block(Modifier.fillMaxWidth().height(12.dp))
            Block(Modifier.fillMaxWidth(0.95f).height(12.dp))
            Block(Modifier.fillMaxWidth(0.7f).height(12.dp))
            Spacer(Modifier.height(8.dp))
        }
    }
}

/** Course card: banner, title, subtitle and price line. */
@Composable
fun CourseCardSkeleton() {
    // clip comes before background, so the card's fill has 16dp corners. The 12dp padding after
    // background is the card's inner padding.
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.surface).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Block(Modifier.fillMaxWidth().height(140.dp), 12.dp)
        Block(Modifier.fillMaxWidth(0.75f).height(18.dp))
        Block(Modifier.fillMaxWidth(0.45f).height(12.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            Block(Modifier.width(70.dp).height(14.dp))
            Block(Modifier.width(50.dp).height(14.dp))
        }
    }
}

/** Subject tile of a grid: icon and name. */
@Composable
fun SubjectCardSkeleton() {
    // This 6dp padding comes before clip, so it acts as a margin around the card within its grid
    // cell, on top of the grid's own spacing.
    Column(
        Modifier.padding(6.dp).fillMaxWidth().clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.surface).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // aspectRatio(1f) makes the height equal the resolved width, giving a square at half the
        // card width.
        Block(Modifier.fillMaxWidth(0.5f).aspectRatio(1f), 12.dp)
        Block(Modifier.fillMaxWidth(0.8f).height(12.dp))
    }
}

/** Lesson row: thumbnail, title and duration. */
@Composable
fun LessonCardSkeleton() {
    // Padding before clip acts as a margin: 16dp at the sides and 6dp above and below, so 12dp
    // between rows. The 10dp after background is the card's inner padding.
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp).clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.surface).padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 96x60dp thumbnail with 10dp corners.
        Block(Modifier.size(width = 96.dp, height = 60.dp), 10.dp)
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Block(Modifier.fillMaxWidth(0.85f).height(14.dp))
            Block(Modifier.width(60.dp).height(10.dp))
        }
    }
}

/** Editorial row: thumbnail and three text lines. */
@Composable
fun EditorialItemSkeleton() {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp).clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.surface).padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Same 104x64dp size and 10dp corners as the thumbnail in EditorialItem.
        Block(Modifier.size(width = 104.dp, height = 64.dp), 10.dp)
        // The column is fixed at the 64dp thumbnail height. The three lines take 12+8+12+8+10 =
        // 50dp, leaving 14dp free at the bottom, so the row height does not depend on them.
        Column(Modifier.weight(1f).height(64.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Block(Modifier.fillMaxWidth(0.9f).height(12.dp))
            Block(Modifier.fillMaxWidth(0.65f).height(12.dp))
            Block(Modifier.width(70.dp).height(10.dp))
        }
    }
}

@Composable
private fun Block(modifier: Modifier, radius: Dp = 6.dp) {
    // An empty Box takes its size only from the modifier, so every caller gives a width and a
    // height or an aspect ratio. Clipping before background makes the fill follow the radius,
    // which defaults to 6dp.
    Box(
        modifier.clip(RoundedCornerShape(radius))
            .background(MaterialTheme.colorScheme.surfaceVariant),
    )
}
