package com.dalrovo.modal.ksModle

/**
 * Holds a word, its meaning, an id and a relative-time string.
 */
data class WordWithRelativeTime(
    val id:Int,
    val word: String,
    val wordMeaning: String,
    val relativeTime: String
)
