/*
 * Groups exams under a key with an optional title; exams default to empty.
 */
package com.dalrovo.newcode.model

data class TsGroup(
    val key: String = "",
    val title: String? = null,
    val exams: List<TsExam> = emptyList()
)
