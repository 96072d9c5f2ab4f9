/*
 * Suspends until the pager finishes its animated scroll to the given page index.
 */
package com.dalrovo.compose.screen

import androidx.compose.foundation.pager.PagerState

internal suspend fun animatePagerToPage(
    pagerState: PagerState,
    index: Int
) {
    pagerState.animateScrollToPage(index)
}
