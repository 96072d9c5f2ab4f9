package com.dalrovo.aipackage.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Fixed pieces of the chat screen's top bar and drawer. */
internal object ComposableSingletonsMainPage {
    /** Drawer placeholder when there is no chat yet. */
    val lambda6: @Composable LazyItemScope.() -> Unit = {
        Text(
            "No chats yet",
            modifier = Modifier.fillMaxWidth().padding(20.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }

    /** Top bar title. */
    val lambda7: @Composable () -> Unit = {
        Text("AI Teacher", fontWeight = FontWeight.Bold)
    }

    /** Drawer (chat history) button. */
    val lambda8: @Composable () -> Unit = {
        Icon(Icons.Filled.Menu, contentDescription = "Chat history")
    }

    /** New chat button. */
    val lambda9: @Composable () -> Unit = {
        Icon(Icons.Filled.Add, contentDescription = "New chat")
    }
}
