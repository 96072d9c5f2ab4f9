/*
 * Builds a two-tab course section with a top bar, a tab row and a horizontal pager that shows the
 * course list on page 0 and tests on page 1. One PagerState keeps the tab row and pager in sync. A
 * tap on a tab launches an animated scroll in a remembered coroutine scope, and the highlighted
 * tab follows the pager's target page. The onEnroll callback passes unchanged to CourseListScreen.
 */
package com.dalrovo.newcode.screen.course

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dalrovo.newcode.compnats.AppTabs
import com.dalrovo.newcode.compnats.AppTopBar
import com.dalrovo.newcode.model.Course
import com.dalrovo.newcode.screen.test.TestScreen

import kotlinx.coroutines.launch

/**
 * Tab titles whose size sets the pager's page count, so each title's index must match a page
 * branch below.
 */
private val courseTabs = listOf("Courses", "Tests")

@Composable
fun CourseScreen(onEnroll: (Course) -> Unit = {}) {
    val pagerState = rememberPagerState(pageCount = { courseTabs.size })
    // Scope tied to this composition, needed because animateScrollToPage suspends while onSelect
    // is an ordinary callback.
    val scope      = rememberCoroutineScope()

    val cs = MaterialTheme.colorScheme

    Scaffold(
        topBar    = {
            AppTopBar(
                title           = "Course",
                containerColor  = cs.primary,
                contentColor    = cs.onPrimary,
            )
        },
        containerColor = cs.background,
    ) { innerPadding ->
        Column(
            modifier            = Modifier.padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Tab selection scrolls the pager; the pager's target page drives the selected tab
            AppTabs(
                titles         = courseTabs,
                selected       = pagerState.targetPage,
                onSelect       = { scope.launch { pagerState.animateScrollToPage(it) } },
                containerColor = cs.background,
            )

            // Pages are chosen by index, and any index past 1 renders nothing.
            HorizontalPager(
                state    = pagerState,
                modifier = Modifier.fillMaxSize(),
            ) { page ->
                when (page) {
                    0 -> CourseListScreen(onEnroll = onEnroll)
                    1 -> TestScreen()
                    else -> {}
                }
            }
        }
    }
}
