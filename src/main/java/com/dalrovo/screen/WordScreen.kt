/*
 * Shows a history of searched words as a list of cards, each with a delete button. WordScreen puts
 * a top bar over the content and hands InternalScreen the list in reverse order, along with the
 * delete callback. InternalScreen draws one WordItem per entry in a lazy list, or a centered
 * message when the list is empty. Each row's delete button calls the callback with that entry's
 * id, so removing the entry is left to the caller, which then passes a new list back in.
 */
package com.dalrovo.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrovo.modal.ksModle.WordWithRelativeTime

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WordScreen(
    wordList: List<WordWithRelativeTime>,
    onDeleteClick: (Int) -> Unit,
) {
    // The content lambda's it is the padding Scaffold reserves for the top bar; applying it keeps
    // the first card from sitting under the bar.
    Scaffold(
        topBar = { TopAppBar(title = { Text("Word History") }) }
    ) { it ->
        InternalScreen(
            modifier = Modifier
                .fillMaxSize()
                .padding(it),
            // Newest words first
            wordList = wordList.reversed(),
            onDeleteClick = onDeleteClick,
        )
    }
}

@Composable
fun InternalScreen(
    modifier: Modifier = Modifier,
    wordList: List<WordWithRelativeTime>,
    onDeleteClick: (Int) -> Unit,
) {
    // Only an empty list reaches the else branch, so a single entry already shows the list instead
    // of the message.
    if (wordList.isNotEmpty())
        LazyColumn(
            modifier = modifier,
        ) {
            // No key is passed, so each row is identified by its position in the reversed list.
            items(items = wordList) { item ->
                val onDelete = remember(onDeleteClick, item) {
                    { onDeleteClick(item.id) }
                }

                WordItem(item.word, item.wordMeaning, item.relativeTime, onDelete)
            }
        }
    else Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "No words searched yet",
            style = TextStyle(
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 16.sp
            )
        )
    }
}

@Composable
fun WordItem(word: String, meaning: String, relativeTime: String, onDelete: () -> Unit) {

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 8.dp),
        shape = CardDefaults.elevatedShape,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
        ),
        elevation = CardDefaults.elevatedCardElevation(defaultElevation = 4.dp)
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(14.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "$word = $meaning",
                    color = MaterialTheme.colorScheme.onSurface,
                    style = TextStyle(fontWeight = FontWeight.Bold, fontSize = 18.sp)
                )
                Text(
                    text = relativeTime,
                    modifier = Modifier.padding(top = 8.dp),
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.sp
                    )
                )
            }
            IconButton(onClick = onDelete) {
                Icon(Icons.Filled.Delete, contentDescription = null, tint = Color.Red)
            }
        }
    }
}
