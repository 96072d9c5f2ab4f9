/*
 * Picks the pull-to-refresh body from the current UI state: a skeleton until a result arrives, an
 * error message whose retry reloads through the view model, or the test list.
 */
package com.dalrovo.newcode.screen.test

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.dalrovo.newcode.compnats.CourseSkeleton
import com.dalrovo.newcode.model.TestListUi
import com.dalrovo.newcode.screen.home.StateMessage
import com.dalrovo.newcode.state.UiState
import com.dalrovo.newcode.viewmodel.TestListViewModel

/**
 * Pull-to-refresh body of the test list: a skeleton while loading, an error
 * message with retry, or the list itself.
 */
internal fun testListPullToRefreshContent(
	viewModel: TestListViewModel,
	onStart: Function1<Any?, Unit>,
	onReport: Function1<Any?, Unit>,
	onUnlock: Function1<Any?, Unit>,
	uiState: State<UiState<TestListUi>>
): @Composable BoxScope.() -> Unit = {
	when (val state = uiState.value) {
		// Idle is drawn like Loading, so no empty body appears before a result.
		UiState.Idle, UiState.Loading -> {
			CourseSkeleton()
		}
		is UiState.Error -> {
			StateMessage(state.message, { viewModel.load() })
		}
		is UiState.Success -> {
			// Success data is cast to TestListUi before rendering.
			TestList(
				state.data as TestListUi,
				onStart,
				onReport,
				onUnlock
			)
		}
	}
}
