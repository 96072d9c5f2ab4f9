/*
 * Runs one test-paper attempt: load fetches the paper for the route's paperId and publishes
 * Loading, Locked, Ready or Error on state. On Ready it also seeds the countdown and a fresh
 * PaperSession. start begins the attempt and a coroutine that ticks secondsLeft against a fixed
 * deadline, calling submit when it reaches zero. Navigation, answer, mark and language calls only
 * rewrite the session flow. submit sends the collected answers with the elapsed seconds and
 * records either the attempt number or an error. Calls must follow the order load, then start,
 * then submit, because start needs a Ready paper and submit needs a started session.
 */
package com.dalrovo.newcode.viewmodel

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.dalrovo.newcode.model.PackageUi
import com.dalrovo.newcode.model.PaperUi
import com.dalrovo.newcode.model.toUi
import com.dalrovo.newcode.screen.test.TestRepository
import com.dalrovo.newcode.screen.test.TestRoutes
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle

/** UI state of the paper-taking flow. */
sealed interface PaperState {
    data object Loading : PaperState

    /** Viewer can't take this paper. */
    data class Locked(
        val reason: String,
        val packages: List<PackageUi>,
    ) : PaperState

    /**
     * Reached only when status is 1, the question list is non-empty and the UI conversion
     * succeeded.
     */
    data class Ready(val paper: PaperUi) : PaperState

    data class Error(val message: String) : PaperState
}

/** Mutable in-attempt state for the Ready paper. */
data class PaperSession(
    val started: Boolean = false,
    val index: Int = 0,
    val lang: String = "en",
    val answers: Map<Int, String> = emptyMap(), // question → chosen key
    val marked: Set<Int> = emptySet(),
    val visited: Set<Int> = emptySet(),
    val submitting: Boolean = false,
    val submitError: String? = null,
    val timeUp: Boolean = false,
    val submittedAttempt: Int? = null, // result.attemptNo once submitted
)

/**
 * Drives one paper attempt: countdown timer started on [start], navigation,
 * answer/marking bookkeeping, and manual or time-driven submit.
 */
