/*
 * Wraps the view model's start call as a no-argument function value.
 */
package com.dalrovo.newcode.screen.test

import com.dalrovo.newcode.viewmodel.TestPaperViewModel

internal class StartPaperAction(private val viewModel: TestPaperViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.start()
    }
}
