/*
 * Immutable snapshot of one category's paged editorials; catId 0 means none is chosen and blocks
 * loading.
 */
package com.dalrovo.newcode.viewmodel

import com.dalrovo.modal.ksModle.Editorial

data class CategoryUiState(
    val catId: Int = 0,
    val editorials: List<Editorial> = emptyList(),
    val loading: Boolean = false,
    val error: String? = null,
    val endReached: Boolean = false
)
