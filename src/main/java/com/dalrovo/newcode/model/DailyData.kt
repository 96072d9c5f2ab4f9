package com.dalrovo.newcode.model

import com.dalrovo.modal.ksModle.Editorial

// UI Model
data class DailyData(
    val words: List<VocabularyWord> = emptyList(),
    val quiz: QuizOfDayResponse? = null,
    val editorials: List<Editorial> = emptyList(),
    val quizFailed: Boolean = false,
    val editorialsFailed: Boolean = false
)
