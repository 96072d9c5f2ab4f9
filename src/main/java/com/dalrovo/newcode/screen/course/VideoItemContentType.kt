package com.dalrovo.newcode.screen.course

import com.dalrovo.newcode.model.Video

// Every item uses the default (null) content type.
class VideoItemContentType(private val items: List<Video>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an index outside items before null is returned.
        items[index]
        return null
    }
}
