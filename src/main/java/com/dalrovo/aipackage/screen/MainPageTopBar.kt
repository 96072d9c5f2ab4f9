/*
 * Draws the main screen's centered top app bar with two round buttons backed by primaryContainer.
 * The navigation button opens the drawer supplied by the caller. The action button resets the
 * conversation through mainViewModel.clearChat, empties the shared inputMessage state and shows a
 * short Toast. The title and both button icons come from prebuilt composable lambdas, and the
 * bar's container uses the theme background color.
 */
package com.dalrovo.aipackage.screen

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.dalrovo.aipackage.viewModel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MainPageTopBar(
    scope: CoroutineScope,
    drawerState: DrawerState,
    mainViewModel: MainViewModel,
    context: Context,
    inputMessage: MutableState<String>,
) {
    // Both buttons use the same CircleShape background modifier, so they appear as matching filled
    // circles; only their onClick and icon differ.
    CenterAlignedTopAppBar(
        title = ComposableSingletonsMainPage.lambda7,
        navigationIcon = {
            IconButton(
                onClick = {
                    scope.launch {
                        // DrawerState.open is a suspend function that animates the drawer, so it
                        // has to run inside scope.launch rather than directly in the click
                        // callback.
                        drawerState.open()
                    }
                },
                modifier = Modifier.background(
                    color = MaterialTheme.colorScheme.primaryContainer,
                    shape = CircleShape,
                ),
                content = ComposableSingletonsMainPage.lambda8,
            )
        },
        actions = {
            IconButton(
                onClick = {
                    mainViewModel.clearChat()
                    inputMessage.value = "" // Clear input field

                    // Show Toast message
                    Toast
                        .makeText(context, "New chat started", Toast.LENGTH_SHORT)
                        .show()
                },
                modifier =
                    Modifier.background(
                        color = MaterialTheme.colorScheme.primaryContainer,
                        shape = CircleShape,
                    ),
                content = ComposableSingletonsMainPage.lambda9,
            )
        },
        colors =
            TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = MaterialTheme.colorScheme.background, // Set the background color
            ),
    )
}
