/*
 * Zero-argument callback that passes its stored index to onPick.
 */
package com.dalrovo.newcode.screen.test

internal class SolutionPalettePickAction(
    private val onPick: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() = onPick(index)
}
