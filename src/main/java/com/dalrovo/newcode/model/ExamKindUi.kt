package com.dalrovo.newcode.model

/** A kind of test offered for an exam. */
data class ExamKindUi(
    val kind: String,
    val title: String,
    val testsLabel: String,
)
