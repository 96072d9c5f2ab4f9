/*
 * Carries a paper with its sections, questions and packages, plus a status code.
 */
package com.dalrovo.newcode.model

/**
 * Every parameter has a default, so it can be built empty.
 */
data class TsPaperResponse(
    val status: Int = 0,
    val paper: TsPaper? = null,
    val languages: List<String> = emptyList(),
    val sections: List<TsSection> = emptyList(),
    val questions: List<TsQuestion> = emptyList(),
    val reason: String? = null,
    val packages: List<TsPackage> = emptyList(),
    val msg: String? = null,
)
