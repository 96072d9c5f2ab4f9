/*
 * Renders a rounded, primary-colored "Leave" button whose tap sets the shared showExit flag to
 * false and then calls onBack.
 */
package com.dalrovo.newcode.screen.home

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

@Composable
internal fun QuizScreenBackButton(onBack: () -> Unit, showExit: MutableState<Boolean>) {
    // The key is onBack only, so the same click lambda is reused across recompositions; the flag
    // is cleared before onBack runs, so it is already false by the time the back action starts.
    val onExitConfirmOrBack = remember(onBack) {
        {
            showExit.value = false
            onBack()
        }
    }
    Button(
        onClick = onExitConfirmOrBack,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.primary
        ),
        shape = RoundedCornerShape(10.dp)
    ) { Text("Leave") }
}
