package com.dalrovo.newcode.viewmodel

import com.dalrovo.newcode.model.PackageUi
import com.dalrovo.newcode.model.PaperUi

/** Paper load state — either the paper is readable, or it's locked behind a package. */
sealed interface PaperState {
    data object Loading : PaperState
    data class Ready(val paper: PaperUi) : PaperState
    /**
     * Carries the packages the paper is locked behind, along with the reason.
     */
    data class Locked(val reason: String, val packages: List<PackageUi>) : PaperState
    data class Error(val message: String) : PaperState
}
