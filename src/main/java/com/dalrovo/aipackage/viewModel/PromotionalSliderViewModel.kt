/*
 * Holds the onboarding answers in one StateFlow that screens observe; updateSelections swaps in
 * the whole list at once rather than a single slot.
 */
package com.dalrovo.aipackage.viewModel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The answers given on the four onboarding slides (language, level, interest, reason), "" until chosen. */
class PromotionalSliderViewModel : ViewModel() {
    private val _selectedItems = MutableStateFlow(List(4) { "" })
    val selectedItems: StateFlow<List<String>> = _selectedItems

    fun updateSelections(selections: List<String>) {
        _selectedItems.value = selections
    }
}
