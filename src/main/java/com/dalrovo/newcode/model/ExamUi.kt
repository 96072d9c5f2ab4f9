package com.dalrovo.newcode.model

/** An exam with its labels, lock state and kinds of tests. */
data class ExamUi(
    val id: String,
    val name: String,
    val testsLabel: String,
    val takenLabel: String?,
    val unlocked: Boolean,
    val kinds: List<ExamKindUi>,
)
