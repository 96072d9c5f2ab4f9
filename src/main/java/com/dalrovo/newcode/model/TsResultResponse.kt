/*
 * Wraps a decoded reply whose result stays null when the JSON omits it.
 */
package com.dalrovo.newcode.model

data class TsResultResponse(
    val status: Int = 0,
    val repeat: Boolean = false,
    val result: TsResult? = null,
    val msg: String? = null,
)
