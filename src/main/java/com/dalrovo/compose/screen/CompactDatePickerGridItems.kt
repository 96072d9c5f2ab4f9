/*
 * Wraps compactDatePickerGridItems as a function that takes a LazyGridScope. It keeps the items,
 * start date, today, the view year and month states and the picked-date state.
 */
package com.dalrovo.compose.screen

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.time.LocalDate

internal class CompactDatePickerGridItems(
    private val items: List<Any?>,
    private val startDate: LocalDate,
    private val viewYearState: MutableIntState,
    private val viewMonthState: MutableIntState,
    private val pickedDateState: MutableState<LocalDate?>,
    private val today: LocalDate,
) : (LazyGridScope) -> Unit {
    /**
     * The stored values are passed first and the scope p1 last, so the grid items go into
     * whichever LazyGridScope the caller invokes this with.
     */
    override fun invoke(p1: LazyGridScope) {
        compactDatePickerGridItems(
            items,
            startDate,
            viewYearState,
            viewMonthState,
            pickedDateState,
            today,
            p1
        )
    }
}
