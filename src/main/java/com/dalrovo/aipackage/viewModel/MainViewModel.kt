/*
 * Keeps one open conversation with an AI teacher in StateFlows and mirrors it to Room. sendMessage
 * shows the learner's message and saves it, creating the chat row on the first message. It then
 * sends the whole conversation to the API behind a persona prompt, and shows, saves and optionally
 * speaks the reply. currentChatId ties the on-screen list to its Room chat; clearChat,
 * loadMessagesForChat and deleteChat move it, and each reply checks it again so a reply for a chat
 * the user has left is saved but neither shown nor spoken. Text-to-speech starts in init and is
 * shut down in onCleared.
 */
package com.dalrovo.aipackage.viewModel

import android.content.Context
import android.speech.tts.TextToSpeech
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.room.withTransaction
import com.dalrovo.R
import com.dalrovo.aipackage.api.RetrofitClient
import com.dalrovo.aipackage.database.ChatHistoryRepository
import com.dalrovo.aipackage.modle.ContentRequest
import com.dalrovo.aipackage.modle.GenerateContentRequest
import com.dalrovo.aipackage.modle.GenerationConfig
import com.dalrovo.aipackage.modle.Message
import com.dalrovo.newcode.roomdatabase.AppDatabase
import com.dalrovo.newcode.roomdatabase.entity.ChatHistory
import com.dalrovo.newcode.roomdatabase.entity.MessageEntity
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The AI teacher chat: the open conversation, replies from the generative-language API in the
 * teacher's persona (spoken when voice is on), and the chat history in Room.
 */
class MainViewModel(private val context: Context) : ViewModel() {

    private val database = AppDatabase.getInstance(context)
    val chatHistoryRepository = ChatHistoryRepository(database.chatHistoryDao())
    val allChats: Flow<List<ChatHistory>> = chatHistoryRepository.allChats

    private val _messages = MutableStateFlow<List<Message>>(emptyList())
    val messages: StateFlow<List<Message>> = _messages

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    /**
     * Stays null unless the speech engine fails to start; nothing in this class sets it back to
     * null.
     */
    private val _ttsError = MutableStateFlow<String?>(null)
    val ttsError: StateFlow<String?> = _ttsError

    /** The Room chat the open conversation is saved in; null until its first message. */
    private var currentChatId: Long? = null
    /**
     * Used when sendMessage gets no teacher name; each call overwrites it with the name it was
     * given, so later calls keep the last teacher.
     */
    private var teacher = "Teacher"

    /**
     * Set only by the TextToSpeech init callback; until it is true, speak and stopSpeaking do
     * nothing.
     */
    private var ttsReady = false
    private lateinit var tts: TextToSpeech

    init {
        // The engine reports its status later through this lambda, which is why readiness is kept
        // in a flag and the language is set only on success.
        tts = TextToSpeech(context) { status ->
            ttsReady = status == TextToSpeech.SUCCESS
            if (ttsReady) tts.language = Locale.US
            else _ttsError.value = "Voice replies are not available on this device"
        }
    }

