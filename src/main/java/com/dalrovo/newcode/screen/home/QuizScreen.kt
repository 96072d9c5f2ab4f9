/*
 * Runs one timed quiz attempt on a single screen: a pager of questions, a drawer grid of all
 * questions, a top bar with the countdown, and confirm and exit dialogs. QuizScreen owns all
 * attempt state and hands the same holders to the pager and the drawer, so both see and change the
 * same answers. Those holders are the answers map, the marked set, the submitted flag and the
 * dialog flags. QuizViewModel supplies the timer and the submission result, and QuizScreen reacts
 * to them through effects. A submission comes from the confirm dialog or from time running out,
 * and either route goes through the same submit lambda. The helpers at the end turn a
 * QuizQuestion's HTML fields into the plain text that QuizItem shows.
 */
package com.dalrovo.newcode.screen.home

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrovo.newcode.model.QuizQuestion
import com.dalrovo.newcode.state.UiState
import com.dalrovo.newcode.theme.dmSans
import com.dalrovo.newcode.viewmodel.QuizViewModel
import kotlinx.coroutines.launch

/**
 * Timed quiz over [questionList]: a pager of questions with options a-e, a drawer with the
 * question grid, and submit. The daily quiz passes the selected date as [testId] and keeps the
 * daily type "2"; a topic quiz passes its test id and type. [onComplete] runs once the submission
 * succeeded.
 */
@Composable
fun QuizScreen(
    questionList: List<QuizQuestion>,
    title: String,
    totalTime: String,
    testId: String,
    rightMark: String,
    wrongMark: String,
    onComplete: () -> Unit,
    onBack: () -> Unit,
    testType: String = "2",
    viewModel: QuizViewModel = hiltViewModel(),
) {
    val context = androidx.compose.ui.platform.LocalContext.current
    val scope = rememberCoroutineScope()
    // The page count is read through a lambda, so the pager follows the size of whatever list the
    // latest composition passed in.
    val pagerState = rememberPagerState { questionList.size }
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // Maps a question's page index to the index of its chosen option, 0 for A through 4 for E; a
    // question with no answer has no entry, so the map's size is the answered count.
    val selectedAnswers = remember { mutableStateOf(emptyMap<Int, Int>()) }
    val markedQuestions = remember { mutableStateOf(emptySet<Int>()) }
    val submitted = remember { mutableStateOf(false) }
    val showConfirm = remember { mutableStateOf(false) }
    val showExit = remember { mutableStateOf(false) }
    // Kept as a State object rather than a delegated value, so QuizScreen never reads the ticking
    // seconds itself and each tick does not recompose this whole screen.
    val remainingSeconds = viewModel.remainingSeconds.collectAsStateWithLifecycle()
    val timeUp by viewModel.timeUp.collectAsStateWithLifecycle()
    val submitState by viewModel.submitState.collectAsStateWithLifecycle()
    val currentQuestion = pagerState.currentPage

    // The timer starts once the questions are there; the view model ignores later calls.
    LaunchedEffect(totalTime, questionList.isNotEmpty()) {
        if (questionList.isNotEmpty()) viewModel.startTimer(totalTime)
    }
    // Reads selectedAnswers.value when it is called, not when it is created, so the answers sent
    // are the ones present at submit time; setting submitted first disables both submit buttons at
    // once.
    val submit = {
        showConfirm.value = false
        submitted.value = true
        viewModel.submitQuiz(questionList, selectedAnswers.value, testId, title, rightMark, wrongMark, testType)
    }
    // When the time runs out the attempt is submitted as it stands.
    LaunchedEffect(timeUp) {
        // The submitted check keeps the timer from sending a second submission while a manual one
        // is still in flight.
        if (timeUp && !submitted.value) submit()
    }
    // Keyed on submitState, so onComplete runs once each time the state becomes Success, not on
    // every recomposition.
    LaunchedEffect(submitState) {
        when (val state = submitState) {
            is UiState.Success -> onComplete()
            is UiState.Error -> {
                // The submit button comes back so the user can send again.
                submitted.value = false
                // Shows the error message from the view model's Error state.
                Toast.makeText(context, state.message, Toast.LENGTH_SHORT).show()
            }
            else -> Unit
        }
    }
    BackHandler {
        // While the drawer is open, back only closes it; the exit dialog appears only when back is
        // pressed with the drawer closed.
        if (drawerState.isOpen) scope.launch { closeDrawer(drawerState) } else showExit.value = true
    }

    // The drawer receives the same state holders as the pager, so choosing a question there moves
    // the same pagerState that the pager shows. The returned composable lambda is invoked at once.
    ModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = { QuizScreenContent(
            questions = questionList,
            currentQuestion = currentQuestion,
            scope = scope,
            pagerState = pagerState,
            drawerState = drawerState,
            selectedAnswers = selectedAnswers,
            markedQuestions = markedQuestions,
            submitted = submitted,
            showConfirm = showConfirm,
        )() },
    ) {
        // The remainingSeconds State is passed on whole, so any read of the seconds happens inside
        // the top bar's content.
        Scaffold(
            topBar = { TopBarContent(title, scope, drawerState, remainingSeconds)() },
            containerColor = MaterialTheme.colorScheme.surfaceContainer,
        ) { padding ->
            if (questionList.isEmpty()) {
                Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
                }
            } else {
                QuizScreenPagerContent(
                    padding = padding,
                    pagerState = pagerState,
                    currentQuestion = currentQuestion,
                    questions = questionList,
                    scope = scope,
                    selectedAnswers = selectedAnswers,
                    showConfirm = showConfirm,
                    submitted = submitted,
                )
            }
        }
    }

    // The count is the size of the answers map; with 7 answers out of 20 questions it reads "You
    // answered 7 of 20 questions." Confirm runs submit, which also closes this dialog.
    if (showConfirm.value) {
        AlertDialog(
            onDismissRequest = { showConfirm.value = false },
            confirmButton = { TextButton(onClick = submit) { Text("Submit") } },
            dismissButton = { TextButton(onClick = { showConfirm.value = false }) { Text("Cancel") } },
            title = { Text("Submit the quiz?") },
            text = { Text("You answered ${selectedAnswers.value.size} of ${questionList.size} questions.") },
        )
    }
    // The confirm slot shows QuizScreenBackButton, given onBack and showExit; dismissing leaves
    // the attempt as it was.
    if (showExit.value) {
        AlertDialog(
            onDismissRequest = { showExit.value = false },
            confirmButton = { QuizScreenBackButton(onBack, showExit) },
            dismissButton = { TextButton(onClick = { showExit.value = false }) { Text("Continue") } },
            title = { Text("Leave the quiz?") },
            text = { Text("Your answers in this attempt will be lost.") },
        )
    }
}

