/*
 * Adapts a per-word content-type function into an index-based one by looking up items[p1] on each
 * call.
 */
package com.dalrovo.newcode.screen.home

import com.dalrovo.newcode.model.VocabularyUi

class DailyVocabularyContentType(
    private val contentType: (VocabularyUi) -> Any?,
    private val items: List<VocabularyUi>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
