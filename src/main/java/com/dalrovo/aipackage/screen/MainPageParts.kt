/*
 * Adapts MainPage's plain values and callbacks for the pieces that take Compose states. Read-only
 * inputs are wrapped with rememberUpdatedState, and two-way inputs with forwardingState, whose
 * writes call back into MainPage. Each wrapper builds its states during composition and passes
 * them straight on, so the values always come from MainPage's latest arguments.
 */
package com.dalrovo.aipackage.screen

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import com.dalrovo.aipackage.modle.Message
import com.dalrovo.aipackage.viewModel.MainViewModel
import com.dalrovo.newcode.roomdatabase.entity.ChatHistory
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope

/*
 * The parts MainPage is built from, in the form MainPage calls them. Each hands on to the
 * holder-style piece that draws it (MainPageDrawerSheet, MainPageTopBar, InputRowContent,
 * MainPageScaffoldContent); MainPage's plain values and callbacks become the states they take.
 */

/** A state whose writes go to [onChange]; MainPage owns the real value and recomposes with it. */
internal fun <T> forwardingState(current: T, onChange: (T) -> Unit): MutableState<T> = object : MutableState<T> {
    // Seeded with the value MainPage passed in. The object is not remembered, so each
    // recomposition builds a fresh one holding the current value.
    private var held = current
    override var value: T
        get() = held
        set(v) {
            // The local copy is updated before onChange runs, so a read right after a write
            // already sees the new value: writing "hi" makes value "hi" at once and then calls
            // onChange("hi").
            held = v
            onChange(v)
        }

    override fun component1(): T = value
    // Destructuring val (v, set) = state gives the value and a setter that goes through the same
    // setter as assignment, so it also reaches onChange.
    override fun component2(): (T) -> Unit = { value = it }
}

@Composable
fun MainDrawerContent(
    allChats: List<ChatHistory>,
    viewModel: MainViewModel,
    scope: CoroutineScope,
    drawerState: DrawerState,
    today: LocalDate,
    timeFormatter: DateTimeFormatter,
    dateFormatter: DateTimeFormatter,
    onDeleteChat: (ChatHistory) -> Unit,
) {
    // chatToDelete starts null; when the sheet sets a chat there, it is passed to onDeleteChat,
    // and setting it back to null calls nothing.
    MainPageDrawerSheet(
        chatHistory = rememberUpdatedState(allChats),
        mainViewModel = viewModel,
        scope = scope,
        drawerState = drawerState,
        date = today,
        timeFormatter = timeFormatter,
        dateFormatter = dateFormatter,
        chatToDelete = forwardingState(null) { chat -> chat?.let(onDeleteChat) },
        showDeleteDialog = forwardingState(false) {},
    )
}

@Composable
fun MainTopBar(
    scope: CoroutineScope,
    drawerState: DrawerState,
    viewModel: MainViewModel,
    onGenerateTitle: () -> Unit,
) {
    MainPageTopBar(scope, drawerState, viewModel, LocalContext.current, forwardingState("") {})
}

@Composable
fun MainBottomBar(
    context: Context,
    onProfileClick: () -> Unit,
    launcher: ManagedActivityResultLauncher<String, Boolean>,
    inputMessage: String,
    onMessageChange: (String) -> Unit,
    isFocused: Boolean,
    onFocusChange: (Boolean) -> Unit,
    isLoading: Boolean,
    onSend: () -> Unit,
    viewModel: MainViewModel,
    selectedTeacher: String,
    isVoiceEnabled: Boolean,
    onVoiceToggle: (Boolean) -> Unit,
) {
    // Message text, focus and the voice toggle are two-way, and each write reaches its MainPage
    // callback; isLoading is read-only.
    InputRowContent(
        context,
        onProfileClick,
        launcher,
        forwardingState(inputMessage, onMessageChange),
        forwardingState(isFocused, onFocusChange),
        rememberUpdatedState(isLoading),
        viewModel,
        selectedTeacher,
        forwardingState(isVoiceEnabled, onVoiceToggle),
    ).Content()
}

@Composable
fun MainContent(
    paddingValues: PaddingValues,
    listState: LazyListState,
    messages: List<Message>,
    isLoading: Boolean,
    ttsError: String?,
    teacherImageRes: Int,
    onEditTeacher: () -> Unit,
) {
    // The value MainPageScaffoldContent returns is invoked with paddingValues, the way a Scaffold
    // content slot receives its padding.
    MainPageScaffoldContent(
        listState,
        rememberUpdatedState(messages),
        rememberUpdatedState(isLoading),
        rememberUpdatedState(ttsError),
        teacherImageRes,
        onEditTeacher,
    )(paddingValues)
}
