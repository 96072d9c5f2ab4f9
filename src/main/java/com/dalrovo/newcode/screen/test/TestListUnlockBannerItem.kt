package com.dalrovo.newcode.screen.test

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dalrovo.newcode.model.TestListUi

/** List item showing the unlock banner; unlocking offers the list's packages. */
internal fun testListUnlockBannerItem(
	data: TestListUi,
	onUnlock: Function1<Any?, Unit>
): @Composable LazyItemScope.() -> Unit = {
	UnlockBanner(data, { onUnlock.invoke(data.packages) })
}
