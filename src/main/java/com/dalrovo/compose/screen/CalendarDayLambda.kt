/*
 * Wraps a call to calendarDay as a (Composer, Int) function object. It keeps the calendar state,
 * date, select callback and changed flags so that the call can be made later with a composer and
 * scope flags.
 */
package com.dalrovo.compose.screen

import androidx.compose.runtime.Composer
import com.dalrovo.compose.utils.CalendarState
import java.time.LocalDate

internal class CalendarDayLambda(
    private val calendarState: CalendarState,
    private val date: LocalDate,
    private val onSelect: (LocalDate) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, scopeChanged: Int) {
        calendarDay(
            calendarState,
            date,
            onSelect,
            changed,
            composer,
            scopeChanged
        )
    }
}
