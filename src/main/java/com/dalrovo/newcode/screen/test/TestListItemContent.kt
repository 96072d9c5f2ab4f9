/*
 * Adds one lazy row per test, keyed by the caller's key function, with each row's start and report
 * actions routed to its paper id.
 */
package com.dalrovo.newcode.screen.test

import androidx.compose.foundation.lazy.LazyListScope
import com.dalrovo.newcode.model.TestItemUi
import com.dalrovo.newcode.model.TestListUi

/** Adds one numbered [TestItem] row per test. */
internal fun LazyListScope.testListItems(
	items: List<TestItemUi>,
	key: (Int, TestItemUi) -> Any,
	onStart: Function1<Any?, Unit>,
	onReport: Function1<Any?, Unit>,
	onUnlock: Function1<Any?, Unit>,
	data: TestListUi
) {
	items(
		count = items.size,
		key = indexedItemKey(key, items),
		contentType = indexedItemContentType(items)
	) { index ->
		val item = items[index]
		// Row numbers start at one; unlock always receives the list's packages.
		TestItem(
			index + 1,
			item,
			{ onStart.invoke(item.paperId) },
			{ onReport.invoke(item.paperId) },
			{ onUnlock.invoke(data.packages) }
		)
	}
}
