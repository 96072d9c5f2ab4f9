package com.dalrovo.newcode.viewmodel

import com.dalrovo.newcode.model.PackageUi

/** Purchase/upgrade state. */
data class PurchaseState(
    val visible: Boolean = false,
    val packages: List<PackageUi> = emptyList(),
    val selectedId: Int? = null,
    val quote: QuoteUi? = null,
    val busy: Boolean = false,
    val activating: Boolean = false,
    val error: String? = null,
    val done: String? = null,        // success message
)
