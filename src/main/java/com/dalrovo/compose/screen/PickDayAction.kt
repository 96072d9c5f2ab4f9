/*
 * Builds the click action for one day cell of the compact date picker. When invoked, it combines
 * the fixed day number with the view year and month and stores that date through
 * compactDatePickerSetPickedDate.
 */
package com.dalrovo.compose.screen

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.time.LocalDate

private class PickDayAction(
    private val day: Int,
    private val viewYearState: MutableIntState,
    private val viewMonthState: MutableIntState,
    private val pickedDateState: MutableState<LocalDate?>,
) : () -> Unit {
    override fun invoke() {
        // Year and month are read when the action runs, not when it is built, so the date follows
        // whatever month is in view at the time of the click.
        compactDatePickerSetPickedDate(
            pickedDateState = pickedDateState,
            value = LocalDate.of(
                compactDatePickerYear(viewYearState),
                compactDatePickerMonth(viewMonthState),
                day,
            ),
        )
    }
}
