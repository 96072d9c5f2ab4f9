/*
 * Builds a composable that renders ui.contactHtml through HtmlText, coloured with the theme's
 * error colour converted to an ARGB integer.
 */
package com.dalrovo.newcode.screen.course

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb

internal fun supportCardErrorHtml(ui: CoursePurchaseUi): @Composable (() -> Unit) = {
    HtmlText(ui.contactHtml, MaterialTheme.colorScheme.error.toArgb())
}
