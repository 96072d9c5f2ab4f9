/*
 * Top-level Compose colour constants that composables read directly, as LoadingIndicator does with
 * accentColor. Each literal is an ARGB long whose leading FF is full alpha, so every colour here
 * is opaque; textPrimary uses Compose's predefined black.
 */
package com.dalrovo.compose.theme

import androidx.compose.ui.graphics.Color

// The colours of the editorial home by date (the Kotlin source of ColorKt, with the values
// ColorKt.java holds for its public getters).
val accentColor = Color(0xFF6366F1)
val textPrimary = Color.Black
val textSecondary = Color(0xFF94A3B8)
val textMuted = Color(0xFF475569)
val surfaceColor = Color(0xFF1E293B)
val errorColor = Color(0xFFEF4444)
val blue50 = Color(0xFFE3F2FD)
val blue700 = Color(0xFF1976D2)
val red_50 = Color(0xFFFFEBEE)
val red_700 = Color(0xFFD32F2F)
val grey_50 = Color(0xFFFAFAFA)
val grey_700 = Color(0xFF616161)
val orange_50 = Color(0xFFFFF3E0)
val orange_700 = Color(0xFFF57C00)
val pink_50 = Color(0xFFFCE4EC)
val pink_700 = Color(0xFFC2185B)
val teal_50 = Color(0xFFE0F2F1)
val teal_700 = Color(0xFF00796B)
val yellow_50 = Color(0xFFFFFDE7)
val yellow_700 = Color(0xFFFBC02D)
val yellow_800 = Color(0xFFF9A825)
val lightCream = Color(0xFFF7F6F2)
