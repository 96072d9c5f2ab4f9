/*
 * Shows a date-driven home screen that loads editorials for one day and splits them across
 * swipeable tabs. HomeScreen owns the selected date and the picker flag, collects the view model's
 * state, and re-requests editorials each time the date changes. HomeScreenContent sorts the loaded
 * list into articles, quiz items and grammar items with the helpers below, and drives a pager from
 * tab chips. All date changes (bottom pill, swipe handler, picker dialog) go through one callback
 * that writes the selected date, so the LaunchedEffect in HomeScreen is the single place a reload
 * starts.
 */
package com.dalrovo.compose.screen

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.dalrovo.R
import com.dalrovo.compose.state.EditorialsUiState
import com.dalrovo.compose.theme.*
import com.dalrovo.compose.utils.CalendarState
import com.dalrovo.compose.viewmodel.HomeViewModel
import com.dalrovo.modal.ksModle.Editorial
import com.dalrovo.preferences.AppPreferenceManager
import fr.maxcom.util.Log
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.launch

// ─── Constants ──────────────────────────────────────────────────────────────────

private val NEWS_SOURCES = listOf(
    "the hindu", "the indian express", "hindustan times",
    "the economic times", "times of india"
)

// ─── Pure helper functions ───────────────────────────────────────────────────────

private fun isArticle(e: Editorial): Boolean {
    // An item is an article when its trimmed courtesy contains any listed source name, ignoring
    // case; for example " The Hindu Bureau " matches "the hindu". A null courtesy becomes empty
    // and matches nothing.
    return NEWS_SOURCES.any { e.courtesy.orEmpty().trim().contains(it, ignoreCase = true) }
}

/**
 * Quiz items are found by the vocab text, not the courtesy, so an editorial can be both an article
 * and a quiz item and then appears in both lists.
 */
private fun isQuizItem(e: Editorial): Boolean =
    e.vocab.orEmpty().trim().isNotBlank() &&
            (e.vocab.orEmpty().trim().contains("START QUIZ", true) ||
                    e.vocab.orEmpty().trim().contains("START TEST", true))

/**
 * Grammar is the catch-all: every editorial that is neither an article nor a quiz item lands here,
 * so the three lists together cover the whole input.
 */
private fun isGrammarItem(e: Editorial) = !isArticle(e) && !isQuizItem(e)

/**
 * Builds the label used as the screen title for opened cards: year, a three-letter English month
 * name such as "Mar", then a two-digit day, joined with dashes.
 */
private fun toDisplayString(date: LocalDate): String {
    // A fixed English locale keeps the month abbreviation the same whatever the device language
    // is.
    return DateTimeFormatter
        .ofPattern("yyyy-MMM-dd", Locale.ENGLISH)
        .format(date)
}

// ─── Main Screen ────────────────────────────────────────────────────────────────

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    viewModel: HomeViewModel = hiltViewModel(),
    onClick: (screenTitle: String, editorial: Editorial) -> Unit
) {
    // Remembered once, so the today and start bounds it holds stay fixed for the life of this
    // composition.
    val calState = remember { CalendarState() }
    // The MutableState object itself is kept so it can be handed to the top-bar title, which may
    // read or write it directly.
    val selectedDateState = remember { mutableStateOf(calState.today) }
    var selectedDate by selectedDateState

    // Also kept as a MutableState for the top-bar action, which is how the date picker gets opened
    // from the app bar.
    val showPickerState = remember { mutableStateOf(false) }
    var showPicker by showPickerState
    // Lifecycle-aware collection stops reading the flow while the screen is not at least started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on the date, so this runs on first composition and again after every date change,
    // cancelling any previous run still in progress.
    LaunchedEffect(selectedDate) {
        viewModel.loadEditorials(selectedDate)
    }

    Scaffold(
        containerColor = lightCream,
        topBar = {
            TopAppBar(
                title = {
                    HomeScreenTopBarTitleContent(selectedDateState)
                },
                actions = {
                    HomeScreenTopBarActionContent(showPickerState)
                },
                modifier =Modifier.padding(top = 8.dp),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = lightCream,
                    titleContentColor = textPrimary
                )
            )
        },
        bottomBar = {
            DateNavigatorPill(calState, selectedDate) { selectedDate = it }
        }
    ) { paddingValues ->
        HomeScreenContent(
            paddingValues = paddingValues,
            calState = calState,
            selectedDate = selectedDate,
            showPicker = showPicker,
            uiState = uiState,
            onDateChange = { selectedDate = it },
            setShowPicker = { showPicker = true },
            setHidePicker = { showPicker = false },
            onRefresh = { viewModel.refresh() },
            onClick = onClick
        )
    }
}

