/*
 * Loads exam groups from the repository into one UiState flow, with a separate refreshing flag for
 * reloads over data already on screen. Construction starts the first load, and later calls are
 * ignored while a request is in flight. A successful response is mapped to UI groups, groups with
 * no exams are dropped, and prime status is attached. A failure becomes Error only when nothing
 * was showing.
 */
package com.dalrovo.newcode.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrovo.newcode.model.toUi
import com.dalrovo.newcode.screen.test.TestRepository
import com.dalrovo.newcode.state.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TestViewModel @Inject constructor(private val repository: TestRepository) : ViewModel() {
    private val _state = MutableStateFlow<UiState<TestData>>(UiState.Idle)
    val state: StateFlow<UiState<TestData>> = _state.asStateFlow()

    /**
     * True while a background refresh runs over already-shown data.
     */
    private val _refreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = _refreshing.asStateFlow()

    init {
        load()
    }

    fun load() {
        // This guard means at most one request runs at a time, so a second call during a first
        // load or a refresh returns at once.
        if (_state.value is UiState.Loading || _refreshing.value) return
        val hasData = _state.value is UiState.Success
        // First load uses Loading; refreshes-while-loaded keep the data visible and only flag
        // `refreshing`.
        if (hasData) _refreshing.value = true else _state.value = UiState.Loading
        viewModelScope.launch {
            repository.tsExams()
                .onSuccess { response ->
                    val groups = response.groups
                        .map { it.toUi() }
                        .filter { g -> g.exams.isNotEmpty() }
                    // A missing prime block counts as inactive, and its till value stays null.
                    val primeActive = response.prime?.active ?: false
                    val tillDate = response.prime?.till
                    _state.value = UiState.Success(TestData(groups, primeActive, tillDate))
                }
                .onFailure { e ->
                    // Keep showing current data on a failed refresh; only surface an error when
                    // there's nothing to show.
                    if (!hasData) {
                        _state.value = UiState.Error(e.message ?: "Something went wrong", e)
                    }
                }
            // This runs after either outcome and clears the flag a refresh set; on a first load it
            // was already false.
            _refreshing.value = false
        }
    }
}
