/*
 * Builds the navigation drawer's chat-history list. MainPageDrawerSheet wraps a full-width
 * ModalDrawerSheet around a LazyColumn and hands every dependency to the chatItems extension,
 * which emits one row per ChatHistory entry. Some row state is passed through as MutableState
 * rather than owned here: chatToDelete and showDeleteDialog. This lets the rows and the caller's
 * delete dialog read and write the same values.
 */
package com.dalrovo.aipackage.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.DrawerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.dalrovo.aipackage.viewModel.MainViewModel
import com.dalrovo.newcode.roomdatabase.entity.ChatHistory
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun MainPageDrawerSheet(
    chatHistory: State<List<ChatHistory>>,
    mainViewModel: MainViewModel,
    scope: CoroutineScope,
    drawerState: DrawerState,
    date: LocalDate,
    timeFormatter: DateTimeFormatter,
    dateFormatter: DateTimeFormatter,
    chatToDelete: MutableState<ChatHistory?>,
    showDeleteDialog: MutableState<Boolean>,
) {
    ModalDrawerSheet(
        modifier = Modifier.fillMaxWidth(),
        drawerContainerColor = MaterialTheme.colorScheme.surfaceContainer,
    ) {
        LazyColumn {
            // Reading chatHistory.value here makes the sheet recompose whenever the history State
            // emits a new list. The timeFormatter and dateFormatter are passed on as formatter and
            // formatter1.
            chatItems(
                list = chatHistory.value,
                model = mainViewModel,
                scope = scope,
                drawerState = drawerState,
                date = date,
                formatter = timeFormatter,
                formatter1 = dateFormatter,
                chatToDelete = chatToDelete,
                showDeleteDialog = showDeleteDialog,
            )
        }
    }
}

private fun LazyListScope.chatItems(
    list: List<ChatHistory>,
    model: MainViewModel,
    scope: CoroutineScope,
    drawerState: DrawerState,
    date: LocalDate,
    formatter: DateTimeFormatter,
    formatter1: DateTimeFormatter,
    chatToDelete: MutableState<ChatHistory?>,
    showDeleteDialog: MutableState<Boolean>,
) {
    // Setting count to list.size means an empty list yields zero rows, which is why a placeholder
    // item is added only in that case. A list of three entries gives row indices 0 to 2 and skips
    // the placeholder.
    items(
        count = list.size,
    ) {
        // ChatHistoryItem returns a function that is invoked at once with the item scope and the
        // row index it. So each row receives the whole list plus its position, not a single entry.
        ChatHistoryItem(
            list,
            model,
            scope,
            drawerState,
            date,
            formatter,
            formatter1,
            chatToDelete,
            showDeleteDialog,
        )(this, it)
    }
    // Placeholder entry shown when there is no chat history
    if (list.isEmpty()) {
        item(content = ComposableSingletonsMainPage.lambda6)
    }
}
