/*
 * Represents an editorial load as idle, loading, failed with a message, or succeeded with a list
 * and a flag that marks whether the data came from the cache.
 */
package com.dalrovo.compose.state

import com.dalrovo.modal.ksModle.Editorial as EditorialItem

sealed class EditorialsUiState {
    object Loading : EditorialsUiState()
    data class Success(val editorials: List<EditorialItem>, val isFromCache: Boolean = false) : EditorialsUiState()
    data class Error(val message: String) : EditorialsUiState()
    object Idle : EditorialsUiState()
}
