/*
 * Defines the app's two Material 3 color schemes and two brand gradient color lists as top-level
 * values. AppTheme picks LightColors or DarkColors from the stored theme preference, so both
 * schemes fill the same set of slots and a slot changed in one usually needs a counterpart in the
 * other. The gradient lists are plain color lists: no brush is built here, so whoever uses them
 * turns them into one, and they do not change with the dark or light choice.
 */
package com.dalrovo.newcode.theme

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Every literal is an ARGB value with an FF alpha byte, so each color is fully opaque. Any slot
 * not passed here keeps lightColorScheme's default. onSecondaryContainer reuses the secondary
 * value, so text on the secondary container matches secondary-colored elements.
 */
val LightColors = lightColorScheme(
    primary              = Color(0xFF1F4FD8),
    onPrimary            = Color.White,
    primaryContainer     = Color(0xFFEAF2FE),
    onPrimaryContainer   = Color(0xFF1A2A8E),
    secondary            = Color(0xFF8A5B0B),
    onSecondary          = Color.White,
    secondaryContainer   = Color(0xFFFDF2DC),
    onSecondaryContainer = Color(0xFF8A5B0B),
    tertiary             = Color(0xFF1C8A44),
    onTertiary           = Color.White,
    tertiaryContainer    = Color(0xFFE6F5EE),
    onTertiaryContainer  = Color(0xFF0F7A4F),
    error                = Color(0xFFB03A3A),
    onError              = Color.White,
    errorContainer       = Color(0xFFFDE3E3),
    onErrorContainer     = Color(0xFF8A2B2B),
    background           = Color.White,
    onBackground         = Color(0xFF161C2D),
    surface              = Color.White,
    onSurface            = Color(0xFF161C2D),
    surfaceVariant       = Color(0xFFF2F4F9),
    onSurfaceVariant     = Color(0xFF7D8596),
    surfaceContainer     = Color(0xFFF5F6F8),
    outline              = Color(0xFFE4E9F2),
    outlineVariant       = Color(0xFFEEF0F4),
    inverseSurface       = Color(0xFF101828),
    inverseOnSurface     = Color(0xFFA7B2CC),
    scrim                = Color.Black,
)

/**
 * In this scheme secondaryContainer reuses the onSecondary value and onSecondaryContainer reuses
 * secondary, so the container and its content swap the two secondary colors. inverseOnSurface and
 * scrim are the same as in LightColors.
 */
val DarkColors = darkColorScheme(
    primary              = Color(0xFF5577F6),
    onPrimary            = Color.White,
    primaryContainer     = Color(0xFF1C2A5C),
    onPrimaryContainer   = Color(0xFFDCE4FF),
    secondary            = Color(0xFFF0C46A),
    onSecondary          = Color(0xFF3A2C10),
    secondaryContainer   = Color(0xFF3A2C10),
    onSecondaryContainer = Color(0xFFF0C46A),
    tertiary             = Color(0xFF5EE08A),
    onTertiary           = Color(0xFF0B2A16),
    tertiaryContainer    = Color(0xFF16331F),
    onTertiaryContainer  = Color(0xFF8AF0AE),
    error                = Color(0xFFFF8A80),
    onError              = Color(0xFF3A0A0A),
    errorContainer       = Color(0xFF3A1C1C),
    onErrorContainer     = Color(0xFFFFB4AB),
    background           = Color(0xFF0E1117),
    onBackground         = Color(0xFFE6E9EF),
    surface              = Color(0xFF171B23),
    onSurface            = Color(0xFFE6E9EF),
    surfaceVariant       = Color(0xFF222833),
    onSurfaceVariant     = Color(0xFF9AA3B5),
    surfaceContainer     = Color(0xFF12161D),
    outline              = Color(0xFF2E3542),
    outlineVariant       = Color(0xFF242A35),
    inverseSurface       = Color(0xFF1C2740),
    inverseOnSurface     = Color(0xFFA7B2CC),
    scrim                = Color.Black,
)

// ─── Gradient helpers ───────────────────────────────────────────────────────
val brandGradient = listOf(
    Color(0xFF1A2A8E),
    Color(0xFF1938C8),
)

/**
 * Each gradient is a two-stop list, and the first entry is the start color of any brush built from
 * it. brandGradient's first stop matches onPrimaryContainer in LightColors.
 */
val primeGradient = listOf(
    Color(0xFF4E45A8),
    Color(0xFF7860D8),
)
