/*
 * Holds one calendar date, flagged as today or as in the future.
 */
package com.dalrovo.newcode.model

import java.time.LocalDate

data class CalendarDay(
    val date: LocalDate,
    val isToday: Boolean,
    val isFuture: Boolean
)
