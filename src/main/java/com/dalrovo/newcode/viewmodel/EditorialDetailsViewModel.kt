/*
 * Drives an editorial reading screen: it loads one editorial into a UiState flow, tracks
 * bookmarked ids, persists the reading text size and handles taps on words. Each word tap is gated
 * first. Prime users are only counted in memory, while free users need auto time enabled and must
 * stay under a daily limit. Otherwise a paywall or alert flag is raised, which the UI clears
 * through the dismiss methods. Allowed taps speak the word and publish its meaning in two steps.
 */
package com.dalrovo.newcode.viewmodel

import android.speech.tts.TextToSpeech
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrovo.Vocab24App
import com.dalrovo.newcode.model.EditorialDefilesResponse
import com.dalrovo.newcode.repository.BookmarkRepository
import com.dalrovo.newcode.repository.BookmarkType
import com.dalrovo.newcode.repository.EditorialDetailsRepository
import com.dalrovo.newcode.state.UiState
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class EditorialDetailsViewModel @Inject constructor(
    private val editorialRepository: EditorialDetailsRepository,
    private val bookmarks: BookmarkRepository,
) : ViewModel() {

    // Ids of bookmarked editorials.
    val bookmarkedIds: StateFlow<Set<String>> = bookmarks
        .ids(BookmarkType.EDITORIAL)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptySet())

    /**
     * meaning stays null while the lookup is pending, and count is the tap number this lookup
     * used.
     */
    data class WordMeaningState(
        val word: String,
        val meaning: String? = null,
        val count: Int = 0
    )

    private val _editorial = MutableStateFlow<UiState<EditorialDefilesResponse>>(UiState.Idle)
    val editorial: StateFlow<UiState<EditorialDefilesResponse>> = _editorial.asStateFlow()

    private val _wordMeaning = MutableStateFlow<WordMeaningState?>(null)
    val wordMeaning = _wordMeaning.asStateFlow()

    private val _showPaywall = MutableStateFlow(false)
    val showPaywall = _showPaywall.asStateFlow()

    private val _showAutoTimeAlert = MutableStateFlow(false)
    val showAutoTimeAlert = _showAutoTimeAlert.asStateFlow()

    private val _readingSize = MutableStateFlow(editorialRepository.getReadingSize())
    val readingSize = _readingSize.asStateFlow()

    /**
     * Held only in this instance, so a prime user's count starts again from zero whenever the
     * ViewModel is recreated.
     */
    private var primeTapCount = 0

    companion object {}

    /**
     * Bookmark/un-bookmark the CURRENT editorial (read from its loaded state).
     */
    suspend fun toggleBookmark(id: String): Result<Boolean>? {
        // Returns null without touching bookmarks when the editorial has not loaded successfully.
        // Otherwise the loaded data is stored as JSON under the given id.
        val data = (_editorial.value as? UiState.Success)?.data
            ?: return null
        return bookmarks.toggle(
            BookmarkType.EDITORIAL,
            id,
            Gson().toJson(data)
        )
    }

    fun setReadingSize(size: Int) {
        _readingSize.value = size
        editorialRepository.saveReadingSize(size)
    }

    fun dismissPaywall() {
        _showPaywall.value = false
    }

    fun dismissAutoTimeAlert() {
        _showAutoTimeAlert.value = false
    }

    fun onWordClick(word: String) {

        val newCount: Int
        if (editorialRepository.isPrimeUser()) {
            newCount = primeTapCount + 1
            primeTapCount = newCount

        } else {
            if (!editorialRepository.isAutoTimeEnabled()) {
                _showAutoTimeAlert.value = true
                return
            }

            val todayCount = editorialRepository.getTodayTapCount()

            // Free users get a limited number of word lookups per day
            if (todayCount >= 10) {
                _showPaywall.value = true
                return
            }

            // Example: 9 taps saved today becomes 10 here, and the next tap then hits the check
            // above and shows the paywall.
            newCount = todayCount + 1
            editorialRepository.saveTodayTapCount(newCount)
        }

        speak(word)

        // Publishing the word with a null meaning first lets the UI show it at once. The launched
        // lookup then replaces it, falling back to a fixed text on failure.
        _wordMeaning.value = WordMeaningState(word, count = newCount)

        viewModelScope.launch {
            val meaning = editorialRepository.getWordMeaning(word)
                .getOrElse { "Meaning not found" }

            _wordMeaning.value = WordMeaningState(word, meaning, newCount)
        }
    }

    fun getEditorialDetails(id: String, userType: String) {
        viewModelScope.launch {
            _editorial.value = UiState.Loading
            // Each emitted result updates the state, so a success carrying a null response also
            // ends as Error.
            editorialRepository.getEditorialDetails(id, userType).collect { result ->
                if (result.isSuccess) {
                    val data = result.getOrNull()?.response
                    _editorial.value = if (data != null) UiState.Success(data)
                        else UiState.Error("Something went wrong")
                }
                result.exceptionOrNull()?.let { e ->
                    _editorial.value = UiState.Error(e.message ?: "Something went wrong")
                }
            }
        }
    }

    fun speak(text: String) {
        // QUEUE_FLUSH cuts off anything still being spoken, and the text doubles as the utterance
        // id. Nothing happens when tts is null.
        Vocab24App.tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, text)
    }
}
