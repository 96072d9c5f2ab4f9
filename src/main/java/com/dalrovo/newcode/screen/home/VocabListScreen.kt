/*
 * Shows vocabulary words one day per page in a horizontal pager, kept in step with the view
 * model's selected date. Settling on a page asks the model to load that day, and a change of
 * selected date scrolls the pager to it; each effect stops once page and date agree, so they don't
 * loop. Each page reads that day's UiState from the model's words map and shows a spinner, an
 * error with retry, an empty message, or a list of cards. Prime status is read again from
 * preferences on every resume, and bookmark toggles run in a coroutine that then shows a toast.
 */
package com.dalrovo.newcode.screen.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrovo.newcode.model.VocabularyUi
import com.dalrovo.newcode.model.toUi
import com.dalrovo.newcode.state.UiState
import com.dalrovo.newcode.theme.dmSans
import com.dalrovo.newcode.viewmodel.VocabListViewModel
import com.dalrovo.preferences.AppPreferenceManager
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.launch

/**
 * Locale.ENGLISH keeps day and month names in English whatever the device locale is.
 */
private val dayFormat = DateTimeFormatter.ofPattern("EEE, d MMM yyyy", Locale.ENGLISH)

@Composable
fun VocabListScreen(
    onBack: () -> Unit,
    onWordClick: (date: LocalDate, index: Int) -> Unit,
    model: VocabListViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val selectedDate by model.selectedDate.collectAsStateWithLifecycle()
    // dates is read as a plain property, not a flow, and the pager's pageCount lambda reads its
    // size.
    val dates = model.dates
    val bookmarkedWords by model.bookmarkedWords.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    // Runs in the composition's coroutine scope, so leaving the screen cancels any toggle still
    // pending, and the toast reports the value toggleWordBookmark returns.
    val onBookmark: (VocabularyUi) -> Unit = { word ->
        scope.launch {
            showBookmarkToast(context, model.toggleWordBookmark(word))
        }
    }
    var userIsPrime by remember {
        mutableStateOf(AppPreferenceManager.getPrimeActive(context) == "1")
    }
    // Reads the flag again on resume, so a change made while the screen was in the background
    // takes effect without recreating it.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        userIsPrime = AppPreferenceManager.getPrimeActive(context) == "1"
    }
    // A negative result from dayIndex falls back to page 0.
    val pagerState = rememberPagerState(
        initialPage = dayIndex(dates, selectedDate).coerceAtLeast(0),
        pageCount = { dates.size }
    )

    // Settling on a page selects its day; selecting a day moves the pager
    // (adjacent days animated, farther ones instant).
    LaunchedEffect(pagerState.settledPage) {
        // getOrNull guards against an empty dates list, and takeIf skips the reload when the
        // settled page is already the selected day.
        dates.getOrNull(pagerState.settledPage)
            ?.takeIf { it != selectedDate }
            ?.let(model::loadDate)
    }
    LaunchedEffect(selectedDate) {
        val index = dayIndex(dates, selectedDate)
        // For example, with the pager on page 3, selecting index 4 animates one step, while index
        // 7 jumps straight there; a negative index, meaning the date isn't in dates, leaves the
        // pager where it is.
        if (index >= 0 && index != pagerState.currentPage) {
            if (abs(index - pagerState.currentPage) == 1) {
                pagerState.animateScrollToPage(index)
            } else {
                pagerState.scrollToPage(index)
            }
        }
    }

    // Keys are epoch days, so a page's state stays tied to its date, and reverseLayout places page
    // 0 at the trailing end.
    Scaffold(
        topBar = { DailyHeader(dates, selectedDate, model::loadDate) },
        containerColor = MaterialTheme.colorScheme.surfaceContainer
    ) { padding ->
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            reverseLayout = true,
            key = { dates[it].toEpochDay() },
        ) { page ->
            val date = dates[page]
            // A date with no entry in words, or any state other than Success or Error, falls
            // through to the spinner.
            when (val s = model.words[date]) {
                is UiState.Success -> {
                    val data = s.data
                    if (data.isEmpty()) {
                        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            Text(
                                "No words for this day",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontSize = 13.sp, fontWeight = FontWeight.SemiBold,
                                fontFamily = dmSans
                            )
                        }
                    } else {
                        LazyColumn(
                            Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(vertical = 10.dp)
                        ) {
                            item {
                                // With 12 words the header ends in "· 12 words".
                                DayHeader("${date.format(dayFormat)} · ${data.size} words")
                            }
                            // Prime users get isPrime = false for every word; for other users the
                            // first five words (index 0–4) get false and every later one gets
                            // true.
                            itemsIndexed(data) { index, word ->
                                val ui = word.toUi(isPrime = !userIsPrime && index >= 5)
                                val isBookmarked = bookmarkedWords.contains(ui.id)
                                VocabularyCard(
                                    ui = ui,
                                    onClick = { onWordClick(date, index) },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 16.dp, vertical = 6.dp),
                                    isBookmarked = isBookmarked,
                                    onBookmark = { onBookmark(ui) }
                                )
                            }
                        }
                    }
                }
                is UiState.Error -> StateMessage(s.message) { model.retry(date) }
                else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
                }
            }
        }
    }
}

/**
 * Full-width bold title row used as the first item of each day's list.
 */
@Composable
private fun DayHeader(text: String) {
    Text(
        text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 15.sp, fontWeight = FontWeight.ExtraBold, fontFamily = dmSans
    )
}
