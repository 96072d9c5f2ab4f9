/*
 * Drives one test paper from three view-model flows. state picks loading, error, locked or ready;
 * session carries the attempt (started flag, current index, answers, marks, visits, language,
 * submit progress); and secondsLeft feeds the clock. A ready paper shows the intro until
 * session.started is set, then the running attempt. Every user action goes back to the model,
 * either directly or through actions remembered per model instance, and a submitted attempt number
 * in the session triggers navigation to its report. OptionRow, QuestionBody and LanguageToggle are
 * also used by the result screen's solutions, so changes here show there too.
 */
package com.dalrovo.newcode.screen.test

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrovo.newcode.compnats.AppTopBar
import com.dalrovo.newcode.model.OptionUi
import com.dalrovo.newcode.model.PackageUi
import com.dalrovo.newcode.model.PaperUi
import com.dalrovo.newcode.model.QuestionUi
import com.dalrovo.newcode.model.pick
import com.dalrovo.newcode.screen.home.StateMessage
import com.dalrovo.newcode.theme.googleSans
import com.dalrovo.newcode.viewmodel.PaperSession
import com.dalrovo.newcode.viewmodel.PaperState
import com.dalrovo.newcode.viewmodel.TestPaperViewModel

/**
 * One paper: the intro (details, language, start), then the running attempt with its timer,
 * section chips, question, options, mark-for-review and the answer/mark/visit palette. The view
 * model submits by itself when the time is up; once an attempt number comes back, [onOpenResult]
 * opens its report. A locked paper offers its packages through [onPurchase].
 */
@Composable
fun TestPaperScreen(
    purchases: Int,
    onBack: () -> Unit,
    onOpenResult: (Int) -> Unit,
    onPurchase: (List<PackageUi>) -> Unit,
    model: TestPaperViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // clock text stops recomposing while the screen is in the background.
    val state by model.state.collectAsStateWithLifecycle()
    val session by model.session.collectAsStateWithLifecycle()
    val secondsLeft by model.secondsLeft.collectAsStateWithLifecycle()

    // After a package purchase a locked paper is fetched again (load() leaves a live attempt alone).
    LaunchedEffect(purchases) { if (purchases > 0) model.load() }
    // A finished submit (manual or at time-up) moves on to the report of that attempt.
    val submitted = session.submittedAttempt
    // Both effects are keyed on a value, so each runs once per new value. Every change of
    // purchases reloads, except 0, which is skipped. A new non-null attempt number navigates once,
    // and recomposing with the same number does nothing.
    LaunchedEffect(submitted) { if (submitted != null) onOpenResult(submitted) }

    // s is a local copy of the delegated state, which is what lets the smart casts in the branches
    // below work.
    when (val s = state) {
        PaperState.Loading -> PaperFrame("Test", onBack) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
        is PaperState.Error -> PaperFrame("Test", onBack) {
            // remember(model) keeps one action instance per view model, so recomposition hands
            // StateMessage the same retry callback.
            StateMessage(s.message, remember(model) { LoadPaperAction(model) })
        }
        is PaperState.Locked -> PaperFrame("Test", onBack) {
            // The purchase callback receives the packages carried by the Locked state itself, so
            // the caller needs no separate lookup.
            LockedPaper(s.reason) { onPurchase(s.packages) }
        }
        is PaperState.Ready ->
            if (session.started) RunningPaper(s.paper, session, secondsLeft, model, onBack)
            else PaperIntro(s.paper, session, model, onBack)
    }
}

/**
 * Common Scaffold for the states other than ready. The content sits in a full-size Box so children
 * can align themselves, as the loading spinner does with Alignment.Center.
 */
@Composable
private fun PaperFrame(title: String, onBack: () -> Unit, content: @Composable BoxScope.() -> Unit) {
    Scaffold(
        topBar = { AppTopBar(title, onBack) },
        containerColor = MaterialTheme.colorScheme.surfaceContainer,
    ) { pad ->
        Box(Modifier.padding(pad).fillMaxSize(), content = content)
    }
}

/**
 * Reason text with an Unlock button. The button only calls back; the purchase flow itself belongs
 * to the caller.
 */
