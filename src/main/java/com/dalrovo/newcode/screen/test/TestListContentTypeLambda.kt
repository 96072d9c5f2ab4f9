package com.dalrovo.newcode.screen.test

/** All items share the same (null) content type. */
internal fun <T> indexedItemContentType(
	items: List<T>
): (Int) -> Any? = { index ->
	items[index]
	null
}
