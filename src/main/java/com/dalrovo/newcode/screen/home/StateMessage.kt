/*
 * Shared home-screen helpers: a centered message with a retry button for failed or empty loads,
 * and two bookmark helpers. One helper turns the Result of a bookmark toggle into a short toast.
 * The other picks the filled or outline bookmark drawable for the current state.
 */
package com.dalrovo.newcode.screen.home

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrovo.R
import com.dalrovo.newcode.theme.dmSans

/** Message with a retry button, for an error or an empty result. */
@Composable
fun StateMessage(message: String, onRetry: () -> Unit) {
    // The column takes the full width but only the height of its content, so callers decide where
    // it sits vertically.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            message,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = dmSans,
            textAlign = TextAlign.Center,
        )
        Button(onClick = onRetry) {
            Text("Retry", fontWeight = FontWeight.SemiBold, fontFamily = dmSans)
        }
    }
}

/** Toasts the outcome of a bookmark toggle: true = now saved, false = removed. */
fun showBookmarkToast(context: Context, result: Result<Boolean>) {
    // The success branch reads the new state: true means the item is now saved. A failure shows
    // the exception's message, and the fixed fallback is used only when that message is null.
    val text = result.fold(
        { saved -> if (saved) "Added to bookmarks" else "Removed from bookmarks" },
        { it.message ?: "Couldn't update bookmark" },
    )
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}

/** Drawable of the bookmark button for the given state. */
fun bookmarkIcon(bookmarked: Boolean): Int =
    if (bookmarked) R.drawable.ic_bookmark_filled else R.drawable.ic_bookmark_outline
