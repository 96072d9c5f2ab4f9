package com.dalrovo.compose.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dalrovo.compose.utils.CalendarState
import java.time.LocalDate

/**
 * Shows the [DateNavigatorPill] for the Home screen; a date picked in the pill
 * becomes the new [selectedDate].
 */
@Composable
internal fun HomeDateNavigatorContent(calendarState: CalendarState, selectedDate: MutableState<LocalDate>) {
    // The pill gets the current value and writes any picked date back into the shared state.
    DateNavigatorPill(calendarState, selectedDate.value) { selectedDate.value = it }
}
