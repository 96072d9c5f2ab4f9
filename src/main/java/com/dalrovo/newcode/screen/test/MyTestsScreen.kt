/*
 * Shows the user's past tests as a list of tappable cards, driven by the state flow of an injected
 * view model. MyTestsScreen collects that state, then renders a skeleton, an error message with a
 * retry that calls load, an empty-state text or a lazy list. Each card hands its paperId upward
 * through onReport when tapped. MyTestItem turns one MyTestUi entry into a card with a title, a
 * joined detail line, an optional rank pill and the score.
 */
package com.dalrovo.newcode.screen.test

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.dalrovo.newcode.compnats.AppTopBar
import com.dalrovo.newcode.compnats.CourseSkeleton
import com.dalrovo.newcode.model.MyTestUi
import com.dalrovo.newcode.screen.home.StateMessage
import com.dalrovo.newcode.state.UiState
import com.dalrovo.newcode.theme.googleSans
import com.dalrovo.newcode.viewmodel.MyTestsViewModel

@Composable
fun MyTestsScreen(onBack: () -> Unit, onReport: (Int) -> Unit, model: MyTestsViewModel = hiltViewModel()) {
    // collectAsStateWithLifecycle gathers values only while the lifecycle is at least STARTED, so
    // the state read below may lag while the screen is in the background.
    val state by model.state.collectAsStateWithLifecycle()
    // Refresh an already loaded list when the screen comes back to the foreground
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { if (state is UiState.Success) model.load() }
    Scaffold(topBar = { AppTopBar("My tests", onBack) }, containerColor = MaterialTheme.colorScheme.surfaceContainer) { pad ->
        Box(Modifier.padding(pad).fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // The resume refresh above fires only from Success, so an Idle, Loading or Error state
            // is left untouched when the screen returns to the foreground.
            when (val s = state) {
                UiState.Idle, UiState.Loading -> CourseSkeleton()
                is UiState.Error -> StateMessage(s.message, model::load)
                is UiState.Success -> if (s.data.isEmpty()) Text("You have not taken a test yet", Modifier.align(Alignment.Center), color = MaterialTheme.colorScheme.onSurfaceVariant)
                else LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Keying by paperId keeps each card's identity across refreshes; paperIds must
                    // be unique within data, because duplicate keys make LazyColumn throw.
                    items(s.data, key = { it.paperId }) { t -> MyTestItem(t) { onReport(t.paperId) } }
                }
            }
        }
    }
}

@Composable
private fun MyTestItem(t: MyTestUi, onClick: () -> Unit) {
    val cs = MaterialTheme.colorScheme
    TestCard(onClick = onClick) {
        Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(t.title, fontFamily = googleSans, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.titleSmall)
                // Blank parts are dropped before joining, and take(10) keeps only the first ten
                // characters of at. For example, examName "", attempts 2 and at "abcdefghijkl"
                // give "2 attempts · abcdefghij". The attempts text is never blank, so this line
                // is never empty.
                Text(listOf(t.examName, if (t.attempts == 1) "1 attempt" else "${t.attempts} attempts", t.at.take(10)).filter { it.isNotBlank() }.joinToString(" · "), color = cs.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                // A null rankLabel shows no pill; "#3" becomes "Rank #3", while any other label is
                // shown unchanged.
                t.rankLabel?.let { rank -> Pill(if (rank.startsWith("#")) "Rank $rank" else rank, cs.primaryContainer, cs.onPrimaryContainer) }
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(t.score, color = cs.tertiary, fontFamily = googleSans, fontWeight = FontWeight.Bold)
                Text("View report ›", color = cs.primary, style = MaterialTheme.typography.labelMedium)
            }
        }
    }
}
