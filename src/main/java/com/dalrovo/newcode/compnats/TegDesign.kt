/*
 * Draws a small pill-shaped tag: a row with a rounded, filled background holding an optional icon
 * followed by a text, both painted in the same foreground color. The nullable size and padding
 * parameters fall back to fixed values in the body: 5.dp by 2.dp padding, an 11.dp icon and 9.sp
 * text.
 */
package com.dalrovo.newcode.compnats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrovo.newcode.theme.dmSans

// --- TAG DESIGN ---
@Composable
fun TegDesign(
    text: String,
    icon: Int? = null,
    color: Color,
    backgroundColor: Color,
    fontSize: TextUnit? = null,
    iconSize: Dp? = null,
    horizontalPadding: Dp? = null,
    verticalPadding: Dp? = null,
) {
    // Clip comes before background so the fill takes the 30.dp rounded shape; padding comes after
    // it so the colored area surrounds the content.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(30.dp))
            .background(backgroundColor)
            .padding(horizontal = horizontalPadding ?: 5.dp, vertical = verticalPadding ?: 2.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is a drawable resource id; when it is null only the text is drawn, and the 4.dp
        // spacing then has nothing to separate.
        if (icon != null) {
            // The icon has no content description, so it is treated as decorative, and it is
            // tinted with the text color to match.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(iconSize ?: 11.dp),
                tint = color
            )
        }
        Text(
            text = text,
            color = color,
            fontSize = fontSize ?: 9.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = dmSans
        )
    }
}
