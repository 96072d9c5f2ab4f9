/*
 * Renders the question palette inside a column and wires its two callbacks to navigation and to
 * dialog flags held by the caller.
 */
package com.dalrovo.newcode.screen.test

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.dalrovo.newcode.model.PaperUi
import com.dalrovo.newcode.viewmodel.PaperSession
import com.dalrovo.newcode.viewmodel.TestPaperViewModel

internal class RunningPalettePanel(
    private val paper: PaperUi,
    private val session: PaperSession,
    private val viewModel: TestPaperViewModel,
    private val showPalette: MutableState<Boolean>,
    private val confirmSubmit: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        val qs = paper.questions
        QuestionPalette(
            qs,
            session,
            { i -> viewModel.goTo(i); showPalette.value = false },
            { showPalette.value = false; confirmSubmit.value = true }
        )
    }
}
