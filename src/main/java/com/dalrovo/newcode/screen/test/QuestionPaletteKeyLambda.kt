package com.dalrovo.newcode.screen.test

import com.dalrovo.newcode.model.QuestionUi

/**
 * Key function for grid items.
 * Pure function (Index, Item) -> Key.
 */
internal class QuestionPaletteKeyLambda(
    private val key: (Int, QuestionUi) -> Any,
    private val items: List<QuestionUi>
) : (Int) -> Any {

    /**
     * index must lie within items, or this throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = key(index, items[index])

}
