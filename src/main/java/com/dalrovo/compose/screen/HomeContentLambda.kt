/*
 * Wraps a call to homeScreenContent as a (Composer, Int) function object. It keeps the view model,
 * the content slot, and the changed and default masks so that the call can be made later with a
 * composer and scope flags.
 */
package com.dalrovo.compose.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.dalrovo.compose.viewmodel.HomeViewModel

internal class HomeContentLambda(
    private val model: HomeViewModel,
    private val content: @Composable () -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, scopeChanged: Int) {
        homeScreenContent(
            model,
            content,
            changed,
            defaultMask,
            composer,
            scopeChanged
        )
    }
}
