/*
 * Holds a date window from a start date (default 2017-01-01) to today, listing its days newest
 * first and checking or clamping dates against it.
 */
package com.dalrovo.newcode.utils

import java.time.LocalDate

class CalendarState(
    startDate: LocalDate = LocalDate.of(2017, 1, 1)
) {

    private val startDate = startDate

    val today: LocalDate = LocalDate.now()
    /**
     * Fixed when the instance is built, so an instance kept past midnight still ends on the
     * earlier day.
     */
    private val maxDate = today

    // Every day from today back to the start date, newest first
    val dates: List<LocalDate> by lazy {
        generateSequence(maxDate) { it.minusDays(1) }
            .takeWhile { !it.isBefore(startDate) }
            .toList()
    }

    fun isAtStart(date: LocalDate): Boolean {
        return !date.isAfter(startDate)
    }

    fun isAtEnd(date: LocalDate): Boolean {
        return !date.isBefore(maxDate)
    }

    fun clamp(date: LocalDate): LocalDate {
        return when {
            date.isBefore(startDate) -> startDate
            date.isAfter(maxDate) -> maxDate
            else -> date
        }
    }
}
