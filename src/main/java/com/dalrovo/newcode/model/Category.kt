/*
 * Maps a JSON category of id, name and order through Gson, with a default for every field.
 */
package com.dalrovo.newcode.model

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("order")
    val order: Int = 0
)
