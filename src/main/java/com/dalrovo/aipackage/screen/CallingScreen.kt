/*
 * Draws the call from two ViewModels: status comes from CallingScreenViewModel, while the message
 * list and the loading flag come from the chat's MainViewModel, so the call and the chat share one
 * conversation. The line under the name shows a thinking message while a reply is loading, and the
 * recognizer status otherwise. The newest message not sent by the user is shown as the teacher's
 * reply. Speak starts one recognition pass; End call stops the recognizer and speech, then goes
 * back.
 */
package com.dalrovo.aipackage.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalrovo.aipackage.viewModel.CallingScreenViewModel
import com.dalrovo.aipackage.viewModel.MainViewModel

/**
 * Voice call with the teacher: avatar, call status, the teacher's latest reply, a mic button that
 * listens once, and End call (back to the chat).
 */
@Composable
fun CallingScreen(
    teacherName: String,
    teacherGender: String,
    teacherImageRes: Int,
    onBackClick: () -> Unit,
    viewModel: CallingScreenViewModel,
    activityViewModel: MainViewModel,
) {
    val context = LocalContext.current
    val status by viewModel.status.collectAsState()
    val messages by activityViewModel.messages.collectAsState()
    val isLoading by activityViewModel.isLoading.collectAsState()
    // lastOrNull searches from the end, so this is the newest teacher message; before the first
    // one arrives, no reply text is shown.
    val lastReply = messages.lastOrNull { !it.isUser }?.text
    Scaffold(containerColor = MaterialTheme.colorScheme.background) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Image(
                painterResource(teacherImageRes),
                contentDescription = "$teacherName - AI Teacher ($teacherGender)",
                modifier = Modifier.size(140.dp).clip(CircleShape),
                contentScale = ContentScale.Crop,
            )
            Text(teacherName, style = MaterialTheme.typography.headlineSmall)
            // Loading takes priority over status, so after "You said: ..." the user sees the
            // thinking line until the reply lands.
            Text(if (isLoading) "$teacherName is thinking..." else status, color = MaterialTheme.colorScheme.onSurfaceVariant)
            if (lastReply != null) Text(lastReply, textAlign = TextAlign.Center)
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // Disabled while loading, so no new question can be recognised and sent before the
                // previous reply arrives.
                Button(onClick = { viewModel.startListening(context, teacherName) }, enabled = !isLoading) {
                    Text("Speak")
                }
                // endCall runs before onBackClick, so the recognizer and speech are stopped before
                // the screen leaves.
                Button(
                    onClick = {
                        viewModel.endCall()
                        onBackClick()
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
                ) { Text("End call") }
            }
        }
    }
}
