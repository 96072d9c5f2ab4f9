package com.dalrovo.newcode.screen.practice

import androidx.compose.runtime.MutableState
import com.dalrovo.newcode.viewmodel.EditorialDetailsViewModel
import kotlin.ranges.IntRange

/** Remembers the tapped range of the paragraph and looks up the selected text. */
internal fun wordTapHandler(
    index: Int,
    editorialDetailsViewModel: EditorialDetailsViewModel,
    paragraph: String,
    tappedWord: MutableState<Pair<Int, IntRange>?>,
): (IntRange) -> Unit = { range ->
    tappedWord.value = index to range
    editorialDetailsViewModel.onWordClick(paragraph.substring(range))
}
