/*
 * Gson fills one optional string from the fst key; it defaults to null.
 */
package com.dalrovo.newcode.model

import com.google.gson.annotations.SerializedName

data class RelatedForm(
    @SerializedName("fst")
    val fst: String? = null,
)
