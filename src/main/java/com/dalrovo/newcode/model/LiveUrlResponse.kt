/*
 * Carries a live URL reply: a success flag plus the URL, empty by default.
 */
package com.dalrovo.newcode.model

data class LiveUrlResponse(val ok: Boolean = false, val url: String = "")
