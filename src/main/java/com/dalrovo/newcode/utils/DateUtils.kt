/*
 * Formats a LocalDate as year, English short month and two-digit day joined by hyphens. It can be
 * called as an extension or as a plain method.
 */
package com.dalrovo.newcode.utils

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

object DateUtils {

    /**
     * Renamed on the JVM because the extension below compiles to the same
     * toApiQueryFormat(LocalDate) signature.
     */
    @JvmName("toApiQueryFormatOf")
    fun toApiQueryFormat(date: LocalDate): String = date.toApiQueryFormat()

    /**
     * Format: yyyy-MMM-dd
     * Month must start with UPPERCASE letter.
     */
    fun LocalDate.toApiQueryFormat(): String {

        val raw = this.format(
            DateTimeFormatter.ofPattern(
                "yyyy-MMM-dd",
                Locale.ENGLISH
            )
        )

        // Uppercase the first character
        var formatted = raw.replaceFirstChar {
            it.uppercase()
        }

        // Ensure uppercase month first char
        val parts = formatted.split("-")
        // For 5 March 2024 the pattern gives 2024-Mar-05, which splits into three parts, so the
        // month keeps or gains a capital first letter.
        if (parts.size == 3) {
            val year = parts[0]
            val month = parts[1].replaceFirstChar {
                it.uppercase()
            }
            val day = parts[2]

            formatted = "$year-$month-$day"
        }

        return formatted
    }
}
