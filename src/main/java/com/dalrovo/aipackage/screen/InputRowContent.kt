/*
 * Builds the chat input bar: a single-line text field with a send button inside it, and a separate
 * microphone button beside it. The text, focus and voice flag are MutableState objects supplied by
 * the caller, so changes made here are visible to whoever holds them. isLoading is only read, to
 * lock the field and dim the send control. Sending passes the text, teacherName and the voice flag
 * to MainViewModel.sendMessage and then empties the field. The microphone path checks RECORD_AUDIO
 * first, then either calls onProfileClick or requests the permission through the supplied
 * launcher.
 */
package com.dalrovo.aipackage.screen

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.dalrovo.aipackage.viewModel.MainViewModel

/**
 * The launcher's result callback is fixed where the launcher was registered; this class only
 * starts the request and never sees the answer.
 */
class InputRowContent(
    private val context: Context,
    private val onProfileClick: () -> Unit,
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private var inputMessage: MutableState<String>,
    private var isFocused: MutableState<Boolean>,
    private var isLoading: State<Boolean>,
    private var mainViewModel: MainViewModel,
    private var teacherName:String,
    private var isVoiceEnabled: MutableState<Boolean>
) {
    @Composable
    fun Content(){
        // A 70dp fixed height minus 8dp vertical padding on each side leaves 54dp for the field
        // and the 40dp mic button.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(70.dp)
                .background(
                    MaterialTheme.colorScheme.background)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the field all width left after the mic button and the 8dp gap.
            // onFocusChanged writes isFocused, and the border colour reads it, so focusing swaps
            // outline for onSurface on the next recomposition. The field is disabled while
            // isLoading is true.
            OutlinedTextField(
                value = inputMessage.value,
                onValueChange = { inputMessage.value = it },
                modifier = Modifier
                    .weight(1f)
                    .onFocusChanged { isFocused.value = it.isFocused }
                    .border(
                        2.dp,
                        if (isFocused.value) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.outline,
                        RoundedCornerShape(30.dp)
                    ),
                enabled = !isLoading.value, shape = RoundedCornerShape(30.dp),
                singleLine = true,
                placeholder = { Text("Ask...", color = MaterialTheme.colorScheme.onSurface) },
                trailingIcon = {
                    // Send Button
                    IconButton(
                        onClick = {
                            if (inputMessage.value.isNotBlank() && !isLoading.value) {
                                // The IconButton is not disabled itself, so this guard is what
                                // ignores taps while loading or with blank text such as "   ". The
                                // current text is passed as an argument before the field is
                                // cleared.
                                mainViewModel.sendMessage(inputMessage.value,teacherName,isVoiceEnabled.value)
                                // Resetting to "" also makes the guard and the background colour
                                // fall back to the dimmed, blank state until new text is typed.
                                inputMessage.value = ""
                            }
                        },
                        modifier = Modifier
                            .size(35.dp)
                            .padding(5.dp)
                            .background(
                                color = if (inputMessage.value.isNotBlank() && !isLoading.value)
                                    MaterialTheme.colorScheme.surface
                                else
                                    MaterialTheme.colorScheme.surface.copy(alpha = 0.5f),
                                shape = CircleShape
                            )
                    ) {
                        // The tint dims only while loading, while the background above also dims
                        // for blank text, so a blank idle field shows a full-strength icon on a
                        // faded circle.
                        Icon(
                            imageVector = Icons.Default.Send,
                            contentDescription = "Send",
                            tint = if (isLoading.value)
                                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
                            else
                                MaterialTheme.colorScheme.onSurface
                        )
                    }
                }
            )

            // Voice button
            IconButton(
                onClick = {

                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                                // This branch runs only when RECORD_AUDIO is already granted. When
                                // it is not, the click only launches the request and does not
                                // reach onProfileClick itself.
                                onProfileClick()
                            } else {
                                // Request permission if not granted
                                permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                            }



                },
                modifier = Modifier
                    .size(40.dp)
                    .background(
                        color = MaterialTheme.colorScheme.primaryContainer,
                        shape = CircleShape
                    )
            ) {
                // Unlike the send control, nothing here checks isLoading, so the microphone button
                // stays tappable and undimmed while a reply is loading.
                Icon(
                    imageVector = Icons.Default.Mic,
                    contentDescription = "Voice Recorder",
                    tint =  MaterialTheme.colorScheme.onPrimaryContainer,
                    modifier = Modifier.size(30.dp)
                )
            }
        }
    }

}
