/*
 * Applies contentType to items[index], looking up content type by position.
 */
package com.dalrovo.newcode.screen.test

internal class SolutionPaletteContentTypeFunction(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
