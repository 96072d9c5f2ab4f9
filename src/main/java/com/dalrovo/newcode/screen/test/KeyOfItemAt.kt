/*
 * Maps a list index to the key computed for the item there.
 */
package com.dalrovo.newcode.screen.test

private class KeyOfItemAt(
    private val key: Function1<Any?, Any>,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
