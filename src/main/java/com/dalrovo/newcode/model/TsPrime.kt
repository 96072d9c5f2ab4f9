/*
 * Holds an active flag and optional till text, both defaulted.
 */
package com.dalrovo.newcode.model

data class TsPrime(
    val active: Boolean = false,
    val till: String? = null,
)
