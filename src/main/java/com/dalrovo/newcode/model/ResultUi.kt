package com.dalrovo.newcode.model

/** A full attempt record for the result page. */
data class ResultUi(
    val paperId: Int, val title: String, val attemptNo: Int, val firstAttempt: Boolean,
    val score: String, val max: String, val right: Int, val wrong: Int, val skipped: Int,
    val time: String, val at: String,
    val rankLabel: String?, val percentile: String?, val topper: String?, val average: String?,
    val sections: List<SectionUi>, val languages: List<String>,
    val questions: List<QuestionUi>,
)
