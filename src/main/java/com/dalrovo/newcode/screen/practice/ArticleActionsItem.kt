/*
 * Shows the article action row as a list item, with 22 dp of padding below it and a liked flag
 * that the caller owns.
 */
package com.dalrovo.newcode.screen.practice

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.ArticleActionsItem(
    page: Modifier,
    liked: MutableState<Boolean>,
) {
    Box(modifier = page.padding(bottom = 22.dp)) {
        // Each tap flips the shared flag, so the owner sees the change as well.
        ArticleActions(liked.value) { liked.value = !liked.value }
    }
}
