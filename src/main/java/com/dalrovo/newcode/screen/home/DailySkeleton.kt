package com.dalrovo.newcode.screen.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Placeholder page shown while a day has no data yet: words row, quiz card, editorials card and
 * the closing card, in the order of the loaded page.
 */
internal fun LazyListScope.dailySkeleton() {
    item { with(DailySkeletonSectionItem) { invoke() } }
    item {
        // Not scrollable: the placeholders only hint at the words row.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            userScrollEnabled = false,
        ) {
            items(3) { index -> with(DailySkeletonPlaceholderItem) { invoke(index) } }
        }
    }
    item { with(DailySkeletonSectionItem) { invoke() } }
    item { with(DailySkeletonCardItemA) { invoke() } }
    item { with(DailySkeletonSectionItem) { invoke() } }
    item {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.surface,
            shadowElevation = 2.dp,
        ) {
            DailySkeletonRowsBlock()
        }
    }
    item { Spacer(Modifier.height(12.dp)) }
    item { with(DailySkeletonCardItemB) { invoke() } }
}

/** Grey rounded block; a fixed [width] wins over [widthFraction]. */
@Composable
internal fun Bar(
    width: Dp? = null,
    height: Dp = 12.dp,
    cornerRadius: Dp = 6.dp,
    widthFraction: Float = 1f,
) {
    val size = if (width != null) Modifier.width(width) else Modifier.fillMaxWidth(widthFraction)
    Box(
        size
            .height(height)
            .clip(RoundedCornerShape(cornerRadius))
            .background(MaterialTheme.colorScheme.surfaceVariant),
    )
}

@Composable
internal fun SectionHeaderSkeleton() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Bar(width = 140.dp, height = 18.dp, cornerRadius = 9.dp)
    }
}

/** Card bodies of the skeleton, shared by the card items beside this file. */
internal object ComposableSingletonsDailySkeletonKt {
    // Closing card: tag, title lines, paragraph and button bars
    val lambda2: @Composable () -> Unit = { DailySkeletonBarsBlock() }

    // Word card: image, word, part of speech and meaning lines
    val lambda5: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Bar(height = 150.dp, cornerRadius = 12.dp)
            Bar(height = 22.dp, widthFraction = 0.6f)
            Bar(height = 12.dp, widthFraction = 0.35f)
            Bar(widthFraction = 1.0f)
            Bar(widthFraction = 0.8f)
        }
    }

    // Placeholder card: avatar with two text lines, then a wide block
    val lambda9: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Bar(width = 44.dp, height = 44.dp, cornerRadius = 22.dp)
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Bar(height = 14.dp, widthFraction = 0.55f)
                    Bar(height = 11.dp, widthFraction = 0.35f)
                }
            }
            Spacer(Modifier.height(4.dp))
            Bar(height = 46.dp, widthFraction = 1.0f, cornerRadius = 14.dp)
        }
    }
}
