/*
 * Wraps the view model's load call as a no-argument function value.
 */
package com.dalrovo.newcode.screen.test

import com.dalrovo.newcode.viewmodel.TestPaperViewModel

internal class LoadPaperAction(private val viewModel: TestPaperViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.load()
    }
}
