/*
 * A composable with no parameters or state. The spinner gets no progress value, so it keeps
 * turning for as long as the caller keeps it in the composition.
 */
package com.dalrovo.compose.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalrovo.compose.theme.accentColor

/** The editorials page while a date loads: a spinner centred in a 120 dp slot. */
@Composable
internal fun LoadingIndicator() {
    Box(modifier = Modifier.fillMaxWidth().height(120.dp), contentAlignment = Alignment.Center) {
        // Its colour comes from the shared theme constant accentColor.
        CircularProgressIndicator(color = accentColor)
    }
}
