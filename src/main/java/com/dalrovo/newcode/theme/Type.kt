/*
 * Builds two font families from bundled font resources and an app Typography. AppTypography takes
 * every Material3 default text style and swaps only its font family to dmSans. googleSans is
 * applied by hand where a screen passes it as fontFamily, as TestScreen does for titles. Each
 * family has only Normal, Medium and Bold faces, so any other weight is matched by Compose's font
 * resolution to one of them.
 */
package com.dalrovo.newcode.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.dalrovo.R

// ─── Fonts ───────────────────────────────────────────────────────────────────
val dmSans = FontFamily(
    Font(R.font.dm_sans_regular, FontWeight.Normal),
    Font(R.font.dm_sans_medium, FontWeight.Medium),
    Font(R.font.dm_sans_bold, FontWeight.Bold),
)

/**
 * This family is not used by AppTypography, and it reaches text only through an explicit
 * fontFamily argument.
 */
val googleSans = FontFamily(
    Font(R.font.googlesans_regular, FontWeight.Normal),
    Font(R.font.googlesans_medium, FontWeight.Medium),
    Font(R.font.googlesans_bold, FontWeight.Bold),
)

// ─── Typography: Material3 defaults set in DM Sans ─────────────────────────────
private val base = Typography()

/**
 * copy keeps each default style's size, line height, weight and letter spacing, and changes only
 * the family.
 */
val AppTypography = Typography(
    displayLarge = base.displayLarge.copy(fontFamily = dmSans),
    displayMedium = base.displayMedium.copy(fontFamily = dmSans),
    displaySmall = base.displaySmall.copy(fontFamily = dmSans),
    headlineLarge = base.headlineLarge.copy(fontFamily = dmSans),
    headlineMedium = base.headlineMedium.copy(fontFamily = dmSans),
    headlineSmall = base.headlineSmall.copy(fontFamily = dmSans),
    titleLarge = base.titleLarge.copy(fontFamily = dmSans),
    titleMedium = base.titleMedium.copy(fontFamily = dmSans),
    titleSmall = base.titleSmall.copy(fontFamily = dmSans),
    bodyLarge = base.bodyLarge.copy(fontFamily = dmSans),
    bodyMedium = base.bodyMedium.copy(fontFamily = dmSans),
    bodySmall = base.bodySmall.copy(fontFamily = dmSans),
    labelLarge = base.labelLarge.copy(fontFamily = dmSans),
    labelMedium = base.labelMedium.copy(fontFamily = dmSans),
    labelSmall = base.labelSmall.copy(fontFamily = dmSans),
)
