package com.dalrovo.compose.screen

import androidx.compose.ui.graphics.Color

// ══════════════════════════════════════════════════════════════
// 🎨 CATEGORY COLOR SYSTEM
// ══════════════════════════════════════════════════════════════

/**
 * Category color pair with background and content colors
 */
data class CategoryColors(
    val background: Color,
    val content: Color
)
