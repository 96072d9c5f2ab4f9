/*
 * Drives a daily screen by turning a selected date and a refresh counter into the repository's
 * loading state for that date. The single request flow feeds every derived flow: the date shown,
 * the dated and plain UI state, and the per-date quiz submission flag. Each navigation also
 * fetches the day before and after into a map the UI can read straight away. Vocabulary bookmarks
 * are exposed as a set of ids and synced with the server once at construction.
 */
package com.dalrovo.newcode.viewmodel

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrovo.newcode.model.VocabularyUi
import com.dalrovo.newcode.repository.BookmarkRepository
import com.dalrovo.newcode.repository.BookmarkType
import com.dalrovo.newcode.repository.DailyRepository
import com.dalrovo.newcode.roomdatabase.AppDatabase
import com.dalrovo.newcode.model.DailyData
import com.dalrovo.newcode.state.UiState
import com.dalrovo.newcode.utils.CalendarState
import com.dalrovo.newcode.utils.DateUtils
import com.google.gson.Gson
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class DailyViewModel @Inject constructor(
    private val repository: DailyRepository,
    database: AppDatabase,
    private val bookmarks: BookmarkRepository
) : ViewModel() {

    private val calendar = CalendarState()
    val dates get() = calendar.dates
    /** Single source of truth for what date we're looking at. */
    private data class Request(val date: LocalDate, val refreshCount: Int)
    /**
     * Putting the counter inside the value makes each refresh a new, unequal Request, so the
     * StateFlow emits again even when the date is unchanged.
     */
    private val request = MutableStateFlow(Request(calendar.today, 0))

    /** The currently selected date. */
    val selectedDate: StateFlow<LocalDate> = request
        .map { it.date }
        .stateIn(viewModelScope, SharingStarted.Eagerly, request.value.date)

    /**
     * transformLatest cancels the previous repository flow whenever a new request arrives. Each
     * state is paired with its date, so a consumer can tell which day a result belongs to. Only
     * requests created by refresh() pass true as the second argument.
     */
    val datedState: StateFlow<Pair<LocalDate, UiState<DailyData>>> = request
        .transformLatest { req ->
            emitAll(repository.daily(DateUtils.toApiQueryFormat(req.date), req.refreshCount > 0)
                .map { req.date to it })
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), request.value.date to UiState.Idle)

    /**
     * Drops the date for consumers that only need the loading state.
     */
    val uiState: StateFlow<UiState<DailyData>> = datedState
        .map { (_, state) -> state }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), UiState.Idle)

    /** Per-date submission flag; re-emits when the date changes or the DB updates. */
    val submitted: StateFlow<Boolean> = selectedDate
        .transformLatest { date ->
            emitAll(database.quizAttemptDao().isSubmitted(DateUtils.toApiQueryFormat(date)))
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /** Prefetched data for the neighbours of the current date — instant when the user swipes. */
    val prefetched: SnapshotStateMap<LocalDate, DailyData> = mutableStateMapOf()
    /**
     * Held so the next prefetch can cancel collectors for the old neighbours.
     */
    private var prefetchJob: Job? = null

    val bookmarkedWords: StateFlow<Set<String>> = bookmarks.ids(BookmarkType.VOCAB)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptySet())

    init {
        // Warm neighbours so the first swipe is instant.
        prefetchAround(calendar.today)
        // Pull the server's bookmark set once on launch.
        viewModelScope.launch { bookmarks.syncFromServer() }
    }

    /**
     * The whole VocabularyUi is serialised with Gson and stored as the bookmark's JSON, keyed by
     * its id.
     */
    suspend fun toggleWordBookmark(ui: VocabularyUi) =
        bookmarks.toggle(
            type = BookmarkType.VOCAB,
            id = ui.id,
            json = Gson().toJson(ui)
        )

    /* ── Navigation ─────────────────────────────────────────────────────────── */

    /** Jump to an arbitrary date, clamped to the calendar's range. */
    fun loadDate(date: LocalDate) {
        val clamped = calendar.clamp(date)
        // Navigating resets the counter to 0, so a refresh on one date does not force a reload of
        // the next one.
        request.value = Request(clamped, 0)
        prefetchAround(clamped)
    }

    /** Fire-and-forget fetches for ±1 day so swipes feel instant. */
    private fun prefetchAround(date: LocalDate) {
        // Cancelling the parent job also cancels its child collectors, so only the latest date's
        // neighbours keep updating the map.
        prefetchJob?.cancel()
        prefetchJob = viewModelScope.launch {
            // A neighbour is kept only if clamping leaves it unchanged. For example, when the date
            // is the last day in range, plusDays(1) clamps back to that day and is dropped.
            listOf(date.minusDays(1), date.plusDays(1))
                .filter { calendar.clamp(it) == it }
                .forEach { d ->
                    launch {
                        repository.daily(DateUtils.toApiQueryFormat(d)).collect { state ->
                            if (state is UiState.Success) {
                                // Loading and error states are ignored, so an entry is only
                                // written once data has loaded.
                                prefetched[d] = state.data
                            }
                        }
                    }
                }
        }
    }

    /* ── Refresh ───────────────────────────────────────────────────────────── */

    fun refresh() {
        // Keeps the date and raises the counter, so datedState restarts its fetch with the second
        // argument set to true.
        request.value = request.value.copy(refreshCount = request.value.refreshCount + 1)
    }
}
