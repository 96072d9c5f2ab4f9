/*
 * response defaults to null, so readers handle both a null and an empty list.
 */
package com.dalrovo.newcode.model

/** The user's bookmarks of one type; each item is stored by its id. */
data class BookmarkListResponse(val response: List<BookmarkItem>? = null)

data class BookmarkItem(val id: String)
