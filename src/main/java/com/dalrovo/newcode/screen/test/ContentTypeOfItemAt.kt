/*
 * Maps a list index to the content type of the item stored there.
 */
package com.dalrovo.newcode.screen.test

private class ContentTypeOfItemAt(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
