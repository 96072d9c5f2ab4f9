package com.dalrovo.compose.utils

import java.time.LocalDate

/**
 * Holds the valid date range, from [startDate] up to [today].
 */
class CalendarState(val startDate: LocalDate = LocalDate.of(2017, 1, 1)) {
    /**
     * Fixed when the instance is built, so an instance kept past midnight still treats the earlier
     * day as today.
     */
    val today: LocalDate = LocalDate.now()
    private val maxDate: LocalDate = today // latest selectable date

    /**
     * If startDate is later than today, the first branch wins and startDate is returned.
     */
    fun clamp(date: LocalDate): LocalDate =
            when {
                date.isBefore(startDate) -> startDate
                date.isAfter(maxDate) -> maxDate
                else -> date
            }

    /** True when the date is at or after today. */
    fun isAtEnd(date: LocalDate): Boolean = !date.isBefore(maxDate)

    /** True when the date is at or before startDate. */
    fun isAtStart(date: LocalDate): Boolean = !date.isAfter(startDate)
}
