/*
 * Names each screen destination as a serializable subtype of one sealed interface, with its
 * arguments as constructor properties.
 */
package com.dalrovo.newcode.navigation

import kotlinx.serialization.Serializable

/**
 * Centralised, strongly-typed route definitions.
 */
sealed interface Routes {
    /**
     * Data objects take no arguments.
     */
    @Serializable data object Categories : Routes
    @Serializable data object Daily : Routes
    @Serializable data object Quiz : Routes
    @Serializable data class Category(val catId: Int) : Routes
    @Serializable data class EditorialDetails(val id: String, val userType: String) : Routes
    @Serializable data class VocabList(val epochDay: Long) : Routes
    @Serializable data class VocabDetails(val epochDay: Long, val index: Int) : Routes

    /**
     * Only quizId must be given; the other two fall back to defaults.
     */
    @Serializable data class Result(
        val quizId: String,
        val quizType: String = "2",
        val courtesy: String = ""
    ) : Routes
    /**
     * Unlike Result, all three values must be supplied.
     */
    @Serializable data class TopicQuiz(
        val testId: String,
        val testType: String,
        val courtesy: String
    ) : Routes
}
