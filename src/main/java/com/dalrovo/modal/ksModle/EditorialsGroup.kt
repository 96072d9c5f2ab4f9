package com.dalrovo.modal.ksModle

import com.google.gson.annotations.SerializedName

// ======================================================
// Editorial Group
// ======================================================

data class EditorialsGroup(
    @SerializedName("date") val date: String?,
    @SerializedName("id") val editorials: List<Editorial>?
)
