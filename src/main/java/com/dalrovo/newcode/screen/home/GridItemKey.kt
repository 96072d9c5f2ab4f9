package com.dalrovo.newcode.screen.home

import com.dalrovo.newcode.model.QuizQuestion

// Content type of each grid item; every item shares the default (null) type.
class GridItemKey(
    private val items: List<QuizQuestion>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Indexing throws IndexOutOfBoundsException for an index outside items.
        items[index]
        return null
    }
}