/**
 * Stateless body of the home screen: it gets the date, picker flag and UI state from HomeScreen
 * and reports changes back through callbacks. It derives the three filtered lists from a Success
 * state, lays out tab chips, an optional CACHED badge and a pager inside a pull-to-refresh box,
 * and shows the month picker dialog on top when asked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun HomeScreenContent(
    paddingValues: PaddingValues,
    calState: CalendarState,
    selectedDate: LocalDate,
    showPicker: Boolean,
    uiState: EditorialsUiState,
    onDateChange: (LocalDate) -> Unit,
    setShowPicker: () -> Unit,
    setHidePicker: () -> Unit,
    onRefresh: () -> Unit,
    onClick: (screenTitle: String, editorial: Editorial) -> Unit
) {
    // Shared drag accumulator handed to the swipe handler; it lives here so it survives the
    // handler being recreated.
    val dragX = remember { mutableFloatStateOf(0f) }
    // Drag distance, in pixels, that the swipe handler receives as its trigger threshold.
    val swipeThreshold = 60f

    // Only the Loading state shows the refresh spinner, so pulling while data is shown sets it
    // until the view model leaves Loading.
    val isLoading = uiState is EditorialsUiState.Loading

    val pages = HomeTab.entries
    // The page count follows the number of HomeTab entries, so adding a tab adds a pager page and
    // a chip with no other change here.
    val pagerState = rememberPagerState(pageCount = { pages.size })
    // animateScrollToPage is a suspend call, so chip taps need a coroutine scope tied to this
    // composition.
    val scope = rememberCoroutineScope()

    val dateString = remember(selectedDate) { toDisplayString(selectedDate) }

    // Any state other than Success yields an empty list, so the filters below are empty while
    // loading, idle or failed.
    val allEditorials = remember(uiState) {
        when (uiState) {
            is EditorialsUiState.Success -> uiState.editorials
            else                        -> emptyList()
        }
    }

    // Each filter is remembered against the source list, so switching tabs or swiping does not
    // re-run them; they re-run only when a new state arrives.
    val articles = remember(allEditorials) { allEditorials.filter { isArticle(it) } }
    val quizItems = remember(allEditorials) { allEditorials.filter { isQuizItem(it) } }
    val grammarItems = remember(allEditorials) { allEditorials.filter { isGrammarItem(it) } }

    PullToRefreshBox(
        isRefreshing = isLoading,
        onRefresh = onRefresh,
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues = paddingValues)
    ) {
        // Recreated when the calendar, date or callback changes, so the handler never acts on a
        // stale selected date.
        val swipeHandler = remember(calState, selectedDate, onDateChange) {
            DateSwipeHandler(dragX, swipeThreshold, calState, selectedDate, onDateChange)
        }

        // The pointer modifier is keyed on the selected date, so pointer handling restarts with
        // each new date.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(lightCream)
                .pointerInput(selectedDate, swipeHandler),
            verticalArrangement   = Arrangement.Top,
            horizontalAlignment   = Alignment.Start
        ) {

            // ── 1. TAB ROW ──────────────────────────────────────────────────────
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment     = Alignment.Top
            ) {
                // A chip counts as selected when its index equals the pager's current page, so
                // swiping the pager also moves the highlight.
                pages.forEachIndexed { index, tab ->
                    val isSelected = pagerState.currentPage == index
                    // Selected chips get a dark fill and shadow; unselected ones get a white fill
                    // and a thin grey border instead.
                    Surface(
                        modifier = Modifier
                            .height(30.dp)
                            .clickable {
                                scope.launch { pagerState.animateScrollToPage(index) }
                            },
                        shape  = RoundedCornerShape(999.dp),
                        color  = if (isSelected) Color(0xFF1A1A2E)
                        else           Color.White,
                        shadowElevation = if (isSelected) 4.dp else 0.dp,
                        border = if (!isSelected) androidx.compose.foundation.BorderStroke(
                            1.5.dp, Color(0xFFE4E4E7)
                        ) else null
                    ) {
                        HomeTabChip(isSelected, tab)
                    }
                }
            }

            // ── CACHED badge ─────────────────────────────────────────────────────
            if (uiState is EditorialsUiState.Success && uiState.isFromCache) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(50.dp))
                            .background(accentColor.copy(alpha = 0.14f))
                            .padding(horizontal = 10.dp, vertical = 3.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text       = "CACHED",
                            color      = accentColor,
                            fontSize   = 10.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }

            // ── 3. HORIZONTAL PAGER ──────────────────────────────────────────────
            HorizontalPager(
                state    = pagerState,
                modifier = Modifier.fillMaxSize()
            ) { currentPageIndex ->
                HomePagerPage(
                    uiState, articles, dateString, onClick,
                    grammarItems, quizItems, currentPageIndex
                )
            }
        }
    }

    // The dialog is in the composition only while the flag is true, so its remembered month and
    // picked day reset each time it opens.
    if (showPicker) {
        // Confirming first hides the dialog, then passes the picked day through calState.clamp
        // before it becomes the new date.
        CompactDatePickerDialog(
            calState        = calState,
            selectedDate    = selectedDate,
            onDismiss       = setHidePicker,
            onDateSelected  = { picked ->
                setHidePicker()
                onDateChange(calState.clamp(picked))
            }
        )
    }
}

// ─── Date-navigator pill ──────────────────────────────────────────────────────

@Composable
internal fun DateNavigatorPill(
    calState: CalendarState,
    selectedDate: LocalDate,
    onDateChange: (LocalDate) -> Unit
) {
    // Bottom bar with previous and next arrows around the selected date; each arrow moves by
    // exactly one day and is disabled and greyed at the calendar's start or end.
    val isAtStart = calState.isAtStart(selectedDate)
    val isAtEnd = calState.isAtEnd(selectedDate)

    // Formats as short English month, unpadded day, comma, year, so the fifth of March reads "Mar
    // 5, " followed by the year.
    val dateLabel = remember(selectedDate) {
        selectedDate.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH) +
                " " + selectedDate.dayOfMonth + ", " + selectedDate.year
    }
    // Prefixes "Today •" only when the selected date equals the calendar's today; any other date
    // shows just the full weekday name.
    val subLabel = remember(selectedDate) {
        val today = calState.today
        val dayName = selectedDate.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH)
        if (selectedDate == today) "Today \u2022 $dayName" else dayName
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent)
            .padding(horizontal = 24.dp, vertical = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(
                    elevation    = 16.dp,
                    shape        = RoundedCornerShape(999.dp),
                    ambientColor = Color(0xFF1A1A2E).copy(alpha = 0.12f),
                    spotColor    = Color(0xFF1A1A2E).copy(alpha = 0.18f)
                ),
            shape           = RoundedCornerShape(999.dp),
            color           = Color.White,
            shadowElevation = 12.dp,
            border          = BorderStroke(1.5.dp, Color(0xFFE4E4E7))
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Surface(
                    modifier = Modifier
                        .size(40.dp)
                        .clickable(enabled = !isAtStart) {
                            // Relies on isAtStart to block the tap; the subtraction itself has no
                            // lower bound.
                            onDateChange(selectedDate.minusDays(1))
                        },
                    shape = RoundedCornerShape(999.dp),
                    color = Color(0xFFF4F4F5)
                ) {
                    Box(contentAlignment = Alignment.Center) {
                        Text(
                            text     = "\u2039",
                            fontSize = 20.sp,
                            color    = if (isAtStart) Color(0xFFA0A4B4) else Color(0xFF1A1A2E)
                        )
                    }
                }

                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(1.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text       = dateLabel,
                        color      = Color(0xFF1A1A2E),
                        fontSize   = 13.sp,
                        fontWeight = FontWeight.ExtraBold,
                        textAlign  = TextAlign.Center
                    )
                    Text(
                        text       = subLabel,
                        color      = Color(0xFFA0A4B4),
                        fontSize   = 10.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign  = TextAlign.Center
                    )
                }

                Surface(
                    modifier = Modifier
                        .size(40.dp)
                        .clickable(enabled = !isAtEnd) {
                            // Relies on isAtEnd to block the tap; the addition itself has no upper
                            // bound.
                            onDateChange(selectedDate.plusDays(1))
                        },
                    shape = RoundedCornerShape(999.dp),
                    color = Color(0xFFF4F4F5)
                ) {
                    Box(contentAlignment = Alignment.Center) {
                        Text(
                            text     = "\u203A",
                            fontSize = 20.sp,
                            color    = if (isAtEnd) Color(0xFFA0A4B4) else Color(0xFF1A1A2E)
                        )
                    }
                }
            }
        }
    }
}

// ─── Editorials page ─────────────────────────────────────────────────────────
@Composable
internal fun EditorialsPage(
    uiState: EditorialsUiState,
    editorials: List<Editorial>,
    dateString: String,
    onClick: (screenTitle: String, editorial: Editorial) -> Unit
) {
    // Lists one tab's editorials, choosing the body from the UI state: nothing for Idle, a spinner
    // for Loading, an error card, or the cards for Success. Fixed spacers at the top and bottom
    // pad the list in every state.
    LazyColumn(
        modifier          = Modifier
            .fillMaxSize()
            .background(lightCream)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item {
            Spacer(Modifier.height(16.dp))
        }

        // Idle adds no item, so only the two spacers render.
        when (uiState) {
            is EditorialsUiState.Idle    -> Unit
            is EditorialsUiState.Loading -> item { LoadingIndicator() }
            is EditorialsUiState.Error   -> item { ErrorCard(uiState.message) }
            is EditorialsUiState.Success -> {
                // The check is on the list passed in, not on the state's full list, so a Success
                // whose editorials all went to other tabs still shows the empty card here.
                if (editorials.isEmpty()) {
                    item { EmptyCard() }
                } else {
                    // Each card gets the formatted date as its screen title, which is passed back
                    // to onClick along with the editorial.
                    items(editorials.size) { index ->
                        EditorialCard(
                            editorial   = editorials[index],
                            screenTitle = dateString,
                            onClick     = onClick
                        )
                    }
                }
            }
        }

        item { Spacer(Modifier.height(24.dp)) }
    }
}

// ─── Reusable card widgets ────────────────────────────────────────────────────

@Composable
private fun EditorialCard(
    editorial: Editorial,
    modifier: Modifier = Modifier,
    screenTitle: String,
    onClick: (screenTitle: String, editorial: Editorial) -> Unit
) {
    // Colours come from the upper-cased category, matched exactly by colorSelection.
    val colors = colorSelection(editorial.displayCategory.uppercase(Locale.ROOT))
    // Any type string containing the character 0 counts as free; a null type becomes empty and
    // counts as paid.
    val isFree = editorial.type.orEmpty().contains("0")
    val context = LocalContext.current

    // The whole row is clickable, and the vertical padding sits inside the click area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick(screenTitle, editorial) }
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 120 by 90 thumbnail box is clipped so the cropped image and the corner badge
        // share its rounded corners.
        Box(
            modifier = Modifier
                .width(120.dp)
                .height(90.dp)
                .clip(RoundedCornerShape(12.dp))
        ) {
            AsyncImage(
                model              = editorial.url,
                contentDescription = "Editorial Thumbnail",
                modifier           = Modifier.fillMaxSize(),
                contentScale       = ContentScale.Crop
            )

            // The access badge is only shown while the prime flag is "0"
            val showAccessBadge = AppPreferenceManager.getPrimeActive(LocalContext.current)
                .equals("0", ignoreCase = true)
            Log.d("HomeScreen", "isPrimeActivt$showAccessBadge")
            // With the flag set, each card shows either a green FREE badge or a yellow PRIME badge
            // with a lock, chosen by isFree.
            if (showAccessBadge) {
                Surface(
                    modifier = Modifier.align(Alignment.TopStart),
                    shape    = RoundedCornerShape(bottomEnd = 8.dp),
                    color    = Color.Black.copy(alpha = 0.6f)
                ) {
                    Row(
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter            = painterResource(if (isFree) R.drawable.free else R.drawable.lock),
                            contentDescription = null,
                            modifier           = Modifier.size(10.dp),
                            tint               = if (isFree) Color.Green else yellow_800
                        )
                        Text(
                            text  = if (isFree) "FREE" else "PRIME",
                            color = if (isFree) Color.Green else yellow_800,
                            style = catText.copy(
                                fontSize      = 9.sp,
                                fontWeight    = FontWeight.Bold,
                                letterSpacing = 0.5.sp
                            )
                        )
                    }
                }
            }
        }

        Spacer(Modifier.width(16.dp))

        // The text column takes the width left after the thumbnail and the 16dp spacer.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Surface(
                shape = RoundedCornerShape(4.dp),
                color = colors.background
            ) {
                Text(
                    text     = editorial.displayCategory.uppercase(Locale.ROOT),
                    modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                    color    = colors.content,
                    style    = catText.copy(fontSize = 10.sp)
                )
            }

            // Titles longer than two lines are cut with an ellipsis.
            Text(
                text       = editorial.cleanTitle,
                color      = textPrimary,
                lineHeight = 18.sp,
                overflow   = TextOverflow.Ellipsis,
                maxLines   = 2,
                style      = titleText
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text  = editorial.courtesy.orEmpty(),
                    color = textSecondary,
                    style = catText.copy(fontSize = 10.sp)
                )
                // Uses the editorial's own isQuiz(), not isQuizItem above.
                if (editorial.isQuiz()) {
                    BadgeLabel("QUIZ", Color(0xFFF59E0B))
                }
            }
        }
    }
}

/**
 * Small tinted tag: the text uses the given colour and the background uses the same colour at 12%
 * alpha.
 */
