/*
 * Request body for Gson to serialize, holding untyped message contents plus generation settings.
 */
package com.dalrovo.aipackage.modle

import com.google.gson.annotations.SerializedName

data class GenerateContentRequest(
    val contents: List<*>,

    @SerializedName("generationConfig")
    val generationConfig: GenerationConfig
)
