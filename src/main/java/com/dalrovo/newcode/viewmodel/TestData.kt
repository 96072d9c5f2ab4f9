/*
 * Groups exam groups with isPrime and a nullable primeTill value.
 */
package com.dalrovo.newcode.viewmodel

import com.dalrovo.newcode.model.ExamGroupUi

data class TestData(
    val groups: List<ExamGroupUi>,
    val isPrime: Boolean,
    val primeTill: String?
)
