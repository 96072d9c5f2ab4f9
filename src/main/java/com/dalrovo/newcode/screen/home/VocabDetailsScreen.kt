package com.dalrovo.newcode.screen.home

import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.View
import android.webkit.WebView
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.dalrovo.Vocab24App
import com.dalrovo.activities.SpeakingVocabActivity
import com.dalrovo.R
import com.dalrovo.newcode.compnats.AppTopBar
import com.dalrovo.newcode.compnats.PrimeSheet
import com.dalrovo.newcode.model.VocabularyUi
import com.dalrovo.newcode.model.VocabularyWord
import com.dalrovo.newcode.model.toUi
import com.dalrovo.newcode.state.UiState
import com.dalrovo.newcode.theme.dmSans
import com.dalrovo.newcode.viewmodel.VocabListViewModel
import com.dalrovo.preferences.AppPreferenceManager
import com.dalrovo.ui.model.VocabWordItem
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * Day and month names stay English whatever the device locale: abbreviated weekday, unpadded day
 * of month, abbreviated month.
 */
private val titleFormat = DateTimeFormatter.ofPattern("EEE, d MMM", Locale.ENGLISH)

/**
 * Per-day word deck: horizontal swipe between the day's words, each page a rich
 * detail card with bookmarking.
 */
@Composable
fun VocabDetailsScreen(
    date: LocalDate,
    startIndex: Int,
    viewModel: VocabListViewModel,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    // Tied to this composition, so a bookmark toggle still running when the screen leaves is
    // cancelled along with its toast.
    val scope = rememberCoroutineScope()

    // Live-observe bookmark changes while the deck is open.
    val bookmarks by viewModel.bookmarkedWords.collectAsStateWithLifecycle()
    // Null until this date has been requested, which falls through to the spinner below.
    val state = viewModel.words[date]
    // Loading, error and missing states all give an empty list, so the pager, title and hint treat
    // them alike.
    val words: List<VocabularyWord> = (state as? UiState.Success)?.data.orEmpty()

    // Read at page-compose time (not captured into a locked closure) so a
    // purchase made while this deck is open lifts the paywall live.
    val prime = remember { mutableStateOf(AppPreferenceManager.getPrimeActive(context) == "1") }
    // Re-check on return so a subscription bought on the paywall unlocks the deck.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        // Only the exact string "1" counts as prime; any other stored value locks words past the
        // fifth.
        prime.value = AppPreferenceManager.getPrimeActive(context) == "1"
    }
    // Raised by a locked page's button and cleared by the sheet's dismiss callback.
    val primeSheet = remember { mutableStateOf(false) }

    // A fresh pager state once the deck goes from empty to loaded.
    val pager = key(words.isEmpty()) {
        // initialPage is used only when the state is created, hence the key. With 5 words,
        // startIndex 7 opens page 4; an empty deck uses page 0.
        rememberPagerState(
            initialPage = startIndex.coerceIn(0, (words.size - 1).coerceAtLeast(0)),
            pageCount = { words.size },
        )
    }
    // Read the freshest deck in the TTS collector without restarting the effect
    // (which re-speaks whenever deck identity changes).
    val currentWords = rememberUpdatedState(words)
    // Speak the word on the page the user settles on; skip the initial emission.
    LaunchedEffect(pager) {
        // settledPage changes only once a swipe comes to rest, so passing through pages mid-fling
        // speaks nothing.
        snapshotFlow { pager.settledPage }
            .drop(1)
            .collect { page ->
                currentWords.value.getOrNull(page)?.word?.let {
                    // QUEUE_FLUSH cuts off the previous word; the word doubles as the utterance
                    // id. Nothing is spoken while tts is null.
                    Vocab24App.tts?.speak(it, TextToSpeech.QUEUE_FLUSH, null, it)
                }
            }
    }
    // Tapping "more" on a card raises that card's word meaning in a sheet.
    val moreWord = remember { mutableStateOf<String?>(null) }

    // Animated swipe hint for a multi-word deck: nudge a quarter page towards the
    // neighbouring card and settle back; shown on the first two visits only.
    val hasNeighbour = words.size > 1
    // Keyed on hasNeighbour so the hint runs once when the deck first has two or more words, not
    // on every recomposition.
    LaunchedEffect(hasNeighbour) {
        if (!hasNeighbour) return@LaunchedEffect
        val shown = AppPreferenceManager.getSwipeHintCount(context)
        // The count is stored across openings, so after two hints no deck shows it again.
        if (shown >= 2) return@LaunchedEffect
        delay(700.milliseconds)
        val start = pager.currentPage
        // The last card has no right-hand neighbour, so the nudge goes left instead.
        val dir = if (start == pager.pageCount - 1) -1 else 1 // head back if last card
        // A quarter of the page width, e.g. a 400 px page moves 100 px.
        pager.animateScrollBy(dir * pager.layoutInfo.pageSize * 0.25f, tween(450))
        pager.animateScrollToPage(start)
        // Counted only after both animations finish; leaving the screen mid-hint cancels the
        // coroutine and the visit is not counted.
        AppPreferenceManager.setSwipeHintCount(context, shown + 1)
    }

    Scaffold(
        topBar = {
            val title = if (words.isEmpty()) date.format(titleFormat)
            else "${date.format(titleFormat)} · ${pager.currentPage + 1}/${words.size}"
            AppTopBar(title, onBack)
        },
        containerColor = MaterialTheme.colorScheme.background,
    ) { padding ->
        if (words.isEmpty()) {
            Box(
                Modifier.fillMaxSize().padding(padding),
                contentAlignment = Alignment.Center,
            ) {
                // An empty success and an error both offer retry; anything else is still loading.
                when (state) {
                    is UiState.Error -> StateMessage(state.message) { viewModel.retry(date) }
                    is UiState.Success -> StateMessage("No words for this day") { viewModel.retry(date) }
                    else -> CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
                }
            }
        } else {
            HorizontalPager(state = pager, modifier = Modifier.fillMaxSize().padding(padding)) { page ->
                // Free users only get the first five words; the rest are marked
                // prime so every part of the word page is hidden behind a paywall.
                val vui = words[page].toUi(!prime.value && page >= 5)
                // Same detail card as the feed.
                Box(
                    Modifier.fillMaxSize().padding(top = 12.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // True for page index 5 onward, the sixth word and later, unless prime is
                    // active.
                    if (vui.isPrime) {
                        // Skeleton card: image + a grey wireframe hinting at the
                        // hidden parts, with a Prime button to unlock the deck.
                        LockedVocabPage(vui, index = page + 1) { primeSheet.value = true }
                    } else VocabularyDetailSheet(
                        ui = vui,
                        onSpeak = {
                            // Hand only the unlocked words to SpeakingVocabActivity.
                            val list = words
                                .filterIndexed { index, _ -> prime.value || index < 5 }
                                .map { w ->
                                VocabWordItem().apply {
                                    // Only word and example are carried over to the speaking
                                    // screen.
                                    word = w.word
                                    example = w.example
                                }
                            }
                            context.startActivity(
                                Intent(context, SpeakingVocabActivity::class.java)
                                    .putExtra("list", ArrayList(list)),
                            )
                        },
                        bookmarked = vui.id in bookmarks,
                        // Toggle the bookmark and toast the result.
                        onBookmark = {
                            scope.launch { showBookmarkToast(context, viewModel.toggleWordBookmark(vui)) }
                        },
                        indexInList = page + 1,
                        onMore = { moreWord.value = vui.word },
                    )
                }
            }
        }
    }

    // Prime paywall for the locked words in this deck.
    if (primeSheet.value) {
        // Closing the sheet only hides it; unlocking comes from the prime re-check on resume.
        PrimeSheet({ primeSheet.value = false })
    }

    // Per-word extended meaning, shown as HTML in a scrollable sheet.
    moreWord.value?.let { word ->
        WordMoreSheet(word, viewModel) { moreWord.value = null }
    }
    }

