/*
 * Zero-argument callback that calls load on the stored TestResultViewModel.
 */
package com.dalrovo.newcode.screen.test

import com.dalrovo.newcode.viewmodel.TestResultViewModel

internal class TestResultLoadAction(private val viewModel: TestResultViewModel) : () -> Unit {
    override fun invoke() = viewModel.load()
}
