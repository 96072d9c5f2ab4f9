/*
 * Response holding a status code, a list of TsMyTest entries and an optional message.
 */
package com.dalrovo.newcode.model

data class TsMyTestsResponse(
    val status: Int = 0,
    val tests: List<TsMyTest> = emptyList(),
    val msg: String? = null
)
