/*
 * Lets a lazy list item render the AnswerBreakdown for its stored ResultUi by invoking this
 * object.
 */
package com.dalrovo.newcode.screen.test

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.dalrovo.newcode.model.ResultUi

internal class ReportAnswerBreakdownItem(private val result: ResultUi) {
    @Composable
    operator fun LazyItemScope.invoke() = AnswerBreakdown(result)
}
