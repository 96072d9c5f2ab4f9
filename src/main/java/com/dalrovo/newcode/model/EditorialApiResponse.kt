package com.dalrovo.newcode.model

import com.google.gson.annotations.SerializedName

// API Response Model
data class EditorialApiResponse(
    @SerializedName("response") val response: EditorialDefilesResponse? = null,
    @SerializedName("status") val status: Int = 0,
    @SerializedName("current_date") val currentDate: String? = null
)
