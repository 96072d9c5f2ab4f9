/*
 * Fills a button's row with its inner content; as a RowScope extension it can only be called from
 * a Row-scoped content lambda such as a button body.
 */
package com.dalrovo.newcode.screen.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Content of the primary action button: an optional leading icon followed by
// the label.
@Composable
internal fun RowScope.PrimaryActionButtonSlot(
    text: String,
    icon: @Composable (() -> Unit)? = null
) {
    // A null icon skips both the icon and its 8 dp spacer, leaving the label alone.
    icon?.let {
        it()
        Spacer(modifier = Modifier.width(8.dp))
    }
    Text(text, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
}
