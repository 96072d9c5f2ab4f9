package com.dalrovo.newcode.screen.test

import com.dalrovo.newcode.viewmodel.TestPaperViewModel

/**
 * Submit action for the test paper.
 */
internal class SubmitAction(
    private val viewModel: TestPaperViewModel
) : () -> Unit {

    /**
     * Delegates straight to viewModel.submit and keeps no state of its own.
     */
    override fun invoke() {
        viewModel.submit()
    }

}
