/*
 * Draws one home tab label as a small dot beside bold text, and the selection flag switches the
 * colors of both.
 */
package com.dalrovo.compose.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun HomeTabChip(isSelected: Boolean, tab: HomeTab) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // The 999dp corner radius is larger than half of the 6dp side, so the box is clipped to a
        // circle; it is orange when selected and light grey otherwise.
        Box(
            modifier = Modifier
                .size(6.dp)
                .clip(RoundedCornerShape(999.dp))
                .background(if (isSelected) Color(0xFFFF5A36) else Color(0xFFD4D4D8))
        )
        // The text comes from the tab's label and is white when selected, otherwise grey.
        Text(
            text = tab.label,
            color = if (isSelected) Color.White else Color(0xFF6B6F80),
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
