package com.dalrovo.newcode.model

// Response listing the tests of one exam and kind.
data class TsTestsResponse(
    val status: Int = 0,
    val exam: String? = null,
    val name: String? = null,
    val kind: String? = null,
    val kinds: List<String> = emptyList(),
    val access: TsAccess? = null,
    val summary: TsSummary? = null,
    val tests: List<TsTest> = emptyList(),
    val msg: String? = null
)
