package com.dalrovo.newcode.state

// ─── Generic UI State wrapper ─────────────────────────────────────────────────
sealed interface UiState {
    data object Loading : UiState
    /**
     * Payload is typed Any?, so null is a valid success and readers must cast.
     */
    data class  Success(val data: Any?, val isFromCache: Boolean = false) : UiState
    data class  Error(val message: String, val throwable: Throwable? = null) : UiState
    data object Idle : UiState
}
