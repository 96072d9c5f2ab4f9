/*
 * Draws three identical placeholder rows stacked in a column, with no state or parameters, so
 * every call gives the same output. Each row pairs a 104 by 64.dp rounded bar with a 64.dp-tall
 * column of three bars, and a divider sits between consecutive rows.
 */
package com.dalrovo.newcode.screen.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object DailySkeletonRowsBlock {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // repeat passes index 0, 1 and 2, and the divider check below compares against 2.
            // Changing the count means changing that check too.
            repeat(3) { index ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Its 64.dp height matches the text column beside it, so both sides start and
                    // end level under Alignment.Top.
                    Bar(
                        width = 104.dp,
                        height = 64.dp,
                        cornerRadius = 10.dp
                    )
                    // Three bars and two 8.dp gaps must fit in this fixed 64.dp height. Only the
                    // last bar's height, 10.dp, is set here.
                    Column(
                        modifier = Modifier.height(64.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Bar(widthFraction = 0.9f)
                        Bar(widthFraction = 0.65f)
                        Bar(width = 70.dp, height = 10.dp)
                    }
                }
                // No divider after the last row
                if (index != 2) {
                    // Indexes 0 and 1 each get one, so three rows have two dividers. Each is inset
                    // 16.dp, 4.dp more than the rows' 12.dp padding.
                    Divider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = MaterialTheme.colorScheme.outlineVariant
                    )
                }
            }
        }
    }
}