/** Title, the time left and the button that opens the question drawer. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun QuizTopBar(title: String, timerText: String, onMenuClick: () -> Unit) {
    // The timer text comes ready-formatted from the caller. Its pill is onPrimary at 15% alpha
    // over the primary bar, so it stays readable against any primary colour.
    TopAppBar(
        title = {
            Text(title, fontFamily = dmSans, fontWeight = FontWeight.Bold, fontSize = 17.sp, maxLines = 1)
        },
        actions = {
            Surface(
                shape = RoundedCornerShape(50),
                color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.15f),
                contentColor = MaterialTheme.colorScheme.onPrimary,
            ) {
                Text(
                    timerText,
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 5.dp),
                    fontFamily = dmSans, fontWeight = FontWeight.Bold, fontSize = 14.sp,
                )
            }
            IconButton(onClick = onMenuClick) {
                Icon(Icons.Filled.Menu, contentDescription = "All questions")
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.primary,
            titleContentColor = MaterialTheme.colorScheme.onPrimary,
            actionIconContentColor = MaterialTheme.colorScheme.onPrimary,
        ),
    )
}

/** One question with its direction and its options; tapping an option selects it. */
@Composable
internal fun QuizItem(
    question: QuizQuestion,
    questionNumber: Int,
    selectedAnswer: Int?,
    onAnswerSelected: (Int) -> Unit,
) {
    // The question scrolls on its own, so a long direction or question text never pushes the
    // options off the screen.
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // A missing or blank direction becomes "", and the direction line is then left out.
        val direction = question.direction.plainHtml()
        if (direction.isNotBlank()) {
            Text(direction, fontFamily = dmSans, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        Text(
            "Q$questionNumber. ${question.question.plainHtml()}",
            fontFamily = dmSans, fontSize = 16.sp, fontWeight = FontWeight.SemiBold,
            color = MaterialTheme.colorScheme.onSurface,
        )
        // Indices are the option slots, not positions in the shown list; if option B is blank, the
        // rows show A, C and D, and tapping C reports index 2.
        question.optionTexts().forEach { (index, text) ->
            val selected = selectedAnswer == index
            Row(
                Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
                    .background(if (selected) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surface)
                    .border(
                        1.dp,
                        if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant,
                        RoundedCornerShape(12.dp),
                    )
                    .clickable { onAnswerSelected(index) }
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Char plus Int gives the letter for the slot: index 3 becomes 'D'.
                Text(
                    "${'A' + index}",
                    fontFamily = dmSans, fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.primary,
                )
                Spacer(Modifier.width(12.dp))
                Text(text, fontFamily = dmSans, fontSize = 15.sp, color = MaterialTheme.colorScheme.onSurface)
            }
        }
    }
}

/** Previous and next, or submit on the last question. */
@Composable
internal fun NavigationButtons(
    isFirst: Boolean,
    isLast: Boolean,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    onSubmit: () -> Unit,
    submitted: Boolean,
) {
    // Both buttons take weight 1f, so they split the row evenly whichever pair is shown.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        OutlinedButton(onClick = onPrevious, enabled = !isFirst, modifier = Modifier.weight(1f)) {
            Text("Previous")
        }
        // On the last page Next becomes Submit, and Submit stays disabled once submitted is set.
        if (isLast) {
            Button(
                onClick = onSubmit,
                enabled = !submitted,
                modifier = Modifier.weight(1f),
                content = { SubmitButtonContent(submitted)(this) },
            )
        } else {
            Button(onClick = onNext, modifier = Modifier.weight(1f)) { Text("Next") }
        }
    }
}

