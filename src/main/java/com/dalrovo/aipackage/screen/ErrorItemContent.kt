/*
 * Renders an error message as a chat-bubble card inside a lazy list item, taking the text from the
 * State object the class holds. Content is an extension on LazyItemScope, so it can only be called
 * from inside a lazy list item block. Reading ttsError.value there means the bubble recomposes
 * whenever that state changes.
 */
package com.dalrovo.aipackage.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * ttsError must hold a non-null string whenever Content runs, because the text is read with !! and
 * a null value throws NullPointerException.
 */
class ErrorItemContent (private var ttsError: State<String?>){

        @Composable
        fun LazyItemScope.Content() {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Only the top-start corner is square, and 60dp of end padding keeps the card
                // short of the end edge, so the bubble sits against the start side of the row.
                Card(
                    modifier = Modifier
                        .padding(end = 60.dp),
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 20.dp,
                        bottomStart = 20.dp,
                        bottomEnd = 20.dp
                    ),
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.surface,
                    ),
                    elevation = CardDefaults.cardElevation(
                        defaultElevation = 8.dp
                    ),
                ) {
                    Text(
                        ttsError.value!!,
                        modifier = Modifier.padding(12.dp),
                        color = Color.Red,
                    )
                }
            }
        }
    }
