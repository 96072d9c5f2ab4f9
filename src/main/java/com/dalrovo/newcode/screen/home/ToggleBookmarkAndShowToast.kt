/*
 * Suspends while the view model toggles the word's bookmark, then hands the toggle's result to
 * showBookmarkToast with the context.
 */
package com.dalrovo.newcode.screen.home

import android.content.Context
import com.dalrovo.newcode.model.VocabularyUi
import com.dalrovo.newcode.viewmodel.DailyViewModel

internal suspend fun toggleBookmarkAndShowToast(
    context: Context,
    model: DailyViewModel,
    word: VocabularyUi,
) {
    showBookmarkToast(
        context,
        model.toggleWordBookmark(word),
    )
}
