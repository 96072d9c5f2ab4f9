/*
 * Adds one lazy list entry per editorial, each an EditorialCard followed by a thin,
 * semi-transparent divider. Every card shares one formatted date and one click callback.
 */
package com.dalrovo.compose.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.unit.dp

import com.dalrovo.compose.theme.surfaceColor
import com.dalrovo.modal.ksModle.Editorial

fun LazyListScope.EditorialsPageItem(
    items: List<Editorial>, formattedDate: String, onClick: (Editorial, Int) -> Unit
) {
    items(items.size) { index ->
        EditorialCard(items[index], formattedDate = formattedDate, onClick = onClick)
        // The divider sits inside each entry, so one also follows the last card.
        HorizontalDivider(thickness = 0.5.dp, color = surfaceColor.copy(alpha = 0.3f))
    }
}
