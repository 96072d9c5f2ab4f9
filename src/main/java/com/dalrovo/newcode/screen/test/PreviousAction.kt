package com.dalrovo.newcode.screen.test

import com.dalrovo.newcode.viewmodel.TestPaperViewModel

/**
 * Previous action for the test paper.
 */
internal class PreviousAction(
    private val viewModel: TestPaperViewModel
) : () -> Unit {

    /**
     * Delegates straight to viewModel.previous and keeps no state of its own.
     */
    override fun invoke() {
        viewModel.previous()
    }

}
