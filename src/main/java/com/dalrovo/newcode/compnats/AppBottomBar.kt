/*
 * Draws a bottom navigation bar whose background and top border are painted by hand, with an
 * optional floating center button sitting in a semicircular notch. When a center item is given,
 * the same condition drives three things: the notch radius used in drawing, a label-only slot
 * inserted into the row, and the floating button itself. The button is centered horizontally by
 * the Box, and it is lifted by half its size so that its center lands on the bar's top edge, which
 * is also the center of the notch arc. Item clicks go through a remembered lambda that adds haptic
 * feedback before calling back.
 */
package com.dalrovo.newcode.compnats

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrovo.newcode.theme.dmSans

/**
 * Radius of the notch arc. The button's radius is 58 / 2 = 29dp, so a 35dp notch leaves about 6dp
 * of gap around the button.
 */
private val NotchRadius   = 35.dp
/**
 * Height of the content only. The system navigation bar inset is added on top of it, so the drawn
 * background extends under the gesture area.
 */
private val BarHeight     = 68.dp

/**
 * Bottom navigation bar.
 *
 * When [centerItem] is non-null, a notch is cut into the top edge, a floating center
 * button is drawn over it, and the center item's label is inserted into the row at
 * index items.size / 2.
 */
@Composable
fun AppBottomBar(
    items: List<BottomBarItem>,
    selectedIndex: Int,
    onItemClick: (Int) -> Unit,
    centerItem: BottomBarItem? = null,
    onCenterClick: () -> Unit = {}
) {
    val haptic = LocalHapticFeedback.current
    // Read here in composition because the drawBehind lambda is not composable and cannot read
    // MaterialTheme itself.
    val colorScheme = MaterialTheme.colorScheme

    Box(contentAlignment = Alignment.TopCenter) {
        NavigationBar(
            modifier = Modifier
                .height(BarHeight + WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())
                .drawBehind {
                    // Apply the notch cut only when a center button is present.
                    val cutR = if (centerItem != null) NotchRadius.toPx() else 0f
                    // Horizontal midpoint of the bar. It matches the TopCenter alignment of the
                    // button, so the arc and the button line up.
                    val cx = size.width / 2f

                    // The path runs along the notched top edge, then down the right side and
                    // across the bottom, and closes at the top-left. The notch area stays
                    // unfilled, so whatever is behind the transparent container shows through it.
                    val fillPath = Path().apply {
                        topEdge(this, cx, cutR)
                        lineTo(size.width, size.height)
                        lineTo(0f, size.height)
                        close()
                    }
                    drawPath(fillPath, colorScheme.background)

                    // The border strokes only the top edge, including the notch curve. The sides
                    // and bottom get no outline.
                    val borderPath = Path().apply { topEdge(this, cx, cutR) }
                    drawPath(borderPath, colorScheme.outline,
                        style = Stroke(width = 0.5.dp.toPx()))
                },
            containerColor = Color.Transparent,
            tonalElevation = 0.dp,
        ) {
            // The center slot goes in before the item at index items.size / 2. With 4 items it
            // lands before index 2, leaving two items on each side. With 5 items the split is two
            // and three. An empty list gets no slot at all.
            items.forEachIndexed { index, item ->
                // Label-only slot for the center button, inserted at the middle index.
                if (centerItem != null && index == items.size / 2) {
                    // weight(1f) gives the slot the same width as each NavigationBarItem. Bottom
                    // alignment places the label under the raised button, and tapping the label
                    // fires the same callback as the button.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.Bottom)
                            .clickable(onClick = onCenterClick)
                            .padding(bottom = 10.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = centerItem.label,
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = dmSans,
                            maxLines = 1
                        )
                    }
                }

                val selected = index == selectedIndex
                // Keyed on selected and index so the lambda never keeps a stale selection state.
                // Without these keys, the haptic check would use the value from the first
                // composition.
                val onClick = remember(selected, haptic, onItemClick, index) {
                    {
                        // Haptic feedback fires only when switching to another tab. Tapping the
                        // current tab still reports the click.
                        if (!selected) haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                        onItemClick(index)
                    }
                }

                NavigationBarItem(
                    selected = selected,
                    onClick = onClick,
                    icon = {
                        Icon(
                            painterResource(if (selected) item.selectedIcon else item.icon),
                            contentDescription = null,
                            Modifier.size(22.dp)
                        )
                    },
                    label = {
                        Text(
                            text = item.label,

                            fontSize = 11.sp,
                            fontWeight = if (selected) FontWeight.SemiBold
                            else FontWeight.Medium,
                            fontFamily = dmSans,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    },
                    alwaysShowLabel = true,
                    colors = NavigationBarItemDefaults.colors(
                        selectedIconColor = MaterialTheme.colorScheme.primary,
                        selectedTextColor = MaterialTheme.colorScheme.primary,
                        indicatorColor = MaterialTheme.colorScheme.primaryContainer,
                        unselectedIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
                        unselectedTextColor = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                )
            }
        }

        // Only render the FAB when a center button is requested.
        if (centerItem != null) {
            // The y offset is -58 / 2 = -29dp, so the button's center sits at the bar's top edge,
            // where the notch arc is centered.
            FloatingActionButton(
                onClick = onCenterClick,
                modifier = Modifier
                    .offset(y = -CenterButtonSize / 2)
                    .size(CenterButtonSize),
                shape = CircleShape,
                containerColor = colorScheme.background,
                contentColor = colorScheme.primary,
                elevation = FloatingActionButtonDefaults.elevation(
                    defaultElevation = 6.dp,
                    pressedElevation = 8.dp,
                ),
            ) {
                // Unlike the row icons, which have no description because their labels carry the
                // text, this icon has a description taken from the center item's label.
                Icon(
                    painterResource(centerItem.icon),
                    contentDescription = centerItem.label,
                    Modifier.size(26.dp)
                )
            }
        }
    }
}

// ── Drawing helpers ───────────────────────────────────────────────────────────

private fun DrawScope.topEdge(path: Path, cx: Float, r: Float) {
    // Starts at the top-left corner. Both the fill path and the border path build on this same
    // edge.
    path.moveTo(0f, 0f)
    path.lineTo(cx - r, 0f)
    // The arc starts at the left point (cx - r, 0) and sweeps -180°, which dips down into the bar
    // through (cx, r) and ends at (cx + r, 0). When r is 0 the arc collapses to the point (cx, 0),
    // and the edge becomes a straight line.
    path.arcTo(
        rect = Rect(center = Offset(cx, 0f), radius = r),
        startAngleDegrees = 180f,
        sweepAngleDegrees = -180f,
        forceMoveTo = false
    )
    path.lineTo(size.width, 0f)
}

/**
 * The button's diameter. It is used both for the button's size and for the upward offset of half
 * that size.
 */
private val CenterButtonSize = 58.dp
