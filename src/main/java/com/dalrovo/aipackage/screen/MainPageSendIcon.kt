/*
 * Picks the send button's icon from the loading flag: a circle drawable while isLoading is true,
 * otherwise an up arrow. Both are tinted onSurface and share one content description.
 */
package com.dalrovo.aipackage.screen

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.painterResource
import com.dalrovo.R

@Composable
internal fun MainPageSendIcon(isLoading: State<Boolean>) {
    if (isLoading.value) {
        Icon(
            painter = painterResource(R.drawable.circle),
            contentDescription = "Send Message",
            tint = MaterialTheme.colorScheme.onSurface,
        )
    } else {
        Icon(
            painter = painterResource(R.drawable.uparrow),
            contentDescription = "Send Message",
            tint =
                MaterialTheme.colorScheme.onSurface,
        )
    }
}
