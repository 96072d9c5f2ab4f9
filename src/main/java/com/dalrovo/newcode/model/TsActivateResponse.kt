/*
 * Gson model of the reply to a package activation, with a status code, package id, title, expiry
 * and message.
 */
package com.dalrovo.newcode.model

import com.google.gson.annotations.SerializedName

/**
 * Defaults cover missing keys, valid_till maps to validTill, and already and pending are separate
 * flags.
 */
data class TsActivateResponse(
    val status: Int = 0,
    val pkgid: Int = 0,
    val title: String? = null,
    @SerializedName("valid_till") val validTill: String? = null,
    val already: Boolean = false,
    val pending: Boolean = false,
    val msg: String? = null
)
