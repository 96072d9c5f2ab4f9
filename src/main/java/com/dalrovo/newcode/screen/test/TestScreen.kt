/*
 * Renders the Tests tab from TestViewModel's state flow. It shows a skeleton while idle or
 * loading, a message with Retry on error, and a pull-to-refresh list on success. The list holds a
 * status card, then, for each group in TestData, a title row followed by one card per exam. Retry
 * and pull-to-refresh both call model.load. The pull indicator follows the separate refreshing
 * flow, so loaded content stays on screen while a reload runs. Taps leave the screen by starting
 * TestSeriesActivity from its intent factories, without calling the ViewModel.
 */
package com.dalrovo.newcode.screen.test

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrovo.newcode.TestSeriesActivity
import com.dalrovo.newcode.compnats.CourseSkeleton
import com.dalrovo.newcode.model.ExamUi
import com.dalrovo.newcode.state.UiState
import com.dalrovo.newcode.theme.googleSans
import com.dalrovo.newcode.viewmodel.TestData
import com.dalrovo.newcode.viewmodel.TestViewModel

/**
 * Tests tab of the Course screen: the exam catalogue grouped by the server's groups, with the
 * prime status on top. An exam opens its test list in TestSeriesActivity; "My tests" opens the
 * attempts list there.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TestScreen(model: TestViewModel = hiltViewModel()) {
    // The collection pauses while the lifecycle is below STARTED, so a hidden tab does not
    // recompose on new state.
    val state by model.state.collectAsStateWithLifecycle()
    val refreshing by model.refreshing.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // The state is copied into s because a delegated property cannot be smart-cast, and the
    // branches below need s.message and s.data.
    when (val s = state) {
        // Idle and Loading look the same, so the first load and an explicit reload both show the
        // skeleton, not a spinner.
        UiState.Idle, UiState.Loading -> CourseSkeleton()
        is UiState.Error -> Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(s.message, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
                Spacer(Modifier.height(12.dp))
                // Retry runs the same load as pull-to-refresh, and the when above then moves
                // through whatever states load emits.
                Button(onClick = model::load) { Text("Retry") }
            }
        }
        is UiState.Success -> PullToRefreshBox(
            isRefreshing = refreshing,
            onRefresh = model::load,
            modifier = Modifier.fillMaxSize(),
        ) {
            // Item keys must be unique across the whole list, because LazyColumn throws on a
            // duplicate key. They also keep scroll position tied to content when a refresh
            // reorders groups.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The fixed key keeps the status card as the first item across refreshes.
                item(key = "status") {
                    StatusCard(s.data) { context.startActivity(TestSeriesActivity.myTestsIntent(context)) }
                }
                // A group with an empty exam list still gets its title row, since the header item
                // is added before items.
                s.data.groups.forEach { group ->
                    item(key = "group_${group.key}") {
                        Text(
                            group.title,
                            modifier = Modifier.padding(top = 8.dp),
                            style = MaterialTheme.typography.titleMedium,
                            fontFamily = googleSans,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                    // Exam keys carry the group key, so one exam listed in two groups gets two
                    // distinct keys: group "a" with exam 7 gives "a_7", group "b" with exam 7
                    // gives "b_7". Exam ids must still be unique inside a single group.
                    items(group.exams, key = { "${group.key}_${it.id}" }) { exam ->
                        ExamCard(exam) {
                            // Only the id and name travel to the next screen; the rest of ExamUi
                            // stays here.
                            context.startActivity(TestSeriesActivity.examIntent(context, exam.id, exam.name))
                        }
                    }
                }
            }
        }
    }
}

/** Prime status line and the way to the user's own attempts. */
@Composable
private fun StatusCard(data: TestData, onMyTests: () -> Unit) {
    val cs = MaterialTheme.colorScheme
    // The card itself gets no click action; navigation comes only from the My tests button.
    TestCard(onClick = null) {
        Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            // The weight lets the text column take all width left after the button, so the button
            // keeps its natural size at the right edge.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(
                    if (data.isPrime) "Prime active" else "Free plan",
                    fontFamily = googleSans,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleSmall,
                )
                // A local copy lets isNullOrBlank smart-cast till to non-null for the line below.
                val till = data.primeTill
                if (data.isPrime && !till.isNullOrBlank()) {
                    // take(10) keeps at most the first ten characters, so a 19-character value
                    // shows only its first 10 and a shorter one shows whole. The line appears only
                    // when prime is on and a non-blank value exists.
                    Text("Valid till ${till.take(10)}", color = cs.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                }
            }
            OutlinedButton(onClick = onMyTests, shape = RoundedCornerShape(10.dp)) { Text("My tests") }
        }
    }
}

/**
 * Card for one exam: its name and tests label, an UNLOCKED pill when the exam is unlocked, an
 * optional taken line, and wrapping pills for its kinds. The whole card is the click target.
 */
@Composable
private fun ExamCard(exam: ExamUi, onClick: () -> Unit) {
    val cs = MaterialTheme.colorScheme
    TestCard(onClick = onClick) {
        Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(exam.name, fontFamily = googleSans, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.titleSmall)
                    Text(exam.testsLabel, color = cs.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                }
                if (exam.unlocked) {
                    // The spacer sits inside the condition, so a locked exam leaves no gap after
                    // the text column.
                    Spacer(Modifier.width(8.dp))
                    Pill("UNLOCKED", cs.tertiaryContainer, cs.onTertiaryContainer)
                }
            }
            // A null takenLabel adds no line at all, so the column's 8dp spacing does not open an
            // empty slot.
            exam.takenLabel?.let { Text(it, color = cs.tertiary, style = MaterialTheme.typography.labelMedium) }
            // An empty kinds list adds no FlowRow, so no empty row is laid out under the card
            // text.
            if (exam.kinds.isNotEmpty()) {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    // FlowRow wraps the pills onto more lines when they do not fit the card width,
                    // with 6dp between them in both directions.
                    exam.kinds.forEach { Pill("${it.title} · ${it.testsLabel}", cs.surfaceContainer, cs.onSurfaceVariant) }
                }
            }
        }
    }
}
