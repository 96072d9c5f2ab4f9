/*
 * Draws one numbered cell of the question palette grid, colors it from the paper session's state,
 * and reports taps through onPick with the cell's index. The grid passes each index, which looks
 * up the question in items. The session supplies the marked, answered and visited id collections
 * plus the current index.
 */
package com.dalrovo.newcode.screen.test

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dalrovo.newcode.model.QuestionUi
import com.dalrovo.newcode.viewmodel.PaperSession

/**
 * Content for each palette item.
 */
internal class QuestionPaletteItemContent(
    private val items: List<QuestionUi>,
    private val session: PaperSession,
    private val scheme: ColorScheme,
    private val onPick: (Int) -> Unit
) : @Composable (LazyGridItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        val q = items[index]

        // Checks run in order and the first match wins. A question that is both marked and
        // answered gets the secondary colors, an answered one that is not marked gets tertiary, a
        // visited one with neither gets the error container, and any other gets surface variant.
        val (bg, fg) = when {
            q.id in session.marked -> scheme.secondary to scheme.onSecondary
            q.id in session.answers -> scheme.tertiary to scheme.onTertiary
            q.id in session.visited -> scheme.errorContainer to scheme.onErrorContainer
            else -> scheme.surfaceVariant to scheme.onSurfaceVariant
        }

        Box(
            modifier = Modifier
                .size(46.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(bg)
                .then(
                    if (index == session.index) {
                        // Only the cell at the session's current index gets a 2 dp primary border.
                        // It uses the same 12 dp corner shape as the clip, so the outline follows
                        // the rounded background.
                        Modifier.border(
                            BorderStroke(2.dp, scheme.primary),
                            RoundedCornerShape(12.dp)
                        )
                    } else Modifier
                )
                .clickable { onPick(index) },
            contentAlignment = Alignment.Center
        ) {
            // Shows a one-based number, so index 0 reads as 1.
            Text(
                text = (index + 1).toString(),
                color = fg,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }

}
