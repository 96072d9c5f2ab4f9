/*
 * Unlike the video models, these properties have no defaults.
 */
package com.dalrovo.newcode.model

import com.google.gson.annotations.SerializedName

data class VocabularyResponse(
    @SerializedName("configData") val configData: ConfigData,
    @SerializedName("response") val response: List<VocabularyWord>,
    @SerializedName("status") val status: Int
)
