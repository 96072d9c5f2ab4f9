package com.dalrovo.newcode.screen.practice

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.dalrovo.newcode.compnats.AppTopBar
import com.dalrovo.newcode.model.EditorialDefilesResponse
import com.dalrovo.newcode.screen.home.bookmarkIcon
import com.dalrovo.newcode.screen.home.showBookmarkToast
import com.dalrovo.newcode.state.UiState
import com.dalrovo.newcode.viewmodel.EditorialDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Top bar for the editorial details page, with a bookmark toggle for the
 * current editorial.
 */
internal fun editorialDetailsTopBar(
	onBack: () -> Unit,
	id: String,
	scope: CoroutineScope,
	viewModel: EditorialDetailsViewModel,
	context: Context,
	uiState: State<UiState<EditorialDefilesResponse>>,
	bookmarkedIds: State<Set<String>>
): @Composable () -> Unit = {
	val data =
		(uiState.value as? UiState.Success)?.data as EditorialDefilesResponse?
	// Falls back to a generic title when the courtesy is missing or blank
	val title = data?.courtesy?.takeIf { it.isNotBlank() } ?: "Editorial"
	val isBookmarked =
		bookmarkIcon(bookmarkedIds.value.contains(id))
	AppTopBar(
		title = title,
		onBackClick = onBack,
		actionIcon1 = isBookmarked,
		onActionClick1 = {
			scope.launch {
				// The toggle runs in the given scope rather than in the click handler itself. A
				// null result shows no toast. The icon follows bookmarkedIds, not this result, so
				// it changes only when that set changes.
				viewModel.toggleBookmark(id)?.let { result ->
					showBookmarkToast(context, result)
				}
			}
		},
	)
}
