/*
 * Draws a fixed loading placeholder as one padded column of Bar calls, with no parameters or
 * state. A small fixed-width rounded bar and two shorter bars lead, then groups of
 * fractional-width bars follow, separated by Spacers.
 */
package com.dalrovo.newcode.screen.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object DailySkeletonBarsBlock {
    @Composable
    operator fun invoke() {
        // The 12.dp spacing also applies around each Spacer, so a 4.dp Spacer sets bars 12 + 4 +
        // 12 = 28.dp apart instead of 12.dp.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // This is the only bar given a fixed width and an explicit corner radius.
            Bar(width = 64.dp, height = 20.dp, cornerRadius = 10.dp)
            Bar(height = 22.dp, widthFraction = 0.7f)
            Bar(height = 12.dp, widthFraction = 0.4f)
            Spacer(Modifier.height(4.dp))
            Bar(widthFraction = 1.0f)
            Bar(widthFraction = 0.95f)
            Bar(widthFraction = 0.8f)
            // The Spacers grow 4, 8 and 12.dp, so the gaps between groups widen down the block to
            // 28, 32 and 36.dp.
            Spacer(Modifier.height(8.dp))
            Bar(widthFraction = 1.0f)
            Bar(widthFraction = 0.6f)
            Spacer(Modifier.height(12.dp))
            Bar(widthFraction = 0.5f, height = 14.dp)
        }
    }

}
