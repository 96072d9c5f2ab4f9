/*
 * Pairs a question's number with its outcome status.
 */
package com.dalrovo.newcode.model

data class QuestionData(
    val number: Int,
    val status: QuestionStatus
)
