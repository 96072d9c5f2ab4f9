/*
 * Wraps content in MaterialTheme and reads the theme preference again each time AppTheme composes.
 */
package com.dalrovo.newcode.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.dalrovo.preferences.AppPreferenceManager

// ─── Theme composable ────────────────────────────────────────────────────────
@Composable
fun AppTheme(
    content: @Composable () -> Unit
) {
    val context    = LocalContext.current
    val themeName  = AppPreferenceManager.getTheme(context)
    // Only the name Night, in any letter case, selects DarkColors; every other stored value gives
    // the light scheme.
    val isDark     = themeName.equals("Night", ignoreCase = true)

    MaterialTheme(
        colorScheme = if (isDark) DarkColors else LightColors,
        typography  = AppTypography,
        content     = content,
    )
}
