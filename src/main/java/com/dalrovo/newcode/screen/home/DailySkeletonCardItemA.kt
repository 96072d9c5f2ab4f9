/*
 * Wraps the shared content lambda9 in a full-width card for a lazy list item. The card has 16.dp
 * rounded corners, the theme surface colour and a 2.dp shadow.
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

object DailySkeletonCardItemA {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Padding comes after fillMaxWidth, so the card is inset 16.dp on each side. On a
        // 360.dp-wide list, the visible card is 328.dp wide.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.surface,
            shadowElevation = 2.dp,
            content = ComposableSingletonsDailySkeletonKt.lambda9,
        )
    }
}
