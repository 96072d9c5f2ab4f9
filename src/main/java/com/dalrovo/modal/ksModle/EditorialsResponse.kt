/*
 * Gson fills these properties from the JSON keys named in each SerializedName, including the list
 * of editorial groups.
 */
package com.dalrovo.modal.ksModle

import com.google.gson.annotations.SerializedName

data class EditorialsResponse(
    @SerializedName("status") val status: Int,
    @SerializedName("configData") val configData: ConfigDataNew,
    @SerializedName("tab_string") val tabString: Int,
    @SerializedName("response") val response: List<EditorialsGroup>
)
