/*
 * Shows the reading size selector as a list item; it reads the current size from the given state
 * and sends each choice to the view model's setter.
 */
package com.dalrovo.newcode.screen.practice

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.dalrovo.newcode.viewmodel.EditorialDetailsViewModel

@Composable
internal fun LazyItemScope.ReadingSizeItem(
    editorialDetailsViewModel: EditorialDetailsViewModel,
    readingSize: State<Int>,
) {
    ReadingSizeSelector(
        readingSize.value,
        editorialDetailsViewModel::setReadingSize,
    )
}
