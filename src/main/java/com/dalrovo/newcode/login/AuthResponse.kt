package com.dalrovo.newcode.login

import com.dalrovo.ui.model.ConfigData
import com.google.gson.annotations.SerializedName

/** Sign-in reply (OTP verify, Google): status 3 with a token means signed in. */
data class AuthResponse(
    val status: Int = 0,
    val token: String? = null,
    val msg: String? = null,
    val message: String? = null,
    @SerializedName("need_profile") val needProfile: Boolean = false,
    val uid: String? = null,
    val name: String? = null,
    val email: String? = null,
    @SerializedName("user_image") val userImage: String? = null,
    val mobile: String? = null,
    val configData: ConfigData? = null,
)

/** Reply of the name step: status 1 and the saved name. */
data class UpdateNameResponse(
    val status: Int = 0,
    val name: String? = null,
    val msg: String? = null,
    val message: String? = null,
)
