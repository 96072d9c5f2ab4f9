/*
 * Formats a LocalDate as year, English three-letter month and two-digit day joined by hyphens, for
 * example 2025-Jun-15.
 */
package com.dalrovo.compose.utils

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

object DateUtils {
    // Formats a date as "2025-Jun-15"
    fun LocalDate.toApiQueryFormat(): String {
        // Locale.ENGLISH keeps month abbreviations the same whatever the device locale.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MMM-dd", Locale.ENGLISH)
        val raw = format(formatter)
        val capitalised = raw.replaceFirstChar { it.uppercase() }
        val parts = capitalised.split("-")
        // Any other split result returns the capitalised string unchanged.
        return if (parts.size == 3) {
            "${parts[0]}-${parts[1].replaceFirstChar { it.uppercase() }}-${parts[2]}"
        } else capitalised
    }
}
