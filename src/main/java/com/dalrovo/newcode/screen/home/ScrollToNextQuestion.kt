/*
 * Animates the pager forward one page from the given page.
 */
package com.dalrovo.newcode.screen.home

import androidx.compose.foundation.pager.PagerState

internal suspend fun PagerState.scrollToNextQuestion(currentQuestion: Int) {
    animateScrollToPage(currentQuestion + 1)
}
