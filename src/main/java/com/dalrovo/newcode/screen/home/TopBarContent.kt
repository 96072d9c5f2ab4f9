/*
 * Builds the quiz top bar from a title, a countdown taken from remainingSeconds, and a menu action
 * that opens the drawer.
 */
package com.dalrovo.newcode.screen.home

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.dalrovo.newcode.viewmodel.asTimerText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TopBarContent(
    private val title: String,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val remainingSeconds: State<Int>
) {
    @Composable
    operator fun invoke() {
        // Reading the State here makes this content recompose on every change to the seconds,
        // which refreshes the timer text.
        val seconds by remainingSeconds
        val timerText = seconds.asTimerText()
        val onMenuClick: () -> Unit = remember(scope, drawerState) {
            {
                // open() suspends while the drawer animates, so it runs in a launched coroutine.
                scope.launch { drawerState.open() }
            }
        }
        QuizTopBar(
            title = title,
            timerText = timerText,
            onMenuClick = onMenuClick
        )
    }
}