/** Drawer with the grid of all questions and the submit button. */
@Composable
internal fun AllQuestionsDrawer(
    questions: List<QuizQuestion>,
    currentQuestion: Int,
    selectedAnswers: Map<Int, Int>,
    markedQuestions: Set<Int>,
    onPageSelected: (Int) -> Unit,
    onDrawerOpen: () -> Unit,
    submitted: Boolean,
    onConfirm: () -> Unit,
) {
    ModalDrawerSheet {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Text("All questions", fontFamily = dmSans, fontWeight = FontWeight.Bold, fontSize = 18.sp)
            Text(
                "Answered ${selectedAnswers.size} of ${questions.size}",
                fontFamily = dmSans, fontSize = 13.sp,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.padding(top = 4.dp, bottom = 12.dp),
            )
            // Adaptive cells fit as many columns of at least 48dp as the drawer width allows, and
            // weight 1f lets the grid take the height left above the submit button.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(48.dp),
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(
                    count = questions.size,
                    contentType = GridItemKey(questions),
                    itemContent = { GridItemContent(questions, currentQuestion, selectedAnswers, markedQuestions, onPageSelected)(this, it) },
                )
            }
            // Runs onConfirm, which is meant to open the confirm dialog, so a drawer submit is
            // confirmed like a pager submit; it is disabled after a submission.
            Button(
                onClick = onConfirm,
                enabled = !submitted,
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                content = { SubmitButtonContent(submitted)(this) },
            )
        }
    }
}

/** A numbered circle of the question grid: filled when answered, outlined when current. */
@Composable
internal fun QuestionNumber(
    num: Int,
    isCurrent: Boolean,
    isSelected: Boolean,
    isMarked: Boolean,
    onClick: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    // Marked wins over answered, so a question that is both marked and answered is filled with the
    // tertiary colour, not the primary one.
    val background = when {
        isMarked -> colors.tertiary
        isSelected -> colors.primary
        else -> colors.surfaceVariant
    }
    // onPrimary is used on both the tertiary and the primary fill.
    val content = if (isMarked || isSelected) colors.onPrimary else colors.onSurfaceVariant
    Box(
        Modifier.size(44.dp).clip(CircleShape).background(background)
            .then(if (isCurrent) Modifier.border(BorderStroke(2.dp, colors.onSurface), CircleShape) else Modifier)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text("$num", color = content, fontFamily = dmSans, fontWeight = FontWeight.Bold)
    }
}

/** Small spinner shown in the submit button while the attempt is sent. */
@Composable
internal fun SubmitProgress() {
    // Takes LocalContentColor, so inside a button the spinner matches that button's text colour in
    // both its enabled and disabled states.
    CircularProgressIndicator(
        modifier = Modifier.size(20.dp),
        color = LocalContentColor.current,
        strokeWidth = 2.dp,
    )
}

/** Options a-e that have text, as (index, text); noofoption limits them when it is set. */
internal fun QuizQuestion.optionTexts(): List<Pair<Int, String>> {
    val all = listOf(optiona, optionb, optionc, optiond, optione)
    // Only a noOfOption of 1 to 5 limits the options; 0, a negative number or 7 shows all five. A
    // value of 4 drops optione even when it has text.
    val limit = if (noOfOption in 1..5) noOfOption else all.size
    // take comes before mapIndexedNotNull, so the indices stay the option slots; null or blank
    // options are dropped without shifting the letters of the rest.
    return all.take(limit).mapIndexedNotNull { index, text ->
        text?.plainHtml()?.takeIf { it.isNotBlank() }?.let { index to it }
    }
}

/** Question texts arrive as HTML; this gives the plain text. */
internal fun String?.plainHtml(): String =
    if (isNullOrBlank()) "" else HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim()