    fun sendMessage(text: String, teacherName: String = teacher, voiceOn: Boolean = true) {
        // Blank text, or a send while a reply is pending, is ignored, so only one request runs at
        // a time and no new turn slips in before the reply.
        if (text.isBlank() || _isLoading.value) return
        teacher = teacherName
        val userMessage = Message(text.trim(), isUser = true)
        // The user message is added before the network call because request() reads _messages,
        // which makes it the last turn sent.
        _messages.value = _messages.value + userMessage
        _isLoading.value = true
        viewModelScope.launch {
            // Builds the user's Room row once the chat id is known, with the same timestamp as the
            // on-screen message.
            val userRow = { id: Long -> MessageEntity(chatId = id, text = userMessage.text, isUser = true, timestamp = userMessage.timestamp) }
            // A new chat and its first message go in together, so the history never lists the
            // chat without its first message.
            val chatId = currentChatId?.also { chatHistoryRepository.insertMessage(userRow(it)) }
                ?: database.withTransaction {
                    // Example: the first message "Hello, can you help me with my tenses today"
                    // gets the 30-character title "Hello, can you help me with my". The id that
                    // insertChat returns is also the value of the whole transaction block.
                    chatHistoryRepository.insertChat(
                        ChatHistory(chatTitle = userMessage.text.take(30), date = userMessage.timestamp, teacher = teacherName)
                    ).also { chatHistoryRepository.insertMessage(userRow(it)) }
                }
            // While the request below is pending, clearChat, loadMessagesForChat or deleteChat can
            // change this field, and the checks after the reply detect that.
            currentChatId = chatId
            val reply = try {
                // Any exception thrown by the call becomes null, which leads to the apology branch
                // below.
                RetrofitClient.geminiApiService.generateContent(context.getString(R.string.gemini_api_key), request(teacherName)).text()
            } catch (e: Exception) {
                null
            }
            if (reply != null) {
                val teacherMessage = Message(reply, isUser = false)
                // The reply is shown only if the user is still on the chat it belongs to, but it
                // is saved to that chat either way; speech follows the same check.
                if (currentChatId == chatId) _messages.value = _messages.value + teacherMessage
                chatHistoryRepository.insertMessage(MessageEntity(chatId = chatId, text = reply, isUser = false, timestamp = teacherMessage.timestamp))
                if (voiceOn && currentChatId == chatId) speak(reply)
            } else if (currentChatId == chatId) {
                // The apology is only shown and never saved, so reopening this chat from the
                // history does not include it.
                _messages.value = _messages.value + Message("Sorry, your teacher could not answer. Please try again.", isUser = false)
            }
            // Reset on both the reply and the failure path, so the next send is accepted.
            _isLoading.value = false
        }
    }

    /** The persona first, then the conversation so far. */
    private fun request(teacherName: String): GenerateContentRequest {
        val persona = "You are $teacherName, a friendly English teacher on Vocab24. Reply in simple English in " +
            "two or three short sentences, correct the learner's mistakes and ask a question back."
        // The persona goes first as a user turn, then each shown message with role user or model.
        // Example: persona, "Hi", a reply, then "How are you?" gives the roles user, user, model,
        // user.
        val turns = listOf(ContentRequest(listOf(mapOf("text" to persona)), "user")) +
            _messages.value.map { ContentRequest(listOf(mapOf("text" to it.text)), if (it.isUser) "user" else "model") }
        return GenerateContentRequest(turns, GenerationConfig(maxOutputTokens = 256))
    }

    private fun speak(text: String) {
        // QUEUE_FLUSH drops whatever is still being spoken, so only the newest reply is heard.
        if (ttsReady) tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "reply")
    }

    fun stopSpeaking() {
        if (ttsReady) tts.stop()
    }

    /** Starts a new conversation; the old one stays in the history. */
    fun clearChat() {
        stopSpeaking()
        // With no chat id, the next sendMessage creates a new chat row.
        currentChatId = null
        _messages.value = emptyList()
    }

    /** Opens a saved chat: its messages become the conversation, and new messages continue it. */
    fun loadMessagesForChat(chatId: Long) {
        viewModelScope.launch {
            // first() takes one snapshot of the saved messages, so later inserts into this chat do
            // not reload the list; the id is switched only after the read.
            val saved = chatHistoryRepository.getMessagesForChat(chatId).first()
            currentChatId = chatId
            _messages.value = saved.map { Message(it.text, it.isUser, it.timestamp) }
        }
    }

    fun deleteChat(chatId: Long) {
        viewModelScope.launch {
            chatHistoryRepository.deleteChat(chatId)
            // The screen is reset only when the deleted chat is the one that is open.
            if (currentChatId == chatId) clearChat()
        }
    }

    fun saveCurrentSession(title: String) {
        // There is nothing to rename before the first message has created the chat.
        val chatId = currentChatId ?: return
        viewModelScope.launch { chatHistoryRepository.updateChatTitle(chatId, title) }
    }

    /** On leaving the chat: speech stops and chats left without messages are removed. */
    fun cleanupCurrentSession() {
        stopSpeaking()
        // Runs in viewModelScope, so it is cancelled if the ViewModel is cleared first.
        viewModelScope.launch { chatHistoryRepository.deleteEmptyChats() }
    }

    override fun onCleared() {
        tts.shutdown()
    }
}

/**
 * Ignores modelClass and always builds a MainViewModel with the given Context, which is why the
 * cast is unchecked.
 */
class MainViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MainViewModel(context) as T
}
