package com.dalrovo.newcode.viewmodel

/**
 * primeTill is nullable, so callers must handle a missing value.
 */
data class TestData(
    val groups: List<Testslist>,
    val isPrime: Boolean,
    val primeTill: String?
)
