/*
 * Renders the Leave label in the given scheme's error color, as a composable RowScope content
 * block whose scheme is fixed at construction.
 */
package com.dalrovo.newcode.screen.test

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class LeaveButtonText(private val scheme: ColorScheme) :
    @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text("Leave", color = scheme.error)
    }
}
