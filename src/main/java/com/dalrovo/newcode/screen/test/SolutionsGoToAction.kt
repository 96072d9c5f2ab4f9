/*
 * Suspending action that animates the pager to its stored page, so it must run in a coroutine.
 */
package com.dalrovo.newcode.screen.test

import androidx.compose.foundation.pager.PagerState

internal class SolutionsGoToAction(
    private val pager: PagerState,
    private val page: Int,
) {
    suspend operator fun invoke() = pager.animateScrollToPage(page)
}
