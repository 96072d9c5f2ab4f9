/*
 * Animates the pager back one page from the given page.
 */
package com.dalrovo.newcode.screen.home

import androidx.compose.foundation.pager.PagerState

internal suspend fun PagerState.scrollToPreviousQuestion(currentQuestion: Int) {
    animateScrollToPage(currentQuestion - 1)
}
