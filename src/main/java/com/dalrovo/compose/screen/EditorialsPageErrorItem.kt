/*
 * Adds one list item that shows an ErrorCard with the error state's message.
 */
package com.dalrovo.compose.screen

import androidx.compose.foundation.lazy.LazyListScope

import com.dalrovo.compose.state.EditorialsUiState

fun LazyListScope.EditorialsPageErrorItem(uiState: EditorialsUiState) {
    item {
        // The cast throws for any state other than Error, so call this only for that state.
        ErrorCard((uiState as EditorialsUiState.Error).message)
    }
}
