/*
 * Shows a progress spinner beside a submitting message, as a no-argument composable whose spinner
 * color comes from the scheme passed at construction.
 */
package com.dalrovo.newcode.screen.test

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Indicator shown while the test is being submitted.
 */
internal class SubmittingPaperIndicator(private val scheme: ColorScheme) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The row is padded 24 dp on every side and centers the 26 dp spinner vertically against
        // the line of text.
        androidx.compose.foundation.layout.Row(
            modifier = Modifier.padding(24.dp),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // No progress value is given, so the spinner is indeterminate, and its 3 dp stroke
            // keeps it thin at this size.
            CircularProgressIndicator(
                modifier = Modifier.size(26.dp),
                color = scheme.primary,
                strokeWidth = 3.dp
            )
            Spacer(Modifier.width(16.dp))
            Text("Submitting your test…")
        }
    }

}
