/*
 * Holds the user's tests as a UiState flow for a screen: init loads once, and load() can be called
 * again to refresh. Each load asks the repository, maps every returned test to MyTestUi, and
 * publishes Success or Error.
 */
package com.dalrovo.newcode.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrovo.newcode.model.MyTestUi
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
class MyTestsViewModel @Inject constructor(private val repository: TestRepository) : ViewModel() {

    /**
     * Starts as Loading, so collectors see the loading state until the first request settles.
     */
    private val _state = MutableStateFlow<UiState<List<MyTestUi>>>(UiState.Loading)
    val state: StateFlow<UiState<List<MyTestUi>>> = _state.asStateFlow()

    init {
        load()
    }

    fun load() {
        // Keep showing the previous content while refreshing.
        val hasData = _state.value is UiState.Success
        // hasData is taken once, before the request, so the failure branch judges by the state as
        // it was when load() was called.
        if (!hasData) _state.value = UiState.Loading
        viewModelScope.launch {
            repository.tsMyTests().fold(
                onSuccess = { response ->
                    _state.value = UiState.Success(response.tests.map { it.toUi() })
                },
                onFailure = { t ->
                    // On a failed refresh the current content stays.
                    if (!hasData) {
                        _state.value = UiState.Error(t.message ?: "Something went wrong", t)
                    }
                },
            )
        }
    }
}
