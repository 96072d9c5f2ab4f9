/*
 * Renders one row of a lazy list of saved chats, picked from items by index. Each row loads its
 * chat's first message through the view model's repository and shows it above a timestamp. Tapping
 * the row loads that chat's messages and closes the drawer. The delete button only fills the
 * shared chatToDelete and showDeleteDialog states, so the deletion itself happens wherever those
 * states are read. The list, formatters and shared state are set once per instance, and invoke is
 * called per index.
 */
package com.dalrovo.aipackage.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrovo.R
import com.dalrovo.aipackage.viewModel.MainViewModel
import com.dalrovo.newcode.roomdatabase.entity.ChatHistory
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChatHistoryItem(
    private val items: List<ChatHistory>,
    private val mainViewModel: MainViewModel,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val date: LocalDate,
    private val timeFormatter: DateTimeFormatter,
    private val dateFormatter: DateTimeFormatter,
    private val chatToDelete: MutableState<ChatHistory?>,
    private val showDeleteDialog: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // Throws IndexOutOfBoundsException if index is outside items, so indices must come from
        // this same list.
        val chat = items[index]
        // Null means "not loaded yet" and shows "Loading..."; remember keeps the loaded text
        // across recompositions of this row.
        var firstMessage by remember { mutableStateOf<String?>(null) }

        // Keyed on chat.id, so the lookup reruns when this slot shows a different chat and is
        // cancelled if the row leaves composition. A lookup that returns null shows "No messages"
        // instead of staying on "Loading...".
        LaunchedEffect(chat.id) {
            firstMessage = mainViewModel.chatHistoryRepository.getFirstMessageForChat(chat.id)
                ?: "No messages"
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .clickable {
                    // The drawer close runs in the given coroutine scope because it suspends and
                    // cannot be called directly from the click callback.
                    mainViewModel.loadMessagesForChat(chat.id)
                    scope.launch { drawerState.close() }
                },
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.fillMaxSize(), horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The 0.8 and 0.2 weights split the row width 4:1 between the text column and the
                // delete button.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(0.8f),
                    verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = firstMessage ?: "Loading...",
                        modifier = Modifier.padding(start = 20.dp, top = 28.dp),
                        maxLines = 2,
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                    // chat.date is in epoch milliseconds and is shown in the fixed Asia/Kolkata
                    // zone rather than the device zone. When isSameDay(date, chat.date) holds, the
                    // row uses timeFormatter; otherwise it uses dateFormatter. For example, a chat
                    // on the same day as date shows only its time.
                    val formattedTime = if (isSameDay(date, chat.date)) {
                        Instant.ofEpochMilli(chat.date)
                            .atZone(ZoneId.of("Asia/Kolkata"))
                            .format(timeFormatter)
                    } else {
                        Instant.ofEpochMilli(chat.date)
                            .atZone(ZoneId.of("Asia/Kolkata"))
                            .format(dateFormatter)
                    }
                    Text(
                        text = formattedTime,
                        modifier = Modifier.padding(start = 20.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }

                // Nothing is removed here: the button stores the chat and raises the dialog flag,
                // both MutableStates passed in by the caller.
                IconButton(
                    onClick = {
                        chatToDelete.value = chat
                        showDeleteDialog.value = true
                    },
                    modifier = Modifier
                        .weight(0.2f)
                        .size(20.dp)
                ) {
                    // The tint stays red whatever the theme's colours are.
                    Icon(
                        painter = painterResource(R.drawable.ic_delete),
                        contentDescription = "Delete Chat",
                        tint = Color(0xFFF44336)
                    )
                }
            }
        }
    }
}
