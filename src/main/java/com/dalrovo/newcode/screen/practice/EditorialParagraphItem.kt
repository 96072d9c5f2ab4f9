/*
 * Renders one paragraph row of the editorial list, looked up by its index in the shared paragraph
 * list. Word taps go to wordTapHandler along with the row index, view model, paragraph text and
 * the shared tappedWord state. A highlight shows only on the row whose index matches the index
 * stored in that state.
 */
package com.dalrovo.newcode.screen.practice

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.dalrovo.newcode.viewmodel.EditorialDetailsViewModel

import kotlin.ranges.IntRange

internal data class EditorialParagraphItem(
    private val items: List<String>,
    private val bodyFontSize: TextUnit,
    private val page: Modifier,
    private val editorialDetailsViewModel: EditorialDetailsViewModel,
    private val tappedWord: MutableState<Pair<Int, IntRange>?>
) {

    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {

        val paragraph = items[index]

        // For example, tappedWord (3, 5..9) gives greenRange 5..9 on row 3 and null on every other
        // row.
        EditorialParagraph(
            text = paragraph,
            fontSize = bodyFontSize,
            modifier = page.padding(top = 16.dp),
            greenRange = tappedWord.value?.takeIf { it.first == index }?.second,
            onWordClick = wordTapHandler(index, editorialDetailsViewModel, paragraph, tappedWord)
        )
    }
}
