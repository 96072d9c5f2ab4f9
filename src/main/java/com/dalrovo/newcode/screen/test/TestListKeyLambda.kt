package com.dalrovo.newcode.screen.test

/** Lazy list key for the item at an index, built from the index and the item. */
internal fun <T> indexedItemKey(
	key: (Int, T) -> Any,
	items: List<T>
): (Int) -> Any = { index ->
	key(index, items[index])
}
