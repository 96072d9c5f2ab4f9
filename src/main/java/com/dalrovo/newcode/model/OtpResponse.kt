/*
 * Maps an OTP reply from JSON, with Gson reading the snake_case keys resend_in, expires_in and
 * new_user into camelCase fields.
 */
package com.dalrovo.newcode.model

import com.google.gson.annotations.SerializedName

data class OtpResponse(
    val status: Int,
    @SerializedName("resend_in") val resendIn: Int = 30,
    @SerializedName("expires_in") val expiresIn: Int = 300,
    @SerializedName("new_user") val newUser: Boolean = false,
    val existing: Boolean = false,
    val message: String? = null
)
