/*
 * Draws a bold right-pointing chevron glyph for a date navigator pill, pale when isAtEnd is true
 * and dark otherwise. It only draws, with no click handling of its own.
 */
package com.dalrovo.compose.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
private fun DateNavigatorPillEndChevron(isAtEnd: Boolean) {
    Box(contentAlignment = Alignment.Center) {
        // Line height equals font size so the glyph's box has no extra spacing and centres evenly.
        Text(
            text = "\u203A",
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 22.sp,
            color = Color(if (isAtEnd) 0xFFD4D4D8 else 0xFF1A1A2E)
        )
    }
}
