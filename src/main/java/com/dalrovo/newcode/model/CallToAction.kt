/*
 * Pairs a display label with a link string.
 */
package com.dalrovo.newcode.model

data class CallToAction(
    val label: String,
    val link: String
)
