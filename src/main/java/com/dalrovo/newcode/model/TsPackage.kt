/*
 * Package entry with id, name, price, mrp, months, a bought flag and a valid_till string.
 */
package com.dalrovo.newcode.model

import com.google.gson.annotations.SerializedName

data class TsPackage(
    val id: Int = 0,
    val name: String? = null,
    val price: Int = 0,
    val mrp: Int = 0,
    val months: Int = 0,
    val bought: Boolean = false,
    @SerializedName("valid_till") val validTill: String? = null
)
