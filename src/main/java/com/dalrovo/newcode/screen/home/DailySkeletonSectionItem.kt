/*
 * Emits a 4.dp gap and then SectionHeaderSkeleton straight into a lazy list item, with no wrapping
 * Column around the two.
 */
package com.dalrovo.newcode.screen.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object DailySkeletonSectionItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        Spacer(Modifier.height(4.dp))
        SectionHeaderSkeleton()
    }
}
