/*
 * Shows the report of one finished attempt from a single UiState flow, and on demand the
 * question-by-question solutions. A saveable flag local to this screen picks between the two
 * views, and back, from either the system or the top bar, clears that flag before it leaves the
 * screen. The report is a keyed LazyColumn whose comparison and section rows appear only when
 * their data exists. The solutions are a pager with a language toggle and a palette sheet that
 * jumps to a page. TestCard, Pill, LanguageToggle, QuestionBody and OptionRow come from the paper
 * screen's file, so solutions look like the running paper's questions.
 */
package com.dalrovo.newcode.screen.test

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrovo.newcode.compnats.AppTopBar
import com.dalrovo.newcode.compnats.CourseSkeleton
import com.dalrovo.newcode.model.QuestionUi
import com.dalrovo.newcode.model.ResultUi
import com.dalrovo.newcode.model.SectionUi
import com.dalrovo.newcode.model.pick
import com.dalrovo.newcode.screen.home.StateMessage
import com.dalrovo.newcode.state.UiState
import com.dalrovo.newcode.theme.brandGradient
import com.dalrovo.newcode.theme.googleSans
import com.dalrovo.newcode.viewmodel.TestResultViewModel
import kotlinx.coroutines.launch

/**
 * Report of one attempt: score, rank, percentile, topper and average, the section table and the
 * right/wrong/skipped breakdown, then the solutions (question by question, with the palette).
 * "Reattempt" opens the paper again through [onOpenPaper].
 */
@Composable
fun TestResultScreen(
    onBack: () -> Unit,
    onOpenPaper: (Int) -> Unit,
    model: TestResultViewModel = hiltViewModel(),
) {
    val state by model.state.collectAsStateWithLifecycle()
    // The flag is saved across rotation, so someone reading solutions comes back to them and not
    // to the report.
    var solutions by rememberSaveable { mutableStateOf(false) }
    // Back from the solutions returns to the report.
    BackHandler(enabled = solutions) { solutions = false }
    // The top-bar back follows the same rule as the BackHandler: in solutions it only returns to
    // the report, and otherwise it calls onBack.
    Scaffold(
        topBar = { AppTopBar(if (solutions) "Solutions" else "Report", { if (solutions) solutions = false else onBack() }) },
        containerColor = MaterialTheme.colorScheme.surfaceContainer,
    ) { pad ->
        Box(Modifier.padding(pad).fillMaxSize()) {
            // Idle and Loading both show the skeleton. A failed load retries through an action
            // remembered per model, and Reattempt hands the result's paperId to onOpenPaper.
            when (val s = state) {
                UiState.Idle, UiState.Loading -> CourseSkeleton()
                is UiState.Error -> StateMessage(s.message, remember(model) { TestResultLoadAction(model) })
                is UiState.Success -> if (solutions) Solutions(s.data)
                else Report(s.data, onSolutions = { solutions = true }, onRetake = { onOpenPaper(s.data.paperId) })
            }
        }
    }
}

@Composable
private fun Report(result: ResultUi, onSolutions: () -> Unit, onRetake: () -> Unit) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Fixed string keys keep each row's state in place when conditional rows appear or vanish.
        // with(...) { invoke() } runs each built item in this LazyItemScope.
        item(key = "hero") { with(ReportScoreHeroItem(result)) { invoke() } }
        // The comparison row is added when at least one of rankLabel, percentile, topper or
        // average is non-null.
        if (result.rankLabel != null || result.percentile != null || result.topper != null || result.average != null) {
            item(key = "comparison") { with(ReportComparisonItem(result)) { invoke() } }
        }
        item(key = "breakdown") { with(ReportAnswerBreakdownItem(result)) { invoke() } }
        if (result.sections.isNotEmpty()) {
            item(key = "sections") { with(ReportSectionTableItem(result)) { invoke() } }
        }
        item(key = "actions") {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedButton(onClick = onRetake, modifier = Modifier.weight(1f).height(48.dp), shape = RoundedCornerShape(14.dp)) {
                    Text("Reattempt", fontWeight = FontWeight.SemiBold)
                }
                // Solutions is disabled for a result without questions, which keeps the pager from
                // opening with zero pages.
                Button(
                    onClick = onSolutions,
                    enabled = result.questions.isNotEmpty(),
                    modifier = Modifier.weight(1f).height(48.dp),
                    shape = RoundedCornerShape(14.dp),
                ) { Text("Solutions", fontWeight = FontWeight.Bold) }
            }
        }
    }
}

