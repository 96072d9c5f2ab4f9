/*
 * Chooses the editorial list for one home pager page and renders it with EditorialsPage, along
 * with the shared UI state, formatted date and click handler.
 */
package com.dalrovo.compose.screen

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import com.dalrovo.compose.state.EditorialsUiState

@Composable
internal fun PagerScope.HomePagerPage(
    uiState: EditorialsUiState,
    articleItems: List<com.dalrovo.modal.ksModle.Editorial>,
    formattedDate: String,
    onClick: (String, com.dalrovo.modal.ksModle.Editorial) -> Unit,
    grammarItems: List<com.dalrovo.modal.ksModle.Editorial>,
    quizItems: List<com.dalrovo.modal.ksModle.Editorial>,
    page: Int
) {
    // Page indexes are matched against HomeTab ordinals, so page order follows the enum's
    // declaration order; a page index matching no listed tab renders nothing.
    when (page) {
        HomeTab.ARTICLES.ordinal -> EditorialsPage(uiState, articleItems, formattedDate, onClick)
        HomeTab.GRAMMAR.ordinal -> EditorialsPage(uiState, grammarItems, formattedDate, onClick)
        HomeTab.QUIZ.ordinal -> EditorialsPage(uiState, quizItems, formattedDate, onClick)
    }
}
