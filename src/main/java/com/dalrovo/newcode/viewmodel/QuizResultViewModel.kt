/*
 * Holds the state for a quiz result screen, keyed by the quiz id read from the navigation route.
 * The result and the set of bookmarked quiz question ids come from repository flows that are
 * shared while the screen observes them. Rank loading only starts when loadRank is called, and its
 * emissions are copied into rankState.
 */
package com.dalrovo.newcode.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.dalrovo.newcode.model.QuizQuestion
import com.dalrovo.newcode.model.QuizResult
import com.dalrovo.newcode.model.Rank
import com.dalrovo.newcode.model.asMarksText
import com.dalrovo.newcode.navigation.Routes
import com.dalrovo.newcode.repository.BookmarkRepository
import com.dalrovo.newcode.repository.BookmarkType
import com.dalrovo.newcode.repository.QuizResultRepository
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
class QuizResultViewModel @Inject constructor(
    private val repository: QuizResultRepository,
    private val bookmarks: BookmarkRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Decoded once from the saved navigation arguments; it also supplies the default quiz type for
     * loadRank.
     */
    private val route = savedStateHandle.toRoute<Routes.Result>()
    private val quizId = route.quizId

    /**
     * WhileSubscribed(5_000) keeps the repository flow running for five seconds after the last
     * collector leaves, so a quick re-subscribe does not restart it.
     */
    val uiState: StateFlow<UiState<QuizResult>> = repository.result(quizId)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), UiState.Loading)

    /**
     * Stays Idle until loadRank is called.
     */
    private val _rankState = MutableStateFlow<UiState<Rank>>(UiState.Idle)
    val rankState: StateFlow<UiState<Rank>> = _rankState.asStateFlow()

    val bookmarkedQuestions = bookmarks.ids(BookmarkType.QUIZ)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptySet())

    /**
     * A null question id becomes an empty string; the question is saved as JSON.
     */
    suspend fun toggleQuestionBookmark(question: QuizQuestion) =
        bookmarks.toggle(BookmarkType.QUIZ, question.id.orEmpty(), Gson().toJson(question))

    fun loadRank(result: QuizResult, type: String = route.quizType) {
        // Skips the call while the last emitted rank state is Loading.
        if (_rankState.value is UiState.Loading) return
        // Type "2" sends ("", score, max, quizId, "2"); any other type sends (quizId, score, max,
        // "", type).
        val isDaily = type == "2"
        viewModelScope.launch {
            // Daily quizzes pass the quiz id in the daily slot instead of the regular one.
            repository.rank(
                if (isDaily) "" else quizId,
                result.score.asMarksText(),
                result.maxScore.asMarksText(),
                if (isDaily) quizId else "",
                type,
            ).collect { _rankState.value = it }
        }
    }
}