/** Grey skeleton card for a locked (prime) word page — image + wireframe
 *  blocks hinting at the hidden parts, with a Prime button to unlock the deck.
 *  No real word details are shown. */
@Composable
private fun LockedVocabPage(ui: VocabularyUi, index: Int, onUnlock: () -> Unit) {
    val grey = MaterialTheme.colorScheme.outline   // neutral, theme-aware
    val card = MaterialTheme.colorScheme.surfaceContainer
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState())
            .padding(start = 18.dp, end = 18.dp, bottom = 28.dp),
    ) {
        // Real card image so the user still sees what they unlock; the word
        // name is shown in bold on the image, same as a normal vocab card.
        Box(Modifier.fillMaxWidth().height(260.dp).clip(RoundedCornerShape(16.dp))) {
            // The image is shown even on locked pages, so the user sees which word is behind the
            // paywall.
            AsyncImage(
                model = cardImage(ui.image, false),
                contentDescription = ui.word,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            Text(
                "$index. ${ui.word}",
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .background(Brush.verticalGradient(listOf(Color.Transparent, Color(0xE00A0E20))))
                    .padding(start = 16.dp, end = 16.dp, top = 30.dp, bottom = 14.dp),
                fontFamily = dmSans,
                fontSize = 24.sp, fontWeight = FontWeight.ExtraBold, color = Color.White,
            )
        }
        // Locked panel — the skeleton wireframe + a Prime button.
        Column(
            Modifier.fillMaxWidth().padding(top = 18.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(card)
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start) {
                // Each value is a bar's share of the width, e.g. 0.6 draws a bar 60% as wide as
                // the panel.
                listOf(1f, 0.85f, 0.6f, 1f, 0.7f).forEach { frac ->
                    Box(Modifier.fillMaxWidth(frac).height(10.dp).clip(RoundedCornerShape(5.dp)).background(grey))
                }
            }
            Surface(Modifier.padding(top = 20.dp).size(48.dp), shape = RoundedCornerShape(14.dp),
                color = MaterialTheme.colorScheme.errorContainer) {}
            Text(
                "Details are locked",
                modifier = Modifier.padding(top = 12.dp),
                fontFamily = dmSans,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp, fontWeight = FontWeight.ExtraBold,
            )
            Text(
                "Meaning, Synonyms, Antonyms, Example & Memory Trick are available with Prime",
                modifier = Modifier.padding(top = 6.dp),
                fontFamily = dmSans,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.5.sp, fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center, lineHeight = 18.sp,
            )
            Spacer(Modifier.height(18.dp))
            Button(
                onClick = onUnlock,
                modifier = Modifier.fillMaxWidth().height(48.dp),
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
            ) { Text(stringResource(R.string.mapper_prime), fontFamily = dmSans, fontWeight = FontWeight.Bold) }
        }
    }
}

