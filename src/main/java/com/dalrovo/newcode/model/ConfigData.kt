/*
 * Maps a JSON configuration payload through Gson into offer banner fields, update flags, prime
 * status and user mobile details. The snake_case JSON keys are renamed to camelCase properties by
 * the SerializedName annotations.
 */
package com.dalrovo.newcode.model

import com.google.gson.annotations.SerializedName

/**
 * Several values that look like numbers or dates, such as tapCount, packageExpire and currentDate,
 * arrive as strings that callers must parse. mobileVarified is an Int, not a Boolean.
 */
data class ConfigData(

    @SerializedName("offer_status")
    val offerStatus: String,

    @SerializedName("offer_img")
    val offerImg: String,

    @SerializedName("offer_heading")
    val offerHeading: String,

    @SerializedName("offer_link")
    val offerLink: String,

    // Update related
    @SerializedName("version")
    val version: String,

    @SerializedName("soft_update")
    val softUpdate: Boolean,

    @SerializedName("force_update")
    val forceUpdate: Boolean,

    @SerializedName("force_update_with_logout")
    val forceUpdateWithLogout: Boolean,

    @SerializedName("tap_count")
    val tapCount: String,

    // Prime
    @SerializedName("prime_status")
    val primeStatus: String,

    @SerializedName("package_expire")
    val packageExpire: String,

    // User
    @SerializedName("mobile_varified")
    val mobileVarified: Int,

    @SerializedName("mobile_no")
    val mobileNo: String,

    @SerializedName("current_date")
    val currentDate: String
)
