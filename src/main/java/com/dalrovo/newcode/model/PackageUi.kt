/*
 * Describes one package for display: id, name, price, mrp and length in months.
 */
package com.dalrovo.newcode.model

data class PackageUi(
    val id: Int,
    val name: String,
    val price: Int,
    val mrp: Int,
    val months: Int
)