@HiltViewModel
class TestPaperViewModel @Inject constructor(
    private val repository: TestRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The id is read once from the navigation route arguments, and every fetch and submit uses it.
     */
    private val paperId: Int = savedStateHandle.toRoute<TestRoutes.Paper>().paperId

    private val _state = MutableStateFlow<PaperState>(PaperState.Loading)
    val state: StateFlow<PaperState> = _state.asStateFlow()

    private val _session = MutableStateFlow(PaperSession())
    val session: StateFlow<PaperSession> = _session.asStateFlow()

    private val _secondsLeft = MutableStateFlow(0)
    val secondsLeft: StateFlow<Int> = _secondsLeft.asStateFlow()

    /**
     * Set from the paper's minutes on a successful load, for example 30 minutes gives 1800; submit
     * subtracts secondsLeft from it to get the time taken.
     */
    private var totalSeconds = 0
    /**
     * Holds the countdown coroutine so a successful submit can cancel it and stop further ticks.
     */
    private var timer: Job? = null

    /**
     * Null unless state is Ready, which makes start and goTo no-ops while loading, locked or
     * failed.
     */
    private val paper: PaperUi?
        get() = (_state.value as? PaperState.Ready)?.paper

    init {
        load()
    }

    /** Fetch the paper and build the UI model. Safe to call again to retry. */
    fun load() {
        // Returning here keeps the Ready state and session intact; a retry would otherwise reset
        // the answers and the timer values.
        if (_session.value.started) return // don't clobber a live attempt
        _state.value = PaperState.Loading
        viewModelScope.launch {
            _state.value = repository.tsPaper(paperId).fold(
                onSuccess = { response ->
                    if (response.status != 1) {
                        // Any status other than 1 counts as locked, and the reason falls back to
                        // msg and then to a fixed text.
                        PaperState.Locked(
                            reason = response.reason
                                ?: response.msg
                                ?: "This test is locked",
                            packages = response.packages.map { it.toUi() },
                        )
                    } else if (response.questions.isEmpty()) {
                        PaperState.Error("This test has no questions yet")
                    } else {
                        // Conversion runs inside runCatching so an exception becomes an Error
                        // state. English is preferred: languages [hi, en] give en, [hi] gives hi,
                        // and an empty list keeps en.
                        runCatching { response.toUi() }.fold(
                            onSuccess = { built ->
                                totalSeconds = built.minutes * 60
                                _secondsLeft.value = totalSeconds
                                val lang =
                                    built.languages.firstOrNull { it == "en" }
                                        ?: built.languages.firstOrNull()
                                        ?: "en"
                                _session.value = PaperSession(lang = lang)
                                PaperState.Ready(built)
                            },
                            onFailure = {
                                PaperState.Error(it.message ?: "Unable to open test")
                            },
                        )
                    }
                },
                onFailure = { PaperState.Error(it.message ?: "Something went wrong") },
            )
        }
    }

    /** Start (or no-op if running) the attempt and its countdown. */
    fun start() {
        val p = paper ?: return
        // A paper without questions cannot start, because there is no first question to mark
        // visited.
        val first = p.questions.firstOrNull() ?: return
        if (_session.value.started) return
        _session.update { it.copy(started = true, visited = setOf(first.id)) }
        // Each tick recomputes the remaining time from this fixed elapsedRealtime deadline instead
        // of counting delays, so slow ticks don't make the countdown drift.
        val endAt = SystemClock.elapsedRealtime() + totalSeconds * 1000L
        timer = viewModelScope.launch {
            while (true) {
                // Adding 999 rounds up, so 1500 ms left shows 2 and 1 ms shows 1. Only a time of 0
                // or less gives 0 and ends the loop.
                val left = (
                    (endAt - SystemClock.elapsedRealtime() + 999) / 1000
                    ).toInt().coerceAtLeast(0)
                _secondsLeft.value = left
                if (left == 0) break
                delay(1_000)
            }
            // Time's up: freeze the attempt and submit whatever is answered.
            _session.update { it.copy(timeUp = true) }
            // timeUp now blocks answer, and submit returns early if a submission is already in
            // flight or finished.
            submit()
        }
    }

    fun setLang(lang: String) {
        _session.update { it.copy(lang = lang) }
    }

    fun goTo(i: Int) {
        // getOrNull ignores out-of-range indexes, so next on the last question or previous on the
        // first does nothing.
        val q = paper?.questions?.getOrNull(i) ?: return
        _session.update { it.copy(index = i, visited = it.visited + q.id) }
    }

    fun next() = goTo(_session.value.index + 1)

    fun previous() = goTo(_session.value.index - 1)

    /** Tap-to-answer; tapping the chosen key again deselects. */
    fun answer(i: Int, key: String) {
        _session.update { s ->
            if (s.timeUp || s.submitting) return@update s
            // Tapping the same key again removes the entry: with answers {2:a}, answer(2, a) gives
            // {} and answer(2, b) gives {2:b}.
            val next = if (s.answers[i] == key) s.answers - i else s.answers + (i to key)
            s.copy(answers = next)
        }
    }

    fun clearAnswer(i: Int) {
        _session.update { it.copy(answers = it.answers - i) }
    }

    fun toggleMark(i: Int) {
        _session.update {
            it.copy(marked = if (i in it.marked) it.marked - i else it.marked + i)
        }
    }

    fun dismissSubmitError() {
        _session.update { it.copy(submitError = null) }
    }

    /** Submit the attempt once; stores the attempt number or the error in the session. */
    fun submit() {
        val s = _session.value
        // Submit returns here while a submission is in flight, after one has succeeded, or before
        // start.
        if (s.submitting || s.submittedAttempt != null || !s.started) return
        _session.update { it.copy(submitting = true, submitError = null) }
        // Time taken is total minus remaining, clamped to the total: 1800 total with 300 left
        // gives 1500.
        val timeTakenSec = (totalSeconds - _secondsLeft.value).coerceIn(0, totalSeconds)
        viewModelScope.launch {
            repository.tsSubmit(paperId, s.answers, timeTakenSec).fold(
                onSuccess = { done ->
                    timer?.cancel()
                    _session.update {
                        // A success without a result stores attempt 0, so submittedAttempt is
                        // still non-null and blocks resubmission.
                        it.copy(
                            submitting = false,
                            submittedAttempt = done.result?.attemptNo ?: 0,
                        )
                    }
                },
                onFailure = { err ->
                    _session.update {
                        // submittedAttempt stays null and the timer is not cancelled here, so a
                        // later manual or timer-driven submit can retry.
                        it.copy(
                            submitting = false,
                            submitError = err.message ?: "Unable to submit test",
                        )
                    }
                },
            )
        }
    }
}
