/*
 * Jumps the view model to the first question that belongs to the given section.
 */
package com.dalrovo.newcode.screen.test

import com.dalrovo.newcode.model.PaperUi
import com.dalrovo.newcode.model.SectionUi
import com.dalrovo.newcode.viewmodel.TestPaperViewModel

private class GoToSectionAction(
    private val paper: PaperUi,
    private val viewModel: TestPaperViewModel,
    private val section: SectionUi,
) : (() -> Unit) {
    override fun invoke() {
        val firstIdx = paper.questions.indexOfFirst { it.section == section.key }
        // If no question matches, indexOfFirst gives -1 and the position stays unchanged.
        if (firstIdx >= 0) viewModel.goTo(firstIdx)
    }
}
