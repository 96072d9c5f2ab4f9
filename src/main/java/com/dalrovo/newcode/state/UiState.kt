package com.dalrovo.newcode.state

// ─── Generic UI State wrapper ─────────────────────────────────────────────────
sealed interface UiState<out T> {
    data object Loading : UiState<Nothing>
    /**
     * isStale marks data served from the cache while a fresh copy is still being fetched.
     */
    data class  Success<out T>(val data: T, val isStale: Boolean = false) : UiState<T>
    data class  Error<out T>(val message: String, val throwable: Throwable? = null) : UiState<T>
    data object Idle : UiState<Nothing>
}
