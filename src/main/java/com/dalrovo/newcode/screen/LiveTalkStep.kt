/*
 * Holds data for one live talk step.
 */
package com.dalrovo.newcode.screen

/**
 * The private message still takes part in equals, hashCode and toString.
 */
data class LiveTalkStep(
    val image: Int,
    val title: String,
    val description: String,
    private val message: String
)
