/*
 * Maps a list index to a content type by passing items[index] to contentType. An index outside the
 * list throws from the list lookup.
 */
package com.dalrovo.compose.screen

class ContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
