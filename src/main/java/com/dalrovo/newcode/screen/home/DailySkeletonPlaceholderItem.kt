/*
 * Draws one fixed-size rounded surface for a lazy list slot, filled with the content lambda5 and
 * given no shadow, unlike the two card items.
 */
package com.dalrovo.newcode.screen.home

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object DailySkeletonPlaceholderItem {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // A fixed 296 by 302.dp size gives every slot the same footprint whatever the screen
        // width.
        Surface(
            modifier = Modifier
                .width(296.dp)
                .height(302.dp),
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.surface,
            content = ComposableSingletonsDailySkeletonKt.lambda5
        )
    }
}
