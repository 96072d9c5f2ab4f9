/*
 * Shows the tap hint as a list item, adding 16 dp of top padding to the caller's page modifier.
 */
package com.dalrovo.newcode.screen.practice

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.TapHintItem(
    page: Modifier,
) {
    Box(modifier = page.padding(top = 16.dp)) {
        TapHint()
    }
}
