package com.dalrovo.newcode.viewmodel

/** The paper being taken (plus how it went). */
data class PaperSession(
    val started: Boolean = false,
    val index: Int = 0,
    /** UI translation language. */
    val lang: String = "en",
    val answers: Map<String, String> = emptyMap(),
    val marked: Set<String> = emptySet(),
    val visited: Set<String> = emptySet(),
    val submitting: Boolean = false,
    val submitError: String? = null,
    val timeUp: Boolean = false,
    val submittedAttempt: Int? = null,
)
