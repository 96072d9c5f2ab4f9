/*
 * Forwards each selected language string straight to the view model's setLang.
 */
package com.dalrovo.newcode.screen.test

import com.dalrovo.newcode.viewmodel.TestPaperViewModel

internal class LangSelectAction(
    private val viewModel: TestPaperViewModel,
) : Function1<String, Unit> {
    override fun invoke(lang: String) { viewModel.setLang(lang) }
}
