/*
 * Wraps CourseVideoViewModel.load as a no-argument function value, so it can be passed as a
 * callback.
 */
package com.dalrovo.newcode.screen.course

import com.dalrovo.newcode.viewmodel.CourseVideoViewModel

internal class CourseVideoLoadAction(
    private val viewModel: CourseVideoViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.load()
}
