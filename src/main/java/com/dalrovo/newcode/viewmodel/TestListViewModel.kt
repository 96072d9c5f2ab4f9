/*
 * Loads the test list for the exam named in the navigation route and exposes it as a UiState flow,
 * alongside a refreshing flag and the selected kind. The init block starts the first load, and
 * selectKind forces a reload. A request counter makes sure only the newest response updates state.
 */
package com.dalrovo.newcode.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.dalrovo.newcode.model.TestListUi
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
class TestListViewModel @Inject constructor(
    private val repository: TestRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The route is decoded from the saved-state arguments; its exam is sent to the repository and
     * its name is exposed.
     */
    private val route = savedStateHandle.toRoute<TestRoutes.Tests>()
    val examName: String = route.name

    private val _state = MutableStateFlow<UiState<TestListUi>>(UiState.Loading)
    val state: StateFlow<UiState<TestListUi>> = _state.asStateFlow()

    private val _refreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = _refreshing.asStateFlow()

    private val _kind = MutableStateFlow<String?>(null)
    val kind: StateFlow<String?> = _kind.asStateFlow()

    /**
     * request numbers each load so stale results can be recognised, and loading blocks unforced
     * loads while one is in flight.
     */
    private var request = 0
    private var loading = false

    init {
        load()
    }

    fun selectKind(kind: String) {
        if (kind == _kind.value) return
        _kind.value = kind
        load(force = true)
    }

    fun load(force: Boolean = false) {
        if (loading && !force) return
        // When data is already shown, it stays on screen; only a forced load raises the refreshing
        // flag.
        val hadData = _state.value is UiState.Success
        if (!hadData) _state.value = UiState.Loading else if (force) _refreshing.value = true
        // For example, if load 1 is pending and selectKind starts load 2, load 1's result sees 1
        // != 2 and is dropped, leaving loading true until load 2 finishes.
        val mine = ++request
        loading = true
        viewModelScope.launch {
            val result = repository.tsTests(route.exam, _kind.value)
            // Ignore results of requests that have been superseded by a newer one.
            if (mine != request) return@launch
            loading = false
            result
                .onSuccess {
                    val ui = it.toUi()
                    // Take over the kind reported in the response.
                    _kind.value = ui.kind
                    _state.value = UiState.Success(ui)
                }
                .onFailure { error ->
                    if (!hadData) _state.value = UiState.Error(error.message ?: "Something went wrong", error)
                }
            _refreshing.value = false
        }
    }
}
