/*
 * Decides what a pending daily re-attempt does with the current day state. Success with a quiz
 * replaces the result entry with Routes.Quiz. Success without a quiz, or Error, clears the flag
 * and shows a toast. Any other state leaves the flag set, so the caller's effect runs again on the
 * next value.
 */
package com.dalrovo.newcode.navigation

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dalrovo.newcode.model.DailyData
import com.dalrovo.newcode.state.UiState

internal suspend fun quizResultLoadCheck(
    navController: NavHostController,
    context: Context,
    dayState: State<UiState<DailyData>>,
    entry: NavBackStackEntry,
    reAttempting: MutableState<Boolean>,
) {
    val state = dayState.value
    when {
        state is UiState.Success && state.data.quiz != null ->
            navController.navigate(Routes.Quiz) {
                popUpTo(entry.destination.id) { inclusive = true }
            }
        state is UiState.Success || state is UiState.Error -> {
            reAttempting.value = false
            Toast.makeText(context, "Couldn't load the quiz", Toast.LENGTH_SHORT).show()
        }
        else -> Unit
    }
}
