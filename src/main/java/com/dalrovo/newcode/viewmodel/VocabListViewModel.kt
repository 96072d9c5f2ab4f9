/*
 * Keeps a clamped selected date and a map from date to word-loading state, loading each chosen
 * date together with its in-range neighbours. The starting date comes from the "epochDay"
 * saved-state argument. Bookmarked ids are exposed as a flow shared while subscribed, and toggling
 * a bookmark stores the word serialized as JSON. load skips dates already loaded or loading, so
 * retry clears the entry first.
 */
package com.dalrovo.newcode.viewmodel

import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrovo.newcode.model.VocabularyUi
import com.dalrovo.newcode.repository.BookmarkRepository
import com.dalrovo.newcode.repository.BookmarkType
import com.dalrovo.newcode.repository.DailyRepository
import com.dalrovo.newcode.model.VocabularyWord
import com.dalrovo.newcode.state.UiState
import com.dalrovo.newcode.utils.CalendarState
import com.dalrovo.newcode.utils.DateUtils
import com.google.gson.Gson
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Holds the selected date and a [UiState] of words per date.
 */
@HiltViewModel
class VocabListViewModel @Inject constructor(
    private val repository: DailyRepository,
    private val bookmarks: BookmarkRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val calendar = CalendarState()

    private val _selectedDate =
        MutableStateFlow(calendar.clamp(LocalDate.ofEpochDay(checkNotNull(savedStateHandle.get<Number>("epochDay")).toLong())))
    val selectedDate: StateFlow<LocalDate> = _selectedDate

    /** Dates available for selection. */
    val dates: List<LocalDate> get() = calendar.dates

    /** Date -> state. */
    val words = mutableStateMapOf<LocalDate, UiState<List<VocabularyWord>>>()

    /** Bookmarked word ids. */
    val bookmarkedWords: StateFlow<Set<String>> = bookmarks.ids(BookmarkType.VOCAB)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptySet())

    suspend fun toggleWordBookmark(ui: VocabularyUi) =
        bookmarks.toggle(BookmarkType.VOCAB, ui.id, Gson().toJson(ui))

    suspend fun wordDetail(id: String) = repository.wordDetail(id)

    init {
        loadDate(_selectedDate.value) // selected + neighbours pre-warm
    }

    fun loadDate(date: LocalDate) {
        val selected = calendar.clamp(date)
        _selectedDate.value = selected
        // pre-warm selected ± 1
        for (d in listOf(selected, selected.minusDays(1), selected.plusDays(1))) {
            // A neighbour loads only if clamping leaves it unchanged, meaning it lies in range; on
            // the last available date, plusDays(1) clamps back and is skipped.
            if (calendar.clamp(d) == d) load(d)
        }
    }

    fun retry(date: LocalDate) {
        // Removing the entry clears a stored Error or Success, so the guard in load lets the
        // request run again.
        words.remove(date)
        load(date)
    }

    private fun load(date: LocalDate) {
        // Error entries fall through this guard, so a later loadDate also reloads a failed date.
        if (words[date] is UiState.Success || words[date] == UiState.Loading) return
        words[date] = UiState.Loading
        viewModelScope.launch {
            val api = DateUtils.toApiQueryFormat(date)
            // fold turns a successful result into Success and any failure into Error, with a fixed
            // message and the cause.
            words[date] = repository.words(api)
                .fold({ UiState.Success(it) }, { UiState.Error("Couldn't load words", it) })
        }
    }
}
