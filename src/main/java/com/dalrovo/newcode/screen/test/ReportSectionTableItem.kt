/*
 * When invoked in a lazy item, passes only the held result's sections to SectionTable.
 */
package com.dalrovo.newcode.screen.test

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.dalrovo.newcode.model.ResultUi

internal class ReportSectionTableItem(private val result: ResultUi) {
    @Composable
    operator fun LazyItemScope.invoke() = SectionTable(result.sections)
}
