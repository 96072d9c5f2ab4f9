/*
 * Loads the report for one test attempt named by the navigation route and exposes it as Loading,
 * Success or Error. The route is read once at construction; load runs from init and can be called
 * again to retry.
 */
package com.dalrovo.newcode.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.dalrovo.newcode.model.ResultUi
import com.dalrovo.newcode.model.toUi
import com.dalrovo.newcode.screen.test.TestRepository
import com.dalrovo.newcode.screen.test.TestRoutes
import com.dalrovo.newcode.state.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TestResultViewModel @Inject constructor(
    private val repository: TestRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Decoded from the navigation arguments kept in the saved state.
     */
    private val route = savedStateHandle.toRoute<TestRoutes.Result>()
    val paperId: Int = route.paperId

    private val _state = MutableStateFlow<UiState<ResultUi>>(UiState.Loading)
    val state: StateFlow<UiState<ResultUi>> = _state.asStateFlow()

    init {
        load()
    }

    fun load() {
        // Every call, including a retry, first resets to Loading.
        _state.value = UiState.Loading
        viewModelScope.launch {
            // An attemptNo of zero or less is sent as null. A success without a result becomes
            // "Report not found", and a failure without a message uses a generic text.
            repository.tsResult(
                testId = route.paperId,
                attempt = route.attemptNo.takeIf { it > 0 },
            ).fold(
                onSuccess = { envelope ->
                    val result = envelope.result
                    _state.value = if (result != null) UiState.Success(result.toUi())
                    else UiState.Error("Report not found")
                },
                onFailure = { error ->
                    _state.value = UiState.Error(error.message ?: "Something went wrong", error)
                },
            )
        }
    }
}
