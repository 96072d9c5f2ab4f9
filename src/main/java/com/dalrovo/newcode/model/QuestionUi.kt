package com.dalrovo.newcode.model

/**
 * Parsed question with its options and, when available, the answer data.
 */
data class QuestionUi(
    val id: Int,                      // API question id
    val n: Int,                       // question number
    val section: String,              // section name this question belongs to
    val passage: LangText?,           // reading passage, nullable
    val text: LangText,               // question stem
    val options: List<OptionUi>,
    val answer: String? = null,       // correct option
    val given: String? = null,        // user's chosen option
    val result: String? = null,
    val explanation: LangText? = null,
    val correctPercent: Int? = null   // % of users who got it right
)
