/*
 * Turns date requests into editorial loading state for the UI. loadEditorials and refresh push
 * (date, forceRefresh) pairs into a replaying shared flow. A collector started in init debounces
 * these pairs and drops repeats of the same date unless forced. For each request that survives, it
 * sets Loading and then maps every Result from the use case into Success or Error on uiState.
 * collectLatest cancels a load still in progress as soon as a newer request passes through.
 */
package com.dalrovo.compose.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrovo.compose.repository.GetEditorialsUseCase
import com.dalrovo.compose.state.EditorialsUiState
import com.dalrovo.compose.utils.DateUtils.toApiQueryFormat
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
        private val getEditorialsUseCase: GetEditorialsUseCase,
) : ViewModel() {

    /**
     * This value is passed as uid on every use case call.
     */
    private val uid = "5"

    /**
     * Stays Idle until the first request gets past the debounce.
     */
    private val _uiState = MutableStateFlow<EditorialsUiState>(EditorialsUiState.Idle)
    val uiState: StateFlow<EditorialsUiState> = _uiState.asStateFlow()

    // ── Date flow ─────────────────────────────────────────────────────────────
    // Each entry is (LocalDate, forceRefresh).
    private val _dateRequest = MutableSharedFlow<Pair<LocalDate, Boolean>>(
        replay = 1,
        extraBufferCapacity = 1,
    )

    init {
        viewModelScope.launch {
            // If another request arrives within 150 ms, the earlier one is dropped, so only the
            // last of a burst is loaded. The comparison treats the same date as a repeat only when
            // the later request is not forced, so refresh always reloads.
            _dateRequest
                .debounce(150L)         // ignore rapid bursts of requests
                .distinctUntilChanged { a, b -> a.first == b.first && !b.second }
                // don't coalesce if force=true
                .collectLatest { (date, forceRefresh) ->
                    _uiState.value = EditorialsUiState.Loading
                    // The date is passed in yyyy-MMM-dd form. Every value the returned flow emits
                    // replaces uiState in turn, and a failure with a null message shows "Unknown
                    // error".
                    getEditorialsUseCase(
                            date = date.toApiQueryFormat(),
                            uid = uid,
                            forceRefresh = forceRefresh,
                    ).collect { result ->
                        _uiState.value =
                                result.fold(
                                        onSuccess = { data ->
                                            EditorialsUiState.Success(data)
                                        },
                                        onFailure = { error ->
                                            EditorialsUiState.Error(
                                                    error.message ?: "Unknown error"
                                            )
                                        },
                                )
                    }
                }
        }
    }

    // ── Public API ────────────────────────────────────────────────────────────

    /**
     * Load editorials for a date.
     */
    fun loadEditorials(date: LocalDate, forceRefresh: Boolean = false) {
        // tryEmit does not suspend. The pair also lands in the replay cache, which is where
        // refresh reads the current date.
        _dateRequest.tryEmit(date to forceRefresh)
    }

    /**
     * Re-requests the most recent date with forceRefresh set.
     */
    fun refresh() {
        // With replay set to 1, the cache holds only the latest pair, so this is the last
        // requested date, or null before any request.
        val currentDate = _dateRequest.replayCache.firstOrNull()?.first
        // Before any loadEditorials call there is nothing to refresh, so the call does nothing.
        if (currentDate != null) {
            _dateRequest.tryEmit(currentDate to true)
        }
    }
}
