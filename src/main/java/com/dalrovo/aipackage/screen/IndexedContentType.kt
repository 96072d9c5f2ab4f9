/*
 * Adapts an item-based content-type function to list indices; indices outside items throw.
 */
package com.dalrovo.aipackage.screen

import com.dalrovo.newcode.roomdatabase.entity.ChatHistory

class IndexedContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<ChatHistory>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
