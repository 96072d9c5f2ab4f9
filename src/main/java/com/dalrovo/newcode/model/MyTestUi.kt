/*
 * Describes one test entry for display: paper, exam, score, optional rank label, attempts and
 * time.
 */
package com.dalrovo.newcode.model

data class MyTestUi(
    val paperId: Int,
    val title: String,
    val examName: String,
    val score: String,
    val rankLabel: String?,
    val attempts: Int,
    val at: String
)