/** Bottom sheet with the word's extended meaning (HTML). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun WordMoreSheet(word: String, viewModel: VocabListViewModel, onDismiss: () -> Unit) {
    // Keyed on word: a different word resets the value to null and fetches again. Null means still
    // loading.
    val html by produceState<Result<String>?>(null, word) { value = viewModel.wordDetail(word) }
    // Hex font color (#RRGGBB) so the inline HTML body text matches the theme's
    // onSurface on light & dark; WebView HTML can't take a Color object.
    val hex = String.format(
        "#%06X",
        MaterialTheme.colorScheme.onSurface.toArgb() and 0xFFFFFF,
    )
    // skipPartiallyExpanded opens the sheet fully rather than at half height.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = MaterialTheme.colorScheme.surface,
    ) {
        Box(
            Modifier.fillMaxWidth().heightIn(min = 200.dp)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center,
        ) {
            when {
                html == null -> CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
                // Only a successful, non-blank result is rendered; a failure or blank text falls
                // to the error message. Relative references in the HTML resolve against the app's
                // asset folder.
                html!!.isSuccess && html!!.getOrNull().isNullOrBlank().not() -> AndroidView(
                    factory = { ctx ->
                        WebView(ctx).apply {
                            // Transparent so the sheet's surface colour shows through instead of
                            // the WebView's white default.
                            setBackgroundColor(android.graphics.Color.TRANSPARENT)
                            isVerticalScrollBarEnabled = false
                            // The outer Box does the scrolling, so the WebView's own scrollbar and
                            // overscroll glow are turned off.
                            overScrollMode = View.OVER_SCROLL_NEVER
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    update = { web ->
                        web.loadDataWithBaseURL(
                            "file:///android_asset/",
                            "<span style='font-size:16px;line-height:1.5em;color:$hex;'>${html!!.getOrNull()}</span>",
                            "text/html", "UTF-8", null,
                        )
                    },
                )
                else -> Text(
                    "Couldn't load details",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontFamily = dmSans,
                )
            }
        }
    }
}
