/*
 * Turns an (index, video) key function into an index-only key by looking up items[index].
 */
package com.dalrovo.newcode.screen.course

import com.dalrovo.newcode.model.Video

class VideoItemKey(
    private val key: (Int, Video) -> Any,
    private val items: List<Video>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key(index, items[index])
}
