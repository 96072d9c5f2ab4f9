package com.dalrovo.newcode.model

/** Model for a titled group of exams. */
data class ExamGroupUi(
    val key: String,
    val title: String,
    val exams: List<ExamUi>,
)
