/*
 * Wraps one SpeechRecognizer for the call screen; it is created on the first startListening and
 * reused after that. Each startListening sets a new listener and starts one free-form recognition
 * pass in the "en-IN" language tag. The first result goes to MainViewModel.sendMessage, and every
 * outcome is written to status for the screen to show. endCall destroys the recognizer and stops
 * MainViewModel's speech, and onCleared calls it as well, so the recognizer is released when the
 * ViewModel goes away.
 */
package com.dalrovo.aipackage.viewModel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A voice call with the teacher: what the learner says is recognised and sent through the chat's
 * MainViewModel, whose spoken reply answers it.
 */
class CallingScreenViewModel(private val mainViewModel: MainViewModel) : ViewModel() {
    private val _status = MutableStateFlow("Tap the mic and speak")
    val status: StateFlow<String> = _status

    /**
     * Null until first use and again after endCall, and in that case the next startListening
     * creates a new recognizer.
     */
    private var recognizer: SpeechRecognizer? = null

    fun startListening(context: Context, teacherName: String) {
        if (!SpeechRecognizer.isRecognitionAvailable(context)) {
            _status.value = "Speech recognition is not available"
            return
        }
        // Reuses the existing recognizer; only the first call, or the first one after endCall,
        // creates a new one from the given context.
        val r = recognizer ?: SpeechRecognizer.createSpeechRecognizer(context).also { recognizer = it }
        r.setRecognitionListener(object : RecognitionListener {
            override fun onResults(results: Bundle?) {
                // Only the top-ranked hypothesis is used; a null bundle or an empty list gives
                // null, which takes the retry branch.
                val said = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
                if (said.isNullOrBlank()) {
                    _status.value = "Didn't catch that. Tap the mic and try again"
                } else {
                    _status.value = "You said: $said"
                    mainViewModel.sendMessage(said, teacherName, true)
                }
            }

            override fun onError(error: Int) {
                // Every error code gets the same retry message, so the user is told only to try
                // again.
                _status.value = "Didn't catch that. Tap the mic and try again"
            }

            override fun onReadyForSpeech(params: Bundle?) {}
            override fun onBeginningOfSpeech() {}
            override fun onRmsChanged(rmsdB: Float) {}
            override fun onBufferReceived(buffer: ByteArray?) {}
            override fun onEndOfSpeech() {}
            override fun onPartialResults(partialResults: Bundle?) {}
            override fun onEvent(eventType: Int, params: Bundle?) {}
        })
        r.startListening(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-IN")
        )
        // Set once startListening has been called, so the status reads "Listening..." until
        // onResults or onError replaces it.
        _status.value = "Listening..."
    }

    fun endCall() {
        recognizer?.destroy()
        recognizer = null
        mainViewModel.stopSpeaking()
    }

    override fun onCleared() = endCall()
}

/**
 * Lets the screen build CallingScreenViewModel with the chat's MainViewModel, because the default
 * factory can only call a no-argument constructor.
 */
class CallingScreenViewModelFactory(private val mainViewModel: MainViewModel) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CallingScreenViewModel(mainViewModel) as T
}
