/*
 * Function that returns null for any argument it receives.
 */
package com.dalrovo.newcode.screen.test

internal object SolutionPaletteNullKey : (Any?) -> Nothing? {
    override fun invoke(value: Any?): Nothing? = null
}
