/*
 * Turns a millisecond timestamp into a coarse English phrase from the number of whole seconds
 * elapsed.
 */
package com.dalrovo.utilty

/**
 * Relative time of a saved word for the word history list ("just now", "5 minutes ago",
 * "2 days ago"), from a System.currentTimeMillis() timestamp.
 */
object TimeUtils {
    fun getRelativeTimeAgo(timestamp: Long): String {
        // A timestamp in the future gives negative seconds, which falls into "just now".
        val seconds = (System.currentTimeMillis() - timestamp) / 1000
        return when {
            seconds < 60 -> "just now"
            seconds < 3600 -> plural(seconds / 60, "minute")
            seconds < 86400 -> plural(seconds / 3600, "hour")
            seconds < 86400 * 30 -> plural(seconds / 86400, "day")
            // Months are 30-day blocks, so 364 days gives 364*86400/2592000 = 12 and reads "12
            // months ago".
            seconds < 86400 * 365 -> plural(seconds / (86400 * 30), "month")
            else -> plural(seconds / (86400 * 365), "year")
        }
    }

    private fun plural(count: Long, unit: String): String =
        if (count == 1L) "1 $unit ago" else "$count ${unit}s ago"
}
