/*
 * Draws one section chip for a lazy row of sections, showing the section's name in the session
 * language and how many of its questions have answers. A chip is active when its section key
 * matches the current question's section, which gives it primary colors and bold text. Tapping a
 * chip moves the view model to that section's first question.
 */
package com.dalrovo.newcode.screen.test

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dalrovo.newcode.model.PaperUi
import com.dalrovo.newcode.model.QuestionUi
import com.dalrovo.newcode.model.SectionUi
import com.dalrovo.newcode.model.pick
import com.dalrovo.newcode.viewmodel.PaperSession
import com.dalrovo.newcode.viewmodel.TestPaperViewModel

internal class RunningPaperSectionChip(
    private val items: List<SectionUi>,
    private val question: QuestionUi,
    private val paper: PaperUi,
    private val colorScheme: ColorScheme,
    private val viewModel: TestPaperViewModel,
    private val session: PaperSession
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, i: Int) {
    val sec = items[i]
    // Active means the question now shown belongs to this section, so only that chip gets the
    // primary fill.
    val active = sec.key == question.section
    val qs = paper.questions.filter { it.section == sec.key }
    // Counts the questions whose id has an entry in the session's answers map, so 3 answered out
    // of 5 gives 3.
    val done = qs.count { session.answers.containsKey(it.id) }
    Row(
        Modifier.clip(CircleShape).background(
            if (active) colorScheme.primary else colorScheme.surface
        ).border(
            1.dp,
            if (active) colorScheme.primary else colorScheme.outline,
            CircleShape
        ).clickable {
            // Finds the first question of this section in paper order; if the section has none,
            // the tap does nothing.
            val target = paper.questions.firstOrNull { q -> q.section == sec.key }
            // indexOf maps that question back to its position in the full question list, and that
            // position is passed to goTo.
            if (target != null) viewModel.goTo(
                paper.questions.indexOf(target)
            )
        }.padding(
            horizontal = 14.dp,
            vertical = 7.dp
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            sec.name.pick(session.lang),
            color = if (active) colorScheme.onPrimary else colorScheme.onSurface,
            fontWeight = if (active) FontWeight.Bold else FontWeight.Medium,
            style = MaterialTheme.typography.labelLarge
        )
        Spacer(Modifier.width(6.dp))
        // The progress label reads answered over total for this section, for example 3/5.
        Text(
            "$done/${qs.size}",
            color = if (active) colorScheme.onPrimary.copy(alpha = 0.8f) else colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall
        )
    }
    }
}
