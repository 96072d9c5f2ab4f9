/*
 * Fetches course data on demand and publishes it as a UiState flow that starts at Idle. Nothing
 * loads until getCourse is called, and repeated calls refresh the same state.
 */
package com.dalrovo.newcode.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrovo.newcode.model.CourseApiResponse
import com.dalrovo.newcode.repository.CourseRepository
import com.dalrovo.newcode.state.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CourseViewModel @Inject constructor(
    private val courseRepository: CourseRepository
) : ViewModel() {

    private val _courseUiState = MutableStateFlow<UiState<CourseApiResponse>>(UiState.Idle)
    val courseUiState: StateFlow<UiState<CourseApiResponse>> = _courseUiState.asStateFlow()

    fun getCourse() {
        viewModelScope.launch {
            val current = _courseUiState.value
            // After data has loaded once, a refresh keeps the Success state on screen instead of
            // switching back to Loading. A failed refresh still replaces it with Error.
            if (current !is UiState.Success) {
                _courseUiState.value = UiState.Loading
            }
            courseRepository.getCourse()
                .onSuccess { _courseUiState.value = UiState.Success(it) }
                .onFailure { _courseUiState.value = UiState.Error(it.message ?: "Something went wrong", it) }
        }
    }
}
