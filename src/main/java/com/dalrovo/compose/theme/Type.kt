/*
 * Declares a Material 3 Typography that overrides only bodyLarge, two font families loaded from
 * bundled font resources, and two public text styles built on them. One style is small (11sp) and
 * uses DM Sans; the other is bold (15sp) and uses Playfair Display.
 */
package com.dalrovo.compose.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dalrovo.R

/**
 * Only bodyLarge is set here, so every other Typography slot keeps its Material 3 default.
 */
private val Typography =
        Typography(
                bodyLarge =
                        TextStyle(
                                fontFamily = FontFamily.Default,
                                fontWeight = FontWeight.Normal,
                                fontSize = 16.sp,
                                lineHeight = 24.sp,
                                letterSpacing = 0.5.sp,
                        ),
        )

// ── Shared text styles ────────────────────────────────────────────────────────

private val PlayfairDisplay =
        FontFamily(
                Font(R.font.playfair_display_regular, FontWeight.Normal),
                Font(R.font.playfair_display_bold, FontWeight.Bold),
                Font(R.font.playfair_display_medium, FontWeight.Black),
                )

/**
 * Each Font pairs a resource file with the weight it registers under, so a TextStyle asking this
 * family for Normal, Medium or Bold gets the matching file.
 */
private val DmSans =
        FontFamily(
                Font(R.font.dm_sans_regular, FontWeight.Normal),
                Font(R.font.dm_sans_medium, FontWeight.Medium),
                Font(R.font.dm_sans_bold, FontWeight.Bold),
                )

// DM Sans, small semi-bold
val catText =
        TextStyle(
                fontFamily = DmSans,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                )

// Playfair Display, bold
val titleText =
        TextStyle(
                fontFamily = PlayfairDisplay,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                )
