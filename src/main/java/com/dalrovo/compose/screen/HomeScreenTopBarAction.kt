/*
 * Draws the Home top bar's calendar button, a 44 dp grey_50 rounded tile whose click only sets
 * showPicker to true; closing the picker is left to whoever owns that state. The icon is drawn on
 * a 20 dp Canvas in LocalContentColor, which IconButton provides.
 */
package com.dalrovo.compose.screen

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.dalrovo.compose.theme.grey_50

/**
 * TopBar `actions` content for the Home screen.
 *
 * Renders a single [IconButton] on a 44 dp `grey_50` square that opens the calendar
 * popup by setting [showPicker].
 */
@Composable
internal fun RowScope.HomeScreenTopBarActionContent(showPicker: MutableState<Boolean>) {
    // Padding comes first, so the 8 dp end gap lies outside the clipped grey tile rather than
    // inside it.
    IconButton(
        onClick = { showPicker.value = true },
        modifier = Modifier
            .padding(end = 8.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(grey_50)
            .size(44.dp),
    ) {
        val glyphColor = LocalContentColor.current
        Canvas(modifier = Modifier.size(20.dp)) {
            val strokeWidth = 2.dp.toPx()
            // Calendar outline with a header line
            drawRoundRect(
                color = glyphColor,
                cornerRadius = CornerRadius(3.dp.toPx()),
                style = Stroke(width = strokeWidth),
            )
            // Header rule at 35% of the height, which is 7 dp down on the 20 dp canvas, spanning
            // its full width.
            drawLine(
                color = glyphColor,
                start = Offset(0f, size.height * 0.35f),
                end = Offset(size.width, size.height * 0.35f),
                strokeWidth = strokeWidth,
            )
        }
    }
}