/** Score card on the brand gradient. */
@Composable
internal fun ScoreHero(result: ResultUi) {
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(Brush.linearGradient(brandGradient))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(result.title, color = Color.White, fontFamily = googleSans, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
        // Non-blank parts are joined with " · ". With a blank time it reads "Attempt 2" followed
        // by the first ten characters of at, and take(10) returns the whole string when it is
        // shorter.
        Text(
            listOf("Attempt ${result.attemptNo}", result.time, result.at.take(10)).filter { it.isNotBlank() }.joinToString(" · "),
            color = Color.White.copy(alpha = .85f),
            style = MaterialTheme.typography.bodySmall,
        )
        Spacer(Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.Bottom) {
            // score and max are shown as the strings given, with max smaller and dimmed, both
            // aligned on the bottom edge.
            Text(result.score, color = Color.White, fontFamily = googleSans, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.displaySmall)
            Text(" / ${result.max}", color = Color.White.copy(alpha = .85f), style = MaterialTheme.typography.titleMedium)
        }
        result.rankLabel?.let { Text("Rank $it", color = Color.White, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelLarge) }
        // The note is shown whenever firstAttempt is false, even when rankLabel is null.
        if (!result.firstAttempt) {
            Text("Rank counts the first attempt only", color = Color.White.copy(alpha = .75f), style = MaterialTheme.typography.labelSmall)
        }
    }
}

/** You against the topper and the average, with the percentile. */
@Composable
internal fun Comparison(result: ResultUi) {
    val cs = MaterialTheme.colorScheme
    TestCard(onClick = null) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text("Comparison", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
            // Every stat takes weight 1f, so missing ones leave the others sharing the width
            // equally: with only topper set, You and Topper get half each.
            Row {
                Stat("You", result.score, cs.primary, Modifier.weight(1f))
                result.topper?.let { Stat("Topper", it, cs.tertiary, Modifier.weight(1f)) }
                result.average?.let { Stat("Average", it, cs.secondary, Modifier.weight(1f)) }
                result.percentile?.let { Stat("Percentile", it, cs.onSurface, Modifier.weight(1f)) }
            }
        }
    }
}

@Composable
private fun Stat(label: String, value: String, color: Color, modifier: Modifier) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, color = color, fontFamily = googleSans, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
    }
}

/** Right / wrong / skipped counts as bars, with the accuracy. */
@Composable
internal fun AnswerBreakdown(result: ResultUi) {
    val cs = MaterialTheme.colorScheme
    // coerceAtLeast(1) guards the bar division when all three counts are zero, and the bars then
    // show empty. For example, 6 right, 2 wrong and 2 skipped give a total of 10 and bars of 0.6,
    // 0.2 and 0.2.
    val total = (result.right + result.wrong + result.skipped).coerceAtLeast(1)
    val tried = result.right + result.wrong
    TestCard(onClick = null) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Answers", Modifier.weight(1f), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
                // Accuracy is right out of attempted, with skipped excluded: 6 * 100 / 8 = 75, and
                // integer division rounds down. It is hidden when nothing was attempted, which
                // also avoids dividing by zero.
                if (tried > 0) Pill("Accuracy ${result.right * 100 / tried}%", cs.primaryContainer, cs.onPrimaryContainer)
            }
            BreakdownBar("Right", result.right, total, cs.tertiary)
            BreakdownBar("Wrong", result.wrong, total, cs.error)
            BreakdownBar("Skipped", result.skipped, total, cs.outline)
        }
    }
}

@Composable
private fun BreakdownBar(label: String, count: Int, total: Int, color: Color) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Fixed widths for the label (64 dp) and the count (36 dp) give all three bars the same
        // length, so their fills compare directly.
        Text(label, Modifier.width(64.dp), style = MaterialTheme.typography.bodySmall)
        // Progress is the count's share of total, passed as a lambda that is read when the bar
        // draws.
        LinearProgressIndicator(
            progress = { count.toFloat() / total },
            modifier = Modifier.weight(1f).height(8.dp).clip(CircleShape),
            color = color,
            trackColor = MaterialTheme.colorScheme.surfaceContainerHigh,
        )
        Text("$count", Modifier.width(36.dp).padding(start = 8.dp), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodySmall)
    }
}

/** Section-wise table: questions, right, wrong, skipped, score. */
@Composable
internal fun SectionTable(sections: List<SectionUi>) {
    val cs = MaterialTheme.colorScheme
    TestCard(onClick = null) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Sections", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
            // The header goes through the same SectionRow as the data rows, so its columns line up
            // with theirs.
            SectionRow("Section", "Qs", "Right", "Wrong", "Skip", "Score", cs.onSurfaceVariant, FontWeight.SemiBold)
            sections.forEach { s ->
                HorizontalDivider(color = cs.outlineVariant.copy(alpha = .5f))
                // Section names always use the English text from pick("en"), whatever language is
                // chosen in the solutions.
                SectionRow(s.name.pick("en"), "${s.questions}", "${s.right}", "${s.wrong}", "${s.skipped}", s.score, cs.onSurface, FontWeight.Normal)
            }
        }
    }
}

