/*
 * Runs a timed quiz screen by loading a topic quiz, counting down a minute-based timer and
 * submitting the scored answers, with each result published through a read-only StateFlow. Time
 * taken is worked out as totalSeconds minus remainingSeconds, so startTimer has to run before
 * submitQuiz; otherwise both stay 0 and the time taken is 0. Submitting saves a local attempt
 * first and then sends the same scored questions as JSON to the remote repository.
 */
package com.dalrovo.newcode.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrovo.newcode.model.QuizOfDayResponse
import com.dalrovo.newcode.model.QuizQuestion
import com.dalrovo.newcode.model.QuizSummitResponses
import com.dalrovo.newcode.repository.QuizRepository
import com.dalrovo.newcode.repository.QuizResultRepository
import com.dalrovo.newcode.roomdatabase.entity.QuizAttemptEntity
import com.dalrovo.newcode.state.UiState
import com.google.gson.GsonBuilder
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class QuizViewModel @Inject constructor(
    private val quizRepository: QuizRepository, private val quizResultRepository: QuizResultRepository

) : ViewModel() {


    /**
     * Starts at totalSeconds and drops by one each second until it reaches zero.
     */
    private val _remainingSeconds = MutableStateFlow(0)
    val remainingSeconds: StateFlow<Int> = _remainingSeconds.asStateFlow()

    private val _timeUp = MutableStateFlow(false)
    val timeUp: StateFlow<Boolean> = _timeUp.asStateFlow()

    /**
     * Never reset, so at most one countdown runs for the life of this ViewModel, even if
     * startTimer is called again.
     */
    private var started = false
    /**
     * Stays 0 unless startTimer parsed a positive number of minutes.
     */
    private var totalSeconds = 0

    private val _submitState = MutableStateFlow<UiState<QuizSummitResponses>>(UiState.Idle)
    val submitState: StateFlow<UiState<QuizSummitResponses>> = _submitState.asStateFlow()

    private val _topicQuiz = MutableStateFlow<UiState<QuizOfDayResponse>>(UiState.Idle)
    val topicQuiz: StateFlow<UiState<QuizOfDayResponse>> = _topicQuiz.asStateFlow()

    fun loadTopicQuiz(testId: String, testType: String, courtesy: String) {
        // A call made after an Error still goes ahead, so a failed load can be retried; a Loading
        // or Success state makes it do nothing.
        if (_topicQuiz.value is UiState.Loading || _topicQuiz.value is UiState.Success<*>) return
        _topicQuiz.value = UiState.Loading
        viewModelScope.launch {
            quizRepository.topicQuiz(testId, testType, courtesy).fold(
                onSuccess = { _topicQuiz.value = UiState.Success(it) },
                onFailure = { _topicQuiz.value = UiState.Error(it.message ?: "Something went wrong", it) },
            )
        }
    }

    fun startTimer(totalTime: String) {
        if (started) return
        started = true
        // The input is in minutes, so "15" gives 900 seconds; blank or non-numeric input gives 0,
        // the early return skips the countdown, and timeUp never becomes true.
        val total = totalTime.trim().toIntOrNull() ?: 0
        totalSeconds = total * 60
        _remainingSeconds.value = totalSeconds
        if (totalSeconds <= 0) return

        viewModelScope.launch {
            while (_remainingSeconds.value > 0) {
                delay(1000.milliseconds)
                _remainingSeconds.value = _remainingSeconds.value - 1
            }
            _timeUp.value = true
        }
    }

    fun submitQuiz(
        questions: List<QuizQuestion>, answers: Map<Int, Int>, quizId: String, title: String, rightMark: String, wrongMark: String, quizType: String

    ) {
        if (_submitState.value is UiState.Loading) return

        viewModelScope.launch {
            _submitState.value = UiState.Loading

            // Answers are keyed by question index, so answers[2] = 1 sets question 2's qusCorrect
            // to "optionb"; an unanswered question gets "".
            val scoredQuestions = questions.mapIndexed { idx, q ->
                q.copy(qusCorrect = answers[idx].asOptionKey())
            }

            // For example, 600 total seconds with 420 remaining gives 180 seconds taken.
            val punchTime = totalSeconds - _remainingSeconds.value

            // A failed local save must not block the remote submission
            runCatching {
                // A mark that cannot be parsed falls back to 1.0 for right and 0.0 for wrong.
                quizResultRepository.saveAttempt(
                    QuizAttemptEntity(
                        quizId = quizId, title = title, submittedAt = System.currentTimeMillis(), rightMark = rightMark.toDoubleOrNull() ?: 1.0, wrongMark = wrongMark.toDoubleOrNull() ?: 0.0, timeTakenSec = punchTime, totalTimeSec = totalSeconds, questionsJson = gson.toJson(scoredQuestions)
                    )
                )
            }

            val body = gson.toJson(mapOf("question_list" to scoredQuestions))

            // Converts to milliseconds and sends the value as a string, so 180 seconds goes out as
            // "180000".
            val timeTakenMillis = punchTime * 1000L

            // Every emission from the flow replaces submitState, so the last result is the one
            // that stays.
            quizRepository.summitedQuiz(quizType, quizId, timeTakenMillis.toString(), body).collect { result ->
                result.fold(onSuccess = { _submitState.value = UiState.Success(it) }, onFailure = { _submitState.value = UiState.Error(it.message ?: "Something went wrong", it) })
            }
        }
    }

    // Maps answer index 0..4 to "optiona".."optione"
    private fun Int?.asOptionKey(): String {
        // Null, negative or values above 4 such as 5 all give an empty key.
        if (this == null || this !in 0..4) return ""
        return "option${('a' + this)}"
    }

    private companion object {
        private val gson = GsonBuilder().disableHtmlEscaping().create()
    }

}

/** Remaining seconds as the quiz timer text, mm:ss. */
fun Int.asTimerText(): String = "%02d:%02d".format(this / 60, this % 60)
