/*
 * Wraps Material Text with its own defaults: 16.sp, normal weight, and the current theme's
 * onSurface color, read from MaterialTheme where the function is called.
 */
package com.dalrovo.newcode.compnats

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Composable
fun TextDesign(
    text: String,
    fontSize: TextUnit = 16.sp,
    color: Color = MaterialTheme.colorScheme.onSurface,
    weight: FontWeight = FontWeight.Normal,
    modifier: Modifier = Modifier
) {
    // Only these five values are passed, so other text styling stays at Text's own defaults.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = weight
    )
}
