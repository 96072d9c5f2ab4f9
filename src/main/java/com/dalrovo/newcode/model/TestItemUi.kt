package com.dalrovo.newcode.model

/** A flat tile in a tests list. */
data class TestItemUi(
    val paperId: Int, val title: String, val meta: String, val free: Boolean,
    val state: TestState, val opensAt: String?,
    val score: String?, val scorePct: Float?, val attempts: Int,
)
