/*
 * Adapts the view model's setLang into a one-string-argument function value for callers.
 */
package com.dalrovo.newcode.screen.test

import com.dalrovo.newcode.viewmodel.TestPaperViewModel

internal class SetLangAction(private val viewModel: TestPaperViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
    viewModel.setLang(p1)
}
}
