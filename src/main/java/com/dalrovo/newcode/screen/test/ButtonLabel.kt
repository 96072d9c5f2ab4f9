/*
 * Supplies the primary action button's row content as a composable lambda object, usable wherever
 * a RowScope content block is expected. The isLast flag, fixed at construction, picks between the
 * final label and the save-and-advance label.
 */
package com.dalrovo.newcode.screen.test

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Label content for the primary action button.
 */
internal class ButtonLabel(private val isLast: Boolean) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(if (isLast) "Submit" else "Save & Next", fontWeight = FontWeight.Bold)
        // The arrow and its 4 dp gap appear only when isLast is false, so the final button shows
        // its text alone.
        if (!isLast) {
            Spacer(Modifier.width(4.dp))
            Icon(
                Icons.AutoMirrored.Filled.KeyboardArrowRight,
                null,
                modifier = Modifier.size(20.dp)
            )
        }
    }
}
