/*
 * Shared building blocks of the paper and result screens: a full-width, surface-coloured card with
 * 14 dp corners, and a small rounded label used for counts and marks.
 */
package com.dalrovo.newcode.screen.test

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Card frame of the test screens; clickable only when [onClick] is given. */
@Composable
internal fun TestCard(onClick: (() -> Unit)?, content: @Composable ColumnScope.() -> Unit) {
    val shape = RoundedCornerShape(14.dp)
    val colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
    // Material3 has a separate clickable Card overload. Choosing it only when onClick is non-null
    // keeps read-only cards free of ripple and click semantics.
    if (onClick != null) {
        Card(onClick = onClick, modifier = Modifier.fillMaxWidth(), shape = shape, colors = colors, content = content)
    } else {
        Card(modifier = Modifier.fillMaxWidth(), shape = shape, colors = colors, content = content)
    }
}

/** Small rounded label. */
@Composable
internal fun Pill(text: String, container: Color, content: Color) {
    // RoundedCornerShape(50) means 50 percent, so the ends are fully round. Clipping comes before
    // background so the fill takes that shape, and padding comes last so it insets the text inside
    // the fill.
    Text(
        text,
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(container)
            .padding(horizontal = 8.dp, vertical = 3.dp),
        color = content,
        style = MaterialTheme.typography.labelSmall,
        fontWeight = FontWeight.SemiBold,
    )
}
