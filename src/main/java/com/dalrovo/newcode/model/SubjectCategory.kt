/*
 * Holds a subject category's id, name and video count as one immutable value.
 */
package com.dalrovo.newcode.model

data class SubjectCategory(
    val id: Int,
    val name: String,
    val videoCount: Int,
)
