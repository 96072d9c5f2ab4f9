/*
 * Draws one cell of the solution palette grid as a centered NumberCircle. The circle shows the
 * question's number and result, and is highlighted when that question is the current one.
 */
package com.dalrovo.newcode.screen.test

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

import com.dalrovo.newcode.model.QuestionUi

import kotlin.collections.IndexedValue

internal class SolutionPaletteItemContent(
    private val items: List<IndexedValue<QuestionUi>>,
    private val currentIndex: Int,
    private val onPick: (Int) -> Unit,
) {
    @Composable
    operator fun LazyGridItemScope.invoke(i: Int) {
        // i selects the grid cell, while idx is the question index carried in IndexedValue. The
        // label, highlight and pick all use idx, so index 0 shows as 1.
        val (idx, q) = items[i]
        Box(contentAlignment = Alignment.Center) {
            NumberCircle(
                number = idx + 1,
                state = q.result,
                highlighted = idx == currentIndex,
                // Kept across recompositions until the callback or index changes
                onClick = remember(onPick, idx) { SolutionPalettePickAction(onPick = onPick, index = idx) },
            )
        }
    }
}
