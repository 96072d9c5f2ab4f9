/*
 * Thin LazyItemScope wrappers that each forward their arguments unchanged to one or two item
 * composables, so EditorialDetailsContent can add its list rows by name. The receiver means they
 * can only be called inside a lazy list item block.
 */
package com.dalrovo.newcode.screen.practice

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.dalrovo.newcode.model.CallToAction
import com.dalrovo.newcode.model.EditorialDefilesResponse
import com.dalrovo.newcode.viewmodel.EditorialDetailsViewModel
import com.dalrovo.viewmodel.HomeDetailViewModel

// Rows of EditorialDetailsContent's list, each made of the item pieces beside it.

/** The hero image with the title band. */
@Composable
internal fun LazyItemScope.EditorialHeader(data: EditorialDefilesResponse) {
    EditorialHeroItem(data)
}

/** The reading-size selector and the tap hint. */
@Composable
internal fun LazyItemScope.EditorialStatus(
    editorialDetailsViewModel: EditorialDetailsViewModel,
    readingSize: State<Int>,
) {
    // Both pieces are emitted in the same item, so they enter and leave the list together.
    ReadingSizeItem(editorialDetailsViewModel, readingSize)
    TapHint()
}

/** The call-to-action buttons. */
@Composable
internal fun LazyItemScope.EditorialCallToActions(
    modifier: Modifier,
    actions: List<CallToAction>,
    appContext: Context,
    onStartQuiz: (String, String, String) -> Unit,
    data: EditorialDefilesResponse,
    pdfViewModel: HomeDetailViewModel,
) {
    // Arguments pass through in the order CallToActionItem takes them, with the view model handed
    // on as pdfViewModel unchanged.
    CallToActionItem(modifier, actions, appContext, onStartQuiz, data, pdfViewModel)
}

/** The like action at the end of the article. */
@Composable
internal fun LazyItemScope.EditorialFooter(modifier: Modifier, liked: MutableState<Boolean>) {
    ArticleActionsItem(modifier, liked)
}
