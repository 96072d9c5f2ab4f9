package com.dalrovo.newcode.screen.test

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dalrovo.newcode.model.TestListUi

/** List item showing the pass banner with its validity date. */
internal fun testListPassBannerItem(
	data: TestListUi
): @Composable LazyItemScope.() -> Unit = {
	PassBanner(data.validTill)
}