@Composable
private fun BadgeLabel(text: String, color: Color) {
    Surface(
        shape = RoundedCornerShape(4.dp),
        color = color.copy(alpha = 0.12f)
    ) {
        Text(
            text       = text,
            modifier   = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
            color      = color,
            fontSize   = 9.sp,
            fontWeight = FontWeight.Black
        )
    }
}

/**
 * Shows the given message in a rounded, tinted, bordered box, prefixed with a warning sign.
 */
@Composable
internal fun ErrorCard(message: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(errorColor.copy(alpha = 0.12f))
            .border(1.dp, errorColor.copy(alpha = 0.4f), RoundedCornerShape(16.dp))
            .padding(20.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text      = "\u26a0 $message",
            color     = errorColor,
            fontSize  = 13.sp,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Placeholder shown when a successful load leaves this tab with no editorials.
 */
@Composable
private fun EmptyCard() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(surfaceColor)
            .padding(32.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text      = "Nothing here for this date",
            color     = textMuted,
            fontSize  = 13.sp,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Month-grid date picker in a dialog. It keeps its own viewed month and picked day, which start
 * from the selected date. Navigation is limited to months between the calendar's start and today,
 * and only days in that inclusive range can be tapped. OK passes the picked day to onDateSelected;
 * Cancel and outside taps call onDismiss.
 */
@Composable
private fun CompactDatePickerDialog(
    calState: CalendarState,
    selectedDate: LocalDate,
    onDismiss: () -> Unit,
    onDateSelected: (LocalDate) -> Unit
) {
    // Viewed month and year are separate from the picked day, so paging months does not change the
    // choice.
    var viewYear by remember { mutableIntStateOf(selectedDate.year) }
    var viewMonth by remember { mutableIntStateOf(selectedDate.monthValue) }
    var pickedDate by remember { mutableStateOf(selectedDate) }

    val today = calState.today
    val startDate = calState.startDate

    // Built from the first of the viewed month, so the label never needs a valid day from the
    // picked date.
    val monthLabel = remember(viewYear, viewMonth) {
        LocalDate.of(viewYear, viewMonth, 1).month
            .getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + viewYear
    }

    val dayCells = remember(viewYear, viewMonth) {
        val firstDay = LocalDate.of(viewYear, viewMonth, 1)
        val daysInMonth = firstDay.lengthOfMonth()
        // Leading blanks for a Sunday-first week grid; 0 marks an empty cell
        val leadingBlanks = firstDay.dayOfWeek.value % 7
        val cells = mutableListOf<Int>()
        repeat(leadingBlanks) { cells.add(0) }
        for (day in 1..daysInMonth) cells.add(day)
        cells
    }

    // Compares month starts, so going back is allowed only while the viewed month is strictly
    // later than the start date's month.
    fun canGoBack(): Boolean =
        LocalDate.of(viewYear, viewMonth, 1).isAfter(startDate.withDayOfMonth(1))

    // Same month-start comparison against today, so the current month is the last one reachable.
    fun canGoForward(): Boolean =
        LocalDate.of(viewYear, viewMonth, 1).isBefore(today.withDayOfMonth(1))

    // A day is selectable when it lies between startDate and today, both inclusive; 0 marks a
    // blank cell and is never selectable.
    fun isSelectable(day: Int): Boolean {
        if (day == 0) return false
        val date = LocalDate.of(viewYear, viewMonth, day)
        return !date.isAfter(today) && !date.isBefore(startDate)
    }

    // Going back from January moves to December of the previous year; nothing happens when
    // canGoBack is false.
    fun prevMonth() {
        if (canGoBack()) {
            if (viewMonth == 1) {
                viewMonth = 12
                viewYear -= 1
            } else {
                viewMonth -= 1
            }
        }
    }

    // Going forward from December moves to January of the next year; nothing happens when
    // canGoForward is false.
    fun nextMonth() {
        if (canGoForward()) {
            if (viewMonth == 12) {
                viewMonth = 1
                viewYear += 1
            } else {
                viewMonth += 1
            }
        }
    }

    Dialog(onDismissRequest = onDismiss) {
        Surface(
            modifier        = Modifier.fillMaxWidth(),
            shape           = RoundedCornerShape(24.dp),
            color           = Color.White,
            shadowElevation = 24.dp
        ) {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both the enabled flag and the colour call canGoBack on every recomposition,
                    // so the arrow greys out as soon as the limit month is shown.
                    Text(
                        text     = "\u2039",
                        modifier = Modifier
                            .clickable(enabled = canGoBack()) { prevMonth() }
                            .padding(8.dp),
                        fontSize = 20.sp,
                        color    = if (canGoBack()) Color(0xFF1A1A2E) else Color(0xFFA0A4B4)
                    )
                    Text(
                        text       = monthLabel,
                        modifier   = Modifier.weight(1f),
                        color      = Color(0xFF1A1A2E),
                        fontSize   = 15.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign  = TextAlign.Center
                    )
                    Text(
                        text     = "\u203A",
                        modifier = Modifier
                            .clickable(enabled = canGoForward()) { nextMonth() }
                            .padding(8.dp),
                        fontSize = 20.sp,
                        color    = if (canGoForward()) Color(0xFF1A1A2E) else Color(0xFFA0A4B4)
                    )
                }

                Row(modifier = Modifier.fillMaxWidth()) {
                    // Header order is Sunday first, matching the blank count computed for the
                    // grid.
                    listOf("S", "M", "T", "W", "T", "F", "S").forEach { label ->
                        Text(
                            text      = label,
                            modifier  = Modifier.weight(1f),
                            color     = textMuted,
                            fontSize  = 11.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }

                // The last chunk can be short: a 30-day month starting on Saturday has 6 blanks
                // plus 30 days, giving five full weeks and one cell left over.
                dayCells.chunked(7).forEach { week ->
                    Row(modifier = Modifier.fillMaxWidth()) {
                        week.forEach { day ->
                            val selectable = isSelectable(day)
                            // A cell is highlighted only when its date equals pickedDate exactly,
                            // so the highlight disappears when the viewed month does not contain
                            // the picked day.
                            val isPicked = day != 0 &&
                                    pickedDate == LocalDate.of(viewYear, viewMonth, day)
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .height(36.dp)
                                    .clip(RoundedCornerShape(999.dp))
                                    .background(if (isPicked) Color(0xFF1A1A2E) else Color.Transparent)
                                    .clickable(enabled = selectable) {
                                        // Tapping only updates the local choice; nothing is sent
                                        // out until OK is pressed.
                                        pickedDate = LocalDate.of(viewYear, viewMonth, day)
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                if (day != 0) {
                                    Text(
                                        text     = day.toString(),
                                        fontSize = 13.sp,
                                        color    = when {
                                            // Picked wins over selectable, so the picked day stays
                                            // white on the dark fill.
                                            isPicked   -> Color.White
                                            selectable -> Color(0xFF1A1A2E)
                                            else       -> Color(0xFFA0A4B4)
                                        }
                                    )
                                }
                            }
                        }
                        // Pads a short final week with weighted spacers so its cells keep the same
                        // width as full weeks; in the example above that adds 6 spacers.
                        repeat(7 - week.size) { Spacer(Modifier.weight(1f)) }
                    }
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)
                ) {
                    TextButton(onClick = onDismiss) {
                        Text("Cancel")
                    }
                    // Sends the picked day as it is; hiding the dialog and bounding the date are
                    // left to the caller.
                    TextButton(onClick = { onDateSelected(pickedDate) }) {
                        Text("OK")
                    }
                }
            }
        }
    }
}

// ─── Category colour mapping ──────────────────────────────────────────────────

fun colorSelection(categoryName: String): CategoryColors {
    // Matches the exact upper-case category name, so callers upper-case first; for example
    // "Polity" becomes "POLITY" and gets teal. Any other name, including a different spelling of a
    // listed one, falls through to grey.
    return when (categoryName) {
        "POLITY" ->
            CategoryColors(teal_50, teal_700)

        "SPORTS" ->
            CategoryColors(orange_50, orange_700)

        "NATIONAL" ->
            CategoryColors(yellow_50, yellow_700)

        "ECONOMY" ->
            CategoryColors(red_50, red_700)

        "HEALTH & ENVIRONMENT" ->
            CategoryColors(pink_50, pink_700)

        "INTERNATIONAL RELATIONS" ->
            CategoryColors(blue50, blue700)

        else ->
            CategoryColors(grey_50, grey_700)
    }
}
