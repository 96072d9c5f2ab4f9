package com.dalrovo.newcode.screen.home

// Gives every vocabulary item no content type.
object DailyVocabularyNoKey : (Any?) -> Nothing? {
    /**
     * The argument is ignored; every item gets the same null.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
