/*
 * Pairs a bottom bar label with two Int icon ids, one for the selected state.
 */
package com.dalrovo.newcode.compnats

data class BottomBarItem(
    val label: String,
    val selectedIcon: Int,
    val icon: Int
)
