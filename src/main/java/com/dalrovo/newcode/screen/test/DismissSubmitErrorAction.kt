/*
 * Wraps the view model's dismissSubmitError call as a no-argument function object, so it can be
 * passed as an event callback.
 */
package com.dalrovo.newcode.screen.test

import com.dalrovo.newcode.viewmodel.TestPaperViewModel

/**
 * Dismiss submit error action.
 */
internal class DismissSubmitErrorAction(
    private val viewModel: TestPaperViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.dismissSubmitError()
    }

}
