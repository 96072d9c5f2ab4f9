/*
 * Renders the vocabulary card at index i of items, marking it bookmarked when its id is in
 * bookmarkedWords and passing that word to the click and bookmark callbacks.
 */
package com.dalrovo.newcode.screen.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dalrovo.newcode.model.VocabularyUi

class DailyVocabularyItemContent(
    private val items: List<VocabularyUi>,
    private val onVocabularyClick: (VocabularyUi) -> Unit,
    private val bookmarkedWords: Set<String>,
    private val onBookmark: (VocabularyUi) -> Unit
) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        i: Int
    ) {
        val word = items[i]
        // The set is fixed at construction, so a changed bookmark set needs a new instance before
        // it shows.
        val isSaved =
            bookmarkedWords.contains(word.id)
        VocabularyCard(
            word,
            { onVocabularyClick(word) },
            isBookmarked = isSaved,
            onBookmark = { onBookmark(word) },
        )
    }
}
