/*
 * Fills the submit button's row with a progress indicator while submitting, and with bold "Submit
 * Test" text otherwise.
 */
package com.dalrovo.newcode.screen.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal class SubmitButtonContent(
    private val submitting: Boolean
) {
    @Composable
    operator fun invoke(buttonScope: RowScope) {
        // The flag is fixed for each instance, so switching states needs a new instance.
        if (submitting) {
            SubmitProgress()
        } else {
            Text("Submit Test",
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
