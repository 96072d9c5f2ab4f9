/*
 * Jumps the pager straight to the given page without animating.
 */
package com.dalrovo.newcode.screen.home

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToPage(pagerState: PagerState, page: Int) {
    pagerState.scrollToPage(page)
}
