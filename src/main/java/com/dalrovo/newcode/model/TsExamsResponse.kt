/*
 * Holds a decoded exams reply: status code, optional prime, optional message, and exam groups.
 */
package com.dalrovo.newcode.model

data class TsExamsResponse(
    val status: Int = 0,
    val prime: TsPrime? = null,
    val groups: List<TsGroup> = emptyList(),
    val msg: String? = null
)
