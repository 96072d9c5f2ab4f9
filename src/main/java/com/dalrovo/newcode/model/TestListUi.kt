package com.dalrovo.newcode.model

/** A list of tests for one exam kind, in UI terms. */
data class TestListUi(
    val kind: String,
    val kinds: List<String>,
    val unlocked: Boolean,
    val validTill: String?,         // passTill ?: primeTill from the access block
    val lockedCount: Int,
    val packages: List<PackageUi>,
    val tests: List<TestItemUi>,
)