@Composable
private fun LockedPaper(reason: String, onUnlock: () -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(reason, style = MaterialTheme.typography.bodyLarge)
        Button(onClick = onUnlock, shape = RoundedCornerShape(12.dp)) {
            Text("Unlock", fontWeight = FontWeight.SemiBold)
        }
    }
}

/** Paper details before the attempt starts. */
@Composable
private fun PaperIntro(paper: PaperUi, session: PaperSession, model: TestPaperViewModel, onBack: () -> Unit) {
    val cs = MaterialTheme.colorScheme
    Scaffold(
        topBar = { AppTopBar(paper.title, onBack) },
        bottomBar = {
            Surface(color = cs.surface, shadowElevation = 12.dp) {
                // The start button lives in the bottom bar so it stays visible however long the
                // details scroll.
                Button(
                    onClick = remember(model) { StartPaperAction(model) },
                    modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(16.dp).height(48.dp),
                    shape = RoundedCornerShape(14.dp),
                ) { Text("Start test", fontWeight = FontWeight.Bold) }
            }
        },
        containerColor = cs.surfaceContainer,
    ) { pad ->
        Column(
            Modifier.padding(pad).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            TestCard(onClick = null) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(paper.title, fontFamily = googleSans, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        // The question count comes from the list size, while minutes and max marks
                        // are shown as the paper gives them.
                        Pill("${paper.questions.size} Qs", cs.surfaceContainer, cs.onSurfaceVariant)
                        Pill("${paper.minutes} min", cs.surfaceContainer, cs.onSurfaceVariant)
                        Pill("${paper.maxMarks} marks", cs.surfaceContainer, cs.onSurfaceVariant)
                    }
                    // With marksRight 4 and marksWrong 1 this reads "+4 for a right answer, -1 for
                    // a wrong one". The minus sign is written here, so a positive marksWrong gives
                    // exactly one minus.
                    Text(
                        "+${paper.marksRight} for a right answer, -${paper.marksWrong} for a wrong one, 0 if skipped",
                        color = cs.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            // The sections card is left out for papers without sections.
            if (paper.sections.isNotEmpty()) {
                TestCard(onClick = null) {
                    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        Text("Sections", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
                        paper.sections.forEach { sec ->
                            Row {
                                Text(sec.name.pick(session.lang), Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                                // Each section's count is worked out here by matching
                                // question.section against sec.key. A question whose section
                                // matches no key is counted under none.
                                Text("${paper.questions.count { it.section == sec.key }} Qs", color = cs.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
                            }
                        }
                    }
                }
            }
            // The language choice only appears when the paper offers more than one language;
            // otherwise session.lang stays as the model set it.
            if (paper.languages.size > 1) {
                TestCard(onClick = null) {
                    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text("Language", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
                        LanguageToggle(paper.languages, session.lang, remember(model) { SetLangAction(model) })
                    }
                }
            }
            Text(
                "The test is submitted by itself when the time is up.",
                color = cs.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/** Hindi / English switch over the paper's languages. */
@Composable
internal fun LanguageToggle(languages: List<String>, lang: String, onSelect: (String) -> Unit) {
    val cs = MaterialTheme.colorScheme
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // The codes "hi" and "en" get display names, and any other code is shown as it is. The
        // chip equal to lang is filled with primary, and the rest are outlined.
        languages.forEach { l ->
            val on = l == lang
            // clip comes before clickable so the ripple stays inside the circle. padding comes
            // last, so the whole chip, padding included, takes the tap.
            Text(
                if (l == "hi") "हिन्दी" else if (l == "en") "English" else l,
                modifier = Modifier
                    .clip(CircleShape)
                    .background(if (on) cs.primary else cs.surface)
                    .border(1.dp, if (on) cs.primary else cs.outline, CircleShape)
                    .clickable { onSelect(l) }
                    .padding(horizontal = 12.dp, vertical = 5.dp),
                color = if (on) cs.onPrimary else cs.onSurface,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}

/**
 * The running attempt. It shows a top bar with leave, title, clock and palette buttons, optional
 * section chips, and the current question with its options and review controls. Over that sit the
 * palette sheet and four dialogs, each driven by its own flag or by session fields.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun RunningPaper(
    paper: PaperUi,
    session: PaperSession,
    secondsLeft: Int,
    model: TestPaperViewModel,
    onBack: () -> Unit,
) {
    val scheme = MaterialTheme.colorScheme
    // The three flags are kept with rememberSaveable, so an open sheet or dialog survives
    // rotation.
    val showPalette = rememberSaveable { mutableStateOf(false) }
    val confirmSubmit = rememberSaveable { mutableStateOf(false) }
    val confirmLeave = rememberSaveable { mutableStateOf(false) }
    // Back during an attempt asks first; leaving drops the attempt.
    BackHandler { confirmLeave.value = true }

    // coerceIn keeps a stale index in range: with three questions, index 5 shows the third
    // question (index 2). isLast then reads true because it compares with >=.
    val question = paper.questions[session.index.coerceIn(0, paper.questions.lastIndex)]
    val isLast = session.index >= paper.questions.lastIndex

    // The bottom bar receives the confirmSubmit state object rather than its value, so that
    // content can write the flag.
    Scaffold(
        topBar = {
            Surface(color = scheme.primary, contentColor = scheme.onPrimary) {
                Row(
                    Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 4.dp, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Close opens the same leave confirmation as system back rather than leaving
                    // at once.
                    IconButton(onClick = { confirmLeave.value = true }) { Icon(Icons.Filled.Close, "Leave") }
                    Column(Modifier.weight(1f)) {
                        Text(paper.title, maxLines = 1, fontFamily = googleSans, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
                        // Below 60 seconds the clock text switches to a fixed warning colour.
                        Text(
                            clock(secondsLeft),
                            color = if (secondsLeft < 60) Color(0xFFFFCDD2) else scheme.onPrimary,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.labelLarge,
                        )
                    }
                    IconButton(onClick = { showPalette.value = true }) { Icon(Icons.Filled.Menu, "Questions") }
                }
            }
        },
        bottomBar = { RunningPaperSurfaceContent(scheme, model, session, isLast, confirmSubmit)() },
        containerColor = scheme.surfaceContainer,
    ) { pad ->
        Column(Modifier.padding(pad).fillMaxSize()) {
            // Section chips only appear with at least two sections, since a single chip would
            // offer no choice.
            if (paper.sections.size > 1) {
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    items(
                        paper.sections.size,
                        itemContent = { RunningPaperSectionChip(paper.sections, question, paper, scheme, model, session)(this, it) },
                    )
                }
            }
            Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The index is zero-based, hence the + 1: index 0 reads "Question 1 of N".
                    Text(
                        "Question ${session.index + 1} of ${paper.questions.size}",
                        Modifier.weight(1f),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    Pill("+${paper.marksRight} / -${paper.marksWrong}", scheme.surface, scheme.onSurfaceVariant)
                    // Same condition as the intro: the toggle only appears for papers with more
                    // than one language, set 8 dp from the marks pill.
                    if (paper.languages.size > 1) {
                        Spacer(Modifier.width(8.dp))
                        LanguageToggle(paper.languages, session.lang, remember(model) { LangSelectAction(model) })
                    }
                }
                TestCard(onClick = null) { QuestionCardContent(question, session)() }
                // chosen is the stored option key for this question, or null when unanswered. It
                // both highlights the matching option and decides whether "Clear response" is
                // shown.
                val chosen = session.answers[question.id]
                // Tapping any option, including the one already selected, calls model.answer with
                // its key. No toggling happens here.
                question.options.forEach { opt ->
                    OptionRow(
                        opt,
                        session.lang,
                        if (opt.key == chosen) OptionLook.Selected else OptionLook.Idle,
                    ) { model.answer(question.id, opt.key) }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // marked is read from the session set, so the label flips as soon as
                    // toggleMark changes the session.
                    val marked = question.id in session.marked
                    TextButton(onClick = { model.toggleMark(question.id) }) {
                        Text(if (marked) "Unmark review" else "Mark for review", color = scheme.secondary)
                    }
                    if (chosen != null) {
                        TextButton(onClick = { model.clearAnswer(question.id) }) { Text("Clear response") }
                    }
                }
            }
        }
    }

    // skipPartiallyExpanded opens the sheet at full height. The panel receives the showPalette and
    // confirmSubmit state objects, not their values.
    if (showPalette.value) {
        ModalBottomSheet(
            onDismissRequest = { showPalette.value = false },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            content = { RunningPalettePanel(paper, session, model, showPalette, confirmSubmit)(this) },
        )
    }
    if (confirmSubmit.value) {
        // Only the paper's own questions with an answer are counted, so answers under ids outside
        // this paper are left out. The marked figure, by contrast, is the raw set size.
        val answered = paper.questions.count { it.id in session.answers }
        // The confirm button clears the flag before calling submit, so this dialog closes first.
        // The blocking dialog below is shown whenever session.submitting is true.
        AlertDialog(
            onDismissRequest = { confirmSubmit.value = false },
            title = { Text("Submit test?") },
            text = {
                Text("Answered $answered of ${paper.questions.size}, marked for review ${session.marked.size}. You can't change answers after submitting.")
            },
            confirmButton = {
                val submit = remember(model) { SubmitAction(model) }
                Button(onClick = { confirmSubmit.value = false; submit() }) { Text("Submit") }
            },
            dismissButton = { TextButton(onClick = { confirmSubmit.value = false }) { Text("Cancel") } },
        )
    }
    if (confirmLeave.value) {
        // Confirm calls onBack directly without clearing the flag; Stay and outside taps clear it.
        AlertDialog(
            onDismissRequest = { confirmLeave.value = false },
            title = { Text("Leave the test?") },
            text = { Text("This attempt will not be saved.") },
            confirmButton = { TextButton(onClick = onBack) { LeaveButtonText(scheme)(this) } },
            dismissButton = { TextButton(onClick = { confirmLeave.value = false }) { Text("Stay") } },
        )
    }
    if (session.submitting) {
        // Back presses, outside taps and the dismiss callback all do nothing, so this dialog stays
        // until session.submitting turns false.
        Dialog(onDismissRequest = {}, properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)) {
            Surface(shape = RoundedCornerShape(16.dp), color = scheme.surface) {
                // The indicator is remembered per colour scheme, so it is rebuilt only when the
                // theme changes; the trailing () calls the remembered result.
                remember(scheme) { SubmittingPaperIndicator(scheme) }()
            }
        }
    }
    // submitError is copied into a local val so the smart cast to non-null holds inside the dialog
    // lambdas.
    val submitError = session.submitError
    if (submitError != null) {
        // The title reads "Time is up" when session.timeUp is set and "Could not submit"
        // otherwise. Retry runs the same SubmitAction as the manual submit.
        AlertDialog(
            onDismissRequest = remember(model) { DismissSubmitErrorAction(model) },
            title = { Text(if (session.timeUp) "Time is up" else "Could not submit") },
            text = { Text(submitError) },
            confirmButton = { Button(onClick = remember(model) { SubmitAction(model) }) { Text("Retry") } },
            dismissButton = { TextButton(onClick = remember(model) { DismissSubmitErrorAction(model) }) { Text("Close") } },
        )
    }
}

/** Seconds as m:ss, or h:mm:ss from an hour up. */
private fun clock(seconds: Int): String {
    // 3725 seconds gives h 1, m 2, s 5 and "1:02:05". 125 seconds gives "02:05", because below an
    // hour the minutes are padded to two digits and no hour part is shown.
    val h = seconds / 3600
    val m = (seconds % 3600) / 60
    val s = seconds % 60
    return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%02d:%02d".format(m, s)
}

/** Passage (if any) and the question text in the chosen language. */
@Composable
internal fun QuestionBody(question: QuestionUi, lang: String) {
    val cs = MaterialTheme.colorScheme
    // A passage, when present, is drawn first in a tinted full-width box above the question.
    question.passage?.let { passage ->
        Text(
            passage.pick(lang),
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(cs.surfaceContainer)
                .padding(12.dp),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
    // The number shown is question.n from the data, not the position in the list.
    Text(
        "Q${question.n}. ${question.text.pick(lang)}",
        fontWeight = FontWeight.Medium,
        style = MaterialTheme.typography.bodyLarge,
    )
}

/** One answer option; [onClick] null makes it read-only (solutions). */
@Composable
internal fun OptionRow(option: OptionUi, lang: String, look: OptionLook, onClick: (() -> Unit)?) {
    val cs = MaterialTheme.colorScheme
    // Each look maps to a fill and an edge colour. The edge colour also fills the letter badge,
    // and the border is 1.5 dp for every look except Idle.
    val (bg, edge) = when (look) {
        OptionLook.Idle -> cs.surface to cs.outlineVariant
        OptionLook.Selected -> cs.primaryContainer to cs.primary
        OptionLook.Correct -> cs.tertiaryContainer to cs.tertiary
        OptionLook.Wrong -> cs.errorContainer to cs.error
    }
    val shape = RoundedCornerShape(12.dp)
    // clickable is added only for a non-null onClick, so read-only rows have no ripple or click
    // semantics.
    Row(
        Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(bg)
            .border(BorderStroke(if (look == OptionLook.Idle) 1.dp else 1.5.dp, edge), shape)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier.size(28.dp).clip(CircleShape).background(if (look == OptionLook.Idle) cs.surfaceContainerHigh else edge),
            contentAlignment = Alignment.Center,
        ) {
            // The badge shows the option key upper-cased, so key "b" reads "B".
            Text(
                option.key.uppercase(),
                color = if (look == OptionLook.Idle) cs.onSurface else cs.surface,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelLarge,
            )
        }
        Spacer(Modifier.width(12.dp))
        Text(option.text.pick(lang), style = MaterialTheme.typography.bodyMedium)
    }
}

/** The answer/mark/visit palette of a running paper, with the submit button under it. */
@Composable
internal fun QuestionPalette(
    questions: List<QuestionUi>,
    session: PaperSession,
    onPick: (Int) -> Unit,
    onSubmit: () -> Unit,
) {
    val scheme = MaterialTheme.colorScheme
    Column(Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Questions", fontFamily = googleSans, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        // Answered and marked are counted independently, so a question that is both adds to both,
        // and "Not answered" counts only visited questions in neither set. Take 10 questions with
        // 6 visited: 4 answered (1 of them also marked), 1 marked only and 1 in neither set. That
        // gives Answered 4, Marked 2, Not answered 1 and Not visited 4, which together exceed 10.
        val answered = questions.count { it.id in session.answers }
        val marked = questions.count { it.id in session.marked }
        val seen = questions.count { it.id in session.visited && it.id !in session.answers && it.id !in session.marked }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Pill("Answered $answered", scheme.tertiary, scheme.onTertiary)
            Pill("Marked $marked", scheme.secondary, scheme.onSecondary)
            Pill("Not answered $seen", scheme.errorContainer, scheme.onErrorContainer)
            Pill("Not visited ${questions.count { it.id !in session.visited }}", scheme.surfaceVariant, scheme.onSurfaceVariant)
        }
        // heightIn caps the grid at 360 dp, so a long paper scrolls inside the grid and the submit
        // button below stays in reach.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(52.dp),
            modifier = Modifier.fillMaxWidth().heightIn(max = 360.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Items are keyed through the selector that maps each question to its id, so ids must
            // be unique within the paper.
            items(
                questions.size,
                key = QuestionPaletteKeyLambda({ _, q -> q.id }, questions),
                contentType = QuestionPaletteContentTypeLambda(questions),
                itemContent = { QuestionPaletteItemContent(questions, session, scheme, onPick)(this, it) },
            )
        }
        Button(onClick = onSubmit, modifier = Modifier.fillMaxWidth().height(48.dp), shape = RoundedCornerShape(14.dp)) {
            Text("Submit test", fontWeight = FontWeight.Bold)
        }
    }
}

/** Label of the Previous button. */
@Composable
internal fun RowScope.PrevButtonLabel() {
    // The RowScope receiver matches a Button's content slot, where the icon, gap and text line up
    // horizontally.
    Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, null, Modifier.size(20.dp))
    Spacer(Modifier.width(4.dp))
    Text("Previous")
}

/** Label of the Next button: "Save & Next", or "Submit" on the last question. */
@Composable
internal fun RowScope.NextButtonLabel(isLast: Boolean) {
    // remember(isLast) rebuilds the label only when isLast flips, and invoke(this) runs it in the
    // caller's RowScope.
    remember(isLast) { ButtonLabel(isLast) }.invoke(this)
}
