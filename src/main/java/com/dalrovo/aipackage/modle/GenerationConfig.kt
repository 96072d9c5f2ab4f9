/*
 * Generation settings that Gson writes under the keys max_output_tokens and temperature.
 */
package com.dalrovo.aipackage.modle

import com.google.gson.annotations.SerializedName

/**
 * Temperature falls back to 0.7 when the caller leaves it out.
 */
data class GenerationConfig(
    @SerializedName("max_output_tokens")
    val maxOutputTokens: Int,
    @SerializedName("temperature")
    val temperature: Float? = 0.7f,
)
