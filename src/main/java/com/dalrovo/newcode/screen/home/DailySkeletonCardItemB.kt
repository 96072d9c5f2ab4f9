/*
 * Draws a lazy list card shaped like DailySkeletonCardItemA, with the same inset, corners, colour
 * and 2.dp shadow, but filled with the content lambda2.
 */
package com.dalrovo.newcode.screen.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object DailySkeletonCardItemB {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Only the content lambda differs from DailySkeletonCardItemA, so a change to size or
        // shape must be made in both to keep the cards matching.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.surface,
            shadowElevation = 2.dp,
            content = ComposableSingletonsDailySkeletonKt.lambda2,
        )
    }
}
