/*
 * Builds the main chat screen: it collects the view model's message, loading, TTS-error and
 * chat-history flows, keeps small UI state locally, and passes both into the drawer, top bar,
 * bottom bar and message list it composes. User actions go back to the view model (send, save
 * session, delete chat), while side effects handle toasts, auto-scrolling and session cleanup when
 * the screen leaves composition. isSameDay turns an epoch-millisecond timestamp into a calendar
 * date for comparison, and MessageBubble draws one message as a card aligned by sender.
 */
package com.dalrovo.aipackage.screen

import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.dalrovo.aipackage.modle.Message
import com.dalrovo.aipackage.viewModel.MainViewModel
import com.dalrovo.newcode.roomdatabase.entity.ChatHistory
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Recomposes whenever any collected flow emits; the child composables get state values plus
 * callbacks that write back into the local state here, so this function is the single owner of
 * input text, focus, voice toggle and the delete-dialog target.
 */
@Composable
fun MainPage(mainViewModel: MainViewModel, teacherName: String,teacherImageRes:Int,
             onProfileClick: () -> Unit,onEditTeacher:()->Unit) {

    val context = LocalContext.current
    val messages by mainViewModel.messages.collectAsState()
    val isLoading by mainViewModel.isLoading.collectAsState()
    val ttsError by mainViewModel.ttsError.collectAsState()
    // The initial empty list lets the drawer render before the chat-history flow delivers its
    // first value.
    val allChats by mainViewModel.allChats.collectAsState(initial = emptyList())
    // These use remember rather than rememberSaveable, so a configuration change such as rotation
    // resets them to false, empty and true.
    var isFocused by remember { mutableStateOf(false) }
    var inputMessage by remember { mutableStateOf("") }
    var isVoiceEnabled by remember { mutableStateOf(true) }
    val listState: LazyListState = rememberLazyListState()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    var showDeleteDialog by remember { mutableStateOf(false) }
    var chatToDelete by remember { mutableStateOf<ChatHistory?>(null) }
    // Read on every recomposition from the device's default zone, and given to the drawer along
    // with the two formatters for labelling chats.
    val today = LocalDate.now()
    // Locale.US keeps the month abbreviations of the date pattern in English whatever the device
    // language is.
    val timeFormatter = DateTimeFormatter.ofPattern("HH:mm", Locale.US)
    val dateFormatter = DateTimeFormatter.ofPattern("MMM dd", Locale.US)

    // The bottom bar receives this launcher to request the permission; only a grant continues to
    // onProfileClick, and a denial just shows a toast.
    val requestPermissionLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) onProfileClick()
            else Toast.makeText(
                context,
                "Microphone permission is required to start the call",
                Toast.LENGTH_LONG
            ).show()
        }

    // Keyed on the error value, so the same non-null error arriving twice in a row does not show a
    // second toast.
    LaunchedEffect(ttsError) {
        if (ttsError != null) {
            Toast.makeText(context, ttsError, Toast.LENGTH_LONG).show()
        }
    }
    // Keyed on the count only, e.g. going from 3 to 4 messages scrolls to index 3, but replacing a
    // message without changing the count does not scroll.
    LaunchedEffect(messages.size) {
        if (messages.isNotEmpty()) {
            listState.animateScrollToItem(messages.lastIndex)
        }
    }
    // With a Unit key the effect starts once, and onDispose runs once when MainPage leaves
    // composition, ending the current session in the view model.
    DisposableEffect(Unit) {
        onDispose {
            mainViewModel.cleanupCurrentSession()
        }
    }

    LaunchedEffect(allChats) {
        allChats.size
        allChats.forEach { chat ->
            chat.chatTitle
            chat.id
        }
    }
    // chatToDelete is set by the drawer's delete callback before the flag turns on; it is not
    // reset on close, and the next delete request overwrites it.
    if (showDeleteDialog) {
        AlertDialog(
            onDismissRequest = { showDeleteDialog = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        chatToDelete?.let { chat ->
                            mainViewModel.deleteChat(chat.id)
                        }
                        showDeleteDialog = false
                    }
                ) {
                    Text("Delete")
                }
            },
            dismissButton = {
                TextButton(
                    onClick = { showDeleteDialog = false }
                ) {
                    Text("Cancel")
                }
            },
            title = { Text("Delete Chat") },
            text = { Text("Do you want to delete this chat?") }
        )
    }
    // The drawer shares this scope and drawerState so it can open or close the drawer itself from
    // its own click handlers.
    ModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = {
            MainDrawerContent(
                allChats = allChats,
                viewModel = mainViewModel,
                scope = scope,
                drawerState = drawerState,
                today = today,
                timeFormatter = timeFormatter,
                dateFormatter = dateFormatter,
                onDeleteChat = { chat ->
                    chatToDelete = chat
                    showDeleteDialog = true
                }
            )

        }) {
        // The message list is mapped into new Message objects on each recomposition, copying only
        // text, isUser and timestamp.
        Scaffold(
            topBar = {
                MainTopBar(
                    scope = scope,
                    drawerState = drawerState,
                    viewModel = mainViewModel,
                    onGenerateTitle = {
                        if (inputMessage.isEmpty()) {
                            Toast.makeText(
                                context,
                                "Send a message first",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // The title is taken from what is currently typed, not from sent
                            // messages; for example a 45-character input keeps its first 30
                            // characters, while whitespace-only input passes the isEmpty check
                            // above and becomes "New Session".
                            val title =
                                inputMessage.take(30).takeIf { it.isNotBlank() }
                                    ?: "New Session"
                            mainViewModel.saveCurrentSession(title)
                        }
                    }
                )
            },

            bottomBar = {
                MainBottomBar(
                    context = context,
                    onProfileClick = onProfileClick,
                    launcher = requestPermissionLauncher,
                    inputMessage = inputMessage,
                    onMessageChange = { newValue -> inputMessage = newValue },
                    isFocused = isFocused,
                    onFocusChange = { focused -> isFocused = focused },
                    isLoading = isLoading,
                    onSend = {
                        mainViewModel.sendMessage(inputMessage)
                    },
                    viewModel = mainViewModel,
                    selectedTeacher = teacherName,
                    isVoiceEnabled = isVoiceEnabled,
                    onVoiceToggle = { isVoiceEnabled = it }
                )
            },
            containerColor = MaterialTheme.colorScheme.background)
        { paddingValues ->
            MainContent(
                paddingValues = paddingValues,
                listState = listState,
                messages = messages.map { message ->
                    Message(
                        text = message.text,
                        isUser = message.isUser,
                        timestamp = message.timestamp
                    )
                },
                isLoading = isLoading,
                ttsError = ttsError,
                teacherImageRes = teacherImageRes,
                onEditTeacher = onEditTeacher,
            )
        }
    }
}

