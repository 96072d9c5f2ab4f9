package com.dalrovo.newcode.screen.test

import com.dalrovo.newcode.model.QuestionUi

/**
 * contentType function for grid items; every item has the null content type.
 */
internal class QuestionPaletteContentTypeLambda(
    private val items: List<QuestionUi>
) : (Int) -> Any? {

    /**
     * items[index] still bounds-checks index; the result is always null.
     */
    override fun invoke(index: Int): Any? = items[index].let { null }

}
