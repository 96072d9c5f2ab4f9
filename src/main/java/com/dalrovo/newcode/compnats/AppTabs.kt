/*
 * Draws a horizontal tab bar as a padded strip holding a rounded track, a coloured pill moved by
 * an animated offset, and a row of clickable labels stacked over the pill. The caller owns the
 * selection: a click only reports its index through onSelect, and the pill and label colours move
 * only once the caller passes that index back as selected.
 */
package com.dalrovo.newcode.compnats

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dalrovo.newcode.theme.googleSans

/**
 * Tab switcher with a rounded, animated "pill" indicator that slides under the
 * selected tab. Works for any number of tabs (equal-width slots).
 */
@Composable
fun AppTabs(
    titles: List<String>,
    selected: Int,
    onSelect: (Int) -> Unit,
    containerColor: Color = MaterialTheme.colorScheme.surface,
) {
    // The early return is required, because with no titles lastIndex is -1 and coerceIn(0, -1)
    // would throw.
    if (titles.isEmpty()) return
    val colors = MaterialTheme.colorScheme
    // Clamps out-of-range input so the pill stays inside the track; with three titles, selected 5
    // becomes 2 and -1 becomes 0.
    val current = selected.coerceIn(0, titles.lastIndex)
    val shape = RoundedCornerShape(16.dp)
    val pillShape = RoundedCornerShape(12.dp)

    Box(
        Modifier
            .fillMaxWidth()
            .background(containerColor)
            .padding(horizontal = 16.dp, vertical = 10.dp)
    ) {
        // BoxWithConstraints measures its content after the 4.dp padding, so maxWidth below is the
        // inner track width.
        BoxWithConstraints(
            Modifier
                .fillMaxWidth()
                .height(46.dp)
                .clip(shape)
                .background(colors.surfaceVariant)
                .padding(4.dp)
        ) {
            // Each title gets an equal share; an inner width of 300dp with three titles gives
            // 100dp per slot.
            val pillWidth = maxWidth / titles.size
            // With 100dp slots, selecting index 2 springs the pill towards an offset of 200dp.
            val indicatorOffset by animateDpAsState(
                targetValue = pillWidth * current,
                animationSpec = spring(dampingRatio = 0.8f, stiffness = 500f),
                label = "tab"
            )

            // Sliding selection pill
            Box(
                Modifier
                    .offset(x = indicatorOffset)
                    .width(pillWidth)
                    .fillMaxHeight()
                    .clip(pillShape)
                    .background(colors.primary)
            )

            // The Row is declared after the pill, so it draws on top of it and receives the
            // clicks. Each child has weight 1f, so the label slots line up with the pill
            // positions.
            Row(Modifier.fillMaxWidth().fillMaxHeight(), horizontalArrangement = Arrangement.Start) {
                titles.forEachIndexed { index, title ->
                    val selectedTab = index == current
                    // Each label animates its own colour, so the old and new tabs fade at the same
                    // time as the pill slides.
                    val textColor by animateColorAsState(
                        if (selectedTab) colors.onPrimary else colors.onSurfaceVariant, label = "tabText")
                    Box(
                        Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .clip(pillShape)
                            .clickable(role = Role.Tab) { onSelect(index) },
                        contentAlignment = Alignment.Center
                    ) {
                        // Single-line text with an ellipsis keeps a long title from growing the
                        // fixed 46dp track.
                        Text(
                            text = title,
                            color = textColor,
                            fontFamily = googleSans,
                            fontWeight = if (selectedTab) FontWeight.Bold else FontWeight.Medium,
                            style = MaterialTheme.typography.labelLarge,
                            maxLines = 1,
                            softWrap = false,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.padding(horizontal = 8.dp)
                        )
                    }
                }
            }
        }
    }
}
