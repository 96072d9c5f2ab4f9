/*
 * Lays out the main page body inside the scaffold's padding: a centred circular avatar with a
 * small edit button, above a scrolling list of messages. Callers build the class once with state
 * holders and a callback, then call the instance like a composable, passing the scaffold's inner
 * padding. The list's content block reads the message, loading and error states, so a change to
 * any of them rebuilds the list items. After the messages, a progress spinner and an error line
 * are added when their states call for them.
 */
package com.dalrovo.aipackage.screen

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.dalrovo.aipackage.modle.Message

/**
 * Scaffold content of [MainPage]: teacher avatar and message list.
 */
internal class MainPageScaffoldContent(
    private val listState: LazyListState,
    private val messagesState: State<List<Message>>,
    private val isLoadingState: State<Boolean>,
    private val ttsErrorState: State<String?>,
    @param:DrawableRes private val teacherImageRes: Int,
    private val onEditTeacher: () -> Unit
) {
    /**
     * As an operator invoke, an instance is called like a function with the padding a scaffold
     * hands to its content.
     */
    @Composable
    operator fun invoke(
        innerPadding: PaddingValues
    ) {
        // Padding comes before background, so the background fills only the area inside the
        // scaffold's bars, not the area behind them.
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .background(MaterialTheme.colorScheme.background)
        ) {
            // The outer box spans the full width and centres the inner box, which only wraps the
            // avatar, so the avatar stays horizontally centred.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                contentAlignment = Alignment.Center
            ) {
                // Edit button overlaid at bottom-right of the avatar
                Box(contentAlignment = Alignment.BottomEnd) {
                    // Clip comes before border, so the image is cut to a circle and the 1.5 dp
                    // outline follows the same circle; Crop fills the 120 dp square before the
                    // clip.
                    Image(
                        painter = painterResource(teacherImageRes),
                        contentDescription = "AI Teacher avatar",
                        modifier = Modifier
                            .size(120.dp)
                            .clip(CircleShape)
                            .border(
                                1.5.dp,
                                MaterialTheme.colorScheme.outline,
                                CircleShape
                            )
                            // Clear any render effect on the avatar.
                            .graphicsLayer { renderEffect = null },
                        contentScale = ContentScale.Crop
                    )
                    // Declared after the image, so it draws on top; at 20 dp against the 120 dp
                    // avatar it sits at the avatar's bottom-right corner on a circular
                    // surface-coloured backdrop.
                    IconButton(
                        onClick = { onEditTeacher() },
                        modifier = Modifier
                            .size(20.dp)
                            .background(
                                MaterialTheme.colorScheme.surface,
                                CircleShape
                            ),
                        content = { Icon(Icons.Default.Edit, contentDescription = null) }
                    )
                }
            }
            // Column measures its children in order, so fillMaxSize here takes only the height
            // left under the avatar box. The 15 dp content padding goes at the top and bottom,
            // with 15 dp between items.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 8.dp, vertical = 0.dp),
                state = listState,
                contentPadding = PaddingValues(
                    start = 0.dp,
                    top = 15.dp,
                    end = 0.dp,
                    bottom = 15.dp
                ),
                verticalArrangement = Arrangement.spacedBy(15.dp),
                content = { lazyColumnContent(messagesState, isLoadingState, ttsErrorState, this) }
            )
        }
    }

    /**
     * Called from the LazyColumn content lambda, with that lambda's receiver as scope. Items are
     * added in a fixed order: one bubble per message, then the optional spinner, then the optional
     * error line.
     */
    private fun lazyColumnContent(messagesState: State<List<Message>>, isLoadingState: State<Boolean>, ttsErrorState: State<String?>, scope: LazyListScope) {
        // Reading the state here, inside the list's content block, lets Compose rebuild the items
        // when the list changes.
        val messages = messagesState.value
        scope.items(messages) { message -> MessageBubble(message) }
        if (isLoadingState.value) {
            // For example, with three messages and loading true, the list holds four items, and
            // the spinner is the last one.
            scope.item { CircularProgressIndicator() }
        }
        if (ttsErrorState.value != null) {
            scope.item {
                // orEmpty covers the value turning null between the check above and this item's
                // later composition.
                Text(
                    text = ttsErrorState.value.orEmpty(),
                    color = MaterialTheme.colorScheme.error
                )
            }
        }
    }
}
