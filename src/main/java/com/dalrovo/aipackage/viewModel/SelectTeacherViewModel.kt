/*
 * Holds the teacher choice as a nullable name and gender pair, and proceedWithTeacher passes it on
 * only once both are set.
 */
package com.dalrovo.aipackage.viewModel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The teacher picked on the select-teacher screen (name, gender), until the user proceeds. */
class SelectTeacherViewModel : ViewModel() {
    private val _selectedTeacher = MutableStateFlow<Pair<String?, String?>>(null to null)
    val selectedTeacher: StateFlow<Pair<String?, String?>> = _selectedTeacher

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    fun selectTeacher(name: String, gender: String) {
        _selectedTeacher.value = name to gender
    }

    /** Hands the chosen teacher on; nothing happens without a complete selection. */
    fun proceedWithTeacher(onProceed: (Pair<String, String>) -> Unit) {
        val (name, gender) = _selectedTeacher.value
        if (name == null || gender == null) return
        // The callback runs synchronously, so isLoading is true only while it runs and is false
        // again before this method returns.
        _isLoading.value = true
        onProceed(name to gender)
        _isLoading.value = false
    }
}
