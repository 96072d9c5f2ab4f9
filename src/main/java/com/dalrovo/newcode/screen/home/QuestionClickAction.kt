/*
 * Ties a fixed question index to a click callback that takes no arguments.
 */
package com.dalrovo.newcode.screen.home

internal class QuestionClickAction(
    private val onQuestionClick: (Int) -> Unit,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onQuestionClick(index)
    }
}
