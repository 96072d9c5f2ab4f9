package com.dalrovo.newcode.model

/**
 * Parsed paper: its metadata, sections and questions.
 */
data class PaperUi(
    val paperId: Int,
    val title: String,
    val minutes: Int,                 // duration in minutes
    val marksRight: String,
    val marksWrong: String,
    val maxMarks: String,
    val languages: List<String>,
    val sections: List<SectionUi>,
    val questions: List<QuestionUi>
)