/**
 * Converts the timestamp in the fixed Asia/Kolkata zone rather than the device zone, e.g.
 * 1970-01-01T20:00Z becomes 01:30 on 2 January there, so it matches a date1 of 1970-01-02.
 */
fun isSameDay(date1: LocalDate, timestamp: Long): Boolean {
    val instant = java.time.Instant.ofEpochMilli(timestamp)
    val zoneId = java.time.ZoneId.of("Asia/Kolkata")
    val date = instant.atZone(zoneId).toLocalDate()
    return date1 == date
}

/**
 * User messages sit on the right in primaryContainer colour and all others sit on the left in
 * surfaceVariant.
 */
@Composable
fun MessageBubble(message: Message) {
    val timeFormatter = DateTimeFormatter.ofPattern("HH:mm", Locale.US)
    val verticalAlignment = Alignment.Top
    // The 5dp corner marks the sender's side: bottom-end for user messages and bottom-start for
    // the rest, whose bottom-end corner is 20dp instead of 25dp.
    val shape = RoundedCornerShape(
        topStart = 25.dp,
        topEnd = 25.dp,
        bottomStart = if (message.isUser) 25.dp else 5.dp,
        bottomEnd = if (message.isUser) 5.dp else 20.dp
    )

    // Filling the full width is what lets the horizontal arrangement push the card to either edge.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = if (message.isUser) Arrangement.End else Arrangement.Start,
        verticalAlignment = verticalAlignment
    ) {

        // The 300dp cap makes long text wrap inside the bubble instead of stretching across the
        // row.
        Card(
            modifier = Modifier.widthIn(max = 300.dp),
            shape = shape,
            colors = CardDefaults.cardColors(
                containerColor = if (message.isUser) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant
            ),
            elevation = CardDefaults.cardElevation(4.dp)
        ) {
            Column(
                modifier = Modifier.padding(12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = message.text,
                    color = MaterialTheme.colorScheme.onSurface
                )

            }
        }
    }
}