@Composable
private fun SectionRow(name: String, qs: String, right: String, wrong: String, skip: String, score: String, color: Color, weight: FontWeight) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The name column has weight 2 and each of the five numbers weight 1, so the name takes
        // 2/7 of the row width.
        Text(name, Modifier.weight(2f), color = color, fontWeight = weight, style = MaterialTheme.typography.bodySmall)
        listOf(qs, right, wrong, skip, score).forEach {
            Text(it, Modifier.weight(1f), color = color, fontWeight = weight, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** Question-by-question solutions in a pager, with a palette to jump. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Solutions(result: ResultUi) {
    val qs = result.questions
    // pageCount is a lambda, so the pager follows the current size of qs.
    val pager = rememberPagerState(pageCount = { qs.size })
    val scope = rememberCoroutineScope()
    // The starting language prefers "en" when offered, then the first language, then "en":
    // languages ["hi"] start in "hi", and an empty list falls back to "en".
    var lang by rememberSaveable {
        mutableStateOf(result.languages.firstOrNull { it == "en" } ?: result.languages.firstOrNull() ?: "en")
    }
    // The sheet flag uses plain remember, so unlike the language it is not kept across rotation.
    var showPalette by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            // currentPage is zero-based, hence the + 1.
            Text("Question ${pager.currentPage + 1} of ${qs.size}", Modifier.weight(1f), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
            if (result.languages.size > 1) LanguageToggle(result.languages, lang) { lang = it }
            IconButton(onClick = { showPalette = true }) { Icon(Icons.Filled.Menu, "Questions") }
        }
        // weight(1f) gives the pager the height left under the header row.
        HorizontalPager(state = pager, modifier = Modifier.weight(1f)) { page -> SolutionPage(qs[page], lang) }
    }
    if (showPalette) {
        ModalBottomSheet(
            onDismissRequest = { showPalette = false },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        ) {
            // The indexed list is remembered per qs, so it is built once per question list rather
            // than on every recomposition of the sheet.
            val items = remember(qs) { qs.withIndex().toList() }
            // Picking a cell hides the sheet first, then runs SolutionsGoToAction for that index
            // in the screen's coroutine scope, which outlives the sheet's composition.
            val content = SolutionPaletteItemContent(items, pager.currentPage) { idx ->
                showPalette = false
                scope.launch { SolutionsGoToAction(pager, idx)() }
            }
            LazyVerticalGrid(
                columns = GridCells.Adaptive(52.dp),
                modifier = Modifier.fillMaxWidth().heightIn(max = 420.dp).padding(horizontal = 16.dp).padding(bottom = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // No key is passed, so cells are keyed by position; the content type comes from
                // SolutionPaletteContentTypeFunction.
                items(
                    items.size,
                    contentType = SolutionPaletteContentTypeFunction(SolutionPaletteNullKey, items),
                ) { i -> with(content) { invoke(i) } }
            }
        }
    }
}

@Composable
private fun SolutionPage(q: QuestionUi, lang: String) {
    val cs = MaterialTheme.colorScheme
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        TestCard(onClick = null) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) { QuestionBody(q, lang) }
        }
        q.options.forEach { opt ->
            val look = when {
                // The answer key is checked first, so an option that is both the answer and the
                // given one shows as Correct, and only a wrong given answer shows as Wrong. With
                // answer "b" and given "c", b is Correct, c is Wrong and the rest are Idle.
                opt.key == q.answer -> OptionLook.Correct
                opt.key == q.given -> OptionLook.Wrong
                else -> OptionLook.Idle
            }
            // Passing null as onClick makes every option read-only here.
            OptionRow(opt, lang, look, null)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // A null given means the question was skipped. correctPercent, when present, is shown
            // as "<n>% got it right".
            if (q.given == null) Pill("Not answered", cs.surfaceVariant, cs.onSurfaceVariant)
            q.correctPercent?.let { Pill("$it% got it right", cs.secondaryContainer, cs.onSecondaryContainer) }
        }
        val explanation = q.explanation.pick(lang)
        // The explanation card is left out when the chosen language gives blank text.
        if (explanation.isNotBlank()) {
            TestCard(onClick = null) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Text("Explanation", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
                    Text(explanation, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}

/** Question number in a circle coloured by its result (right, wrong, skipped). */
@Composable
internal fun NumberCircle(number: Int, state: String?, highlighted: Boolean, onClick: () -> Unit) {
    val cs = MaterialTheme.colorScheme
    // Both "right" and "correct", and both "wrong" and "incorrect", are matched; any other value,
    // null included, gets the neutral colours.
    val (bg, fg) = when (state) {
        "right", "correct" -> cs.tertiary to cs.onTertiary
        "wrong", "incorrect" -> cs.error to cs.onError
        else -> cs.surfaceVariant to cs.onSurfaceVariant
    }
    // The 2 dp primary border is added only to the highlighted number, and it is drawn after the
    // clip, over the filled circle.
    Box(
        Modifier
            .size(44.dp)
            .clip(CircleShape)
            .background(bg)
            .then(if (highlighted) Modifier.border(2.dp, cs.primary, CircleShape) else Modifier)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text("$number", color = fg, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
    }
}
