package com.dalrovo.modal.ksModle

import com.google.gson.annotations.SerializedName

// ======================================================
// Config Data
// ======================================================

data class ConfigDataNew(
    @SerializedName("offer_status") val offerStatus: String?,
    @SerializedName("offer_img") val offerImg: String?,
    @SerializedName("offer_heading") val offerHeading: String?,
    @SerializedName("offer_link") val offerLink: String?,
    @SerializedName("version") val version: String?,

    @SerializedName("soft_update")
    val softUpdate: Boolean?,

    @SerializedName("force_update")
    val forceUpdate: Boolean?,

    @SerializedName("force_update_with_logout")
    val forceUpdateWithLogout: Boolean?,
    @SerializedName("tap_count") val tapCount: String?,
    @SerializedName("prime_status") val primeStatus: String?,
    @SerializedName("package_expire") val packageExpire: String?,

    @SerializedName("mobile_varified")
    val mobileVerified: Int?,

    @SerializedName("mobile_no")
    val mobileNo: String?,

    @SerializedName("current_date")
    val currentDate: String?
)
