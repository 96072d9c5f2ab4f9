package com.dalrovo.newcode.screen.practice

internal class EditorialItemContentType(
    private val items: List<String>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Paragraph rows carry no content type
        items[index]
        // Looks up the row so an out-of-range index fails here, but every paragraph row shares the
        // null content type.
        return null
    }
}
