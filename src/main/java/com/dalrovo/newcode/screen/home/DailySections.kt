package com.dalrovo.newcode.screen.home

import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dalrovo.R
import com.dalrovo.newcode.compnats.TegDesign
import com.dalrovo.newcode.model.DailyData
import com.dalrovo.newcode.model.EditorialUi
import com.dalrovo.newcode.model.QuizOfDayResponse
import com.dalrovo.newcode.model.VocabularyUi
import com.dalrovo.newcode.model.toUi
import com.dalrovo.newcode.theme.dmSans
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/** Weekday, day and month stay English whatever the device locale. */
private val headerFormat = DateTimeFormatter.ofPattern("EEE, d MMM yyyy", Locale.ENGLISH)

/**
 * Sections of a loaded day: words of the day (row of cards, "See all"), quiz of the day with the
 * prime quiz, editorials (free ones first) and the help row.
 */
internal fun LazyListScope.dailySections(
    data: DailyData,
    userIsPrime: Boolean,
    submitted: Boolean,
    bookmarkedWords: Set<String>,
    onBookmark: (VocabularyUi) -> Unit,
    onVocabularyClick: (VocabularyUi) -> Unit,
    onStartQuiz: (QuizOfDayResponse) -> Unit,
    onPrimeQuizClick: () -> Unit,
    onRetry: () -> Unit,
    onShowPrime: () -> Unit,
    onAllVocabClick: () -> Unit,
    onEditorialClick: (EditorialUi) -> Unit,
) {
    // Free users get the first five words; the rest are marked prime (locked).
    val words = data.words.mapIndexed { index, word -> word.toUi(isPrime = !userIsPrime && index >= 5) }
    item {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.weight(1f)) { SectionHeader("Words of the Day", trailing = "${words.size} words") }
            TextButton(onClick = onAllVocabClick, modifier = Modifier.padding(end = 8.dp)) {
                Text("See all", fontFamily = dmSans, fontWeight = FontWeight.Bold)
            }
        }
    }
    item {
        if (words.isEmpty()) {
            StateMessage("No words for this day", onRetry)
        } else {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                items(
                    count = words.size,
                    contentType = DailyVocabularyContentType(DailyVocabularyNoKey, words),
                ) { i ->
                    DailyVocabularyItemContent(words, onVocabularyClick, bookmarkedWords, onBookmark)(this, i)
                }
            }
        }
    }
    item { SectionHeader("Daily Quiz") }
    item {
        val quiz = data.quiz
        when {
            quiz != null -> QuizOfDayCard(quiz, submitted || quiz.attemp > 0) { onStartQuiz(quiz) }
            data.quizFailed -> StateMessage("Couldn't load the quiz", onRetry)
            else -> StateMessage("No quiz for this day", onRetry)
        }
    }
    item {
        PrimeQuizCard(userIsPrime) { if (userIsPrime) onPrimeQuizClick() else onShowPrime() }
    }
    item { SectionHeader("Daily Editorials") }
    val editorials = data.editorials
        .map { it.toUi(hidePrime = userIsPrime) }
        .sortedWith(DailyEditorialPrimeComparator())
    item {
        when {
            editorials.isNotEmpty() -> Surface(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                shape = RoundedCornerShape(16.dp),
                color = MaterialTheme.colorScheme.surface,
                shadowElevation = 2.dp,
            ) {
                Column {
                    editorials.forEachIndexed { index, editorial ->
                        if (index > 0) {
                            HorizontalDivider(
                                modifier = Modifier.padding(horizontal = 16.dp),
                                color = MaterialTheme.colorScheme.outlineVariant,
                            )
                        }
                        EditorialRow(editorial) { onEditorialClick(editorial) }
                    }
                }
            }
            data.editorialsFailed -> StateMessage("Couldn't load editorials", onRetry)
            else -> StateMessage("No editorials for this day", onRetry)
        }
    }
    item { HelpRow() }
}

/** Date bar of the daily pages: older day, date (opens a date picker), newer day. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DailyHeader(
    dates: List<LocalDate>,
    selectedDate: LocalDate,
    onDateSelected: (LocalDate) -> Unit,
) {
    var picking by remember { mutableStateOf(false) }
    // dates run newest first, so the last one is the oldest day.
    val oldest = dates.lastOrNull() ?: selectedDate
    val newest = dates.firstOrNull() ?: selectedDate
    Surface(color = MaterialTheme.colorScheme.primary, contentColor = MaterialTheme.colorScheme.onPrimary) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(
                onClick = { onDateSelected(selectedDate.minusDays(1)) },
                enabled = selectedDate.isAfter(oldest),
            ) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = "Previous day")
            }
            Row(
                modifier = Modifier.weight(1f).clip(RoundedCornerShape(20.dp)).clickable { picking = true }
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(Icons.Default.DateRange, contentDescription = null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
                Text(
                    if (selectedDate == newest) "Today · ${selectedDate.format(headerFormat)}"
                    else selectedDate.format(headerFormat),
                    fontFamily = dmSans, fontSize = 16.sp, fontWeight = FontWeight.ExtraBold,
                )
            }
            IconButton(
                onClick = { onDateSelected(selectedDate.plusDays(1)) },
                enabled = selectedDate.isBefore(newest),
            ) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = "Next day")
            }
        }
    }
    if (picking) {
        val pickerState = rememberDatePickerState(
            initialSelectedDateMillis = selectedDate.toEpochDay() * MILLIS_PER_DAY,
            yearRange = oldest.year..newest.year,
            selectableDates = object : SelectableDates {
                override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                    val day = LocalDate.ofEpochDay(Math.floorDiv(utcTimeMillis, MILLIS_PER_DAY))
                    return !day.isBefore(oldest) && !day.isAfter(newest)
                }
            },
        )
        DatePickerDialog(
            onDismissRequest = { picking = false },
            confirmButton = {
                TextButton(onClick = {
                    picking = false
                    pickerState.selectedDateMillis?.let {
                        onDateSelected(Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate())
                    }
                }) { Text("OK") }
            },
            dismissButton = { TextButton(onClick = { picking = false }) { Text("Cancel") } },
        ) {
            DatePicker(state = pickerState)
        }
    }
}

private const val MILLIS_PER_DAY = 86_400_000L

/**
 * Index of [date] in [dates] (consecutive days, newest first), or -1 when it is not there.
 */
internal fun dayIndex(dates: List<LocalDate>, date: LocalDate): Int {
    val first = dates.firstOrNull() ?: return -1
    val index = ChronoUnit.DAYS.between(date, first)
    return if (index in dates.indices && dates[index.toInt()] == date) index.toInt() else -1
}

/** Image model for a word card: the word's image, or the plain placeholder when locked or absent. */
internal fun cardImage(image: String, locked: Boolean): Any =
    if (locked || image.isBlank()) R.drawable.vocab_card_placeholder else image

@Composable
internal fun SectionHeader(title: String, trailing: String? = null) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            title,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            fontFamily = dmSans, fontSize = 17.sp, fontWeight = FontWeight.ExtraBold,
        )
        if (trailing != null) {
            Text(
                trailing,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontFamily = dmSans, fontSize = 12.5.sp, fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

/** Closing hint of the daily page. */
@Composable
internal fun HelpRow() {
    Text(
        "Swipe sideways for other days · pull down to refresh",
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 18.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontFamily = dmSans, fontSize = 12.sp, fontWeight = FontWeight.SemiBold,
        textAlign = androidx.compose.ui.text.style.TextAlign.Center,
    )
}

/**
 * Word card of the feed and the words list: image with the word, part of speech and meaning.
 * A prime (locked) word hides its meaning behind the Prime tag.
 */
@Composable
internal fun VocabularyCard(
    ui: VocabularyUi,
    onClick: () -> Unit,
    modifier: Modifier = Modifier.width(296.dp),
    isBookmarked: Boolean = false,
    onBookmark: () -> Unit = {},
) {
    Surface(
        modifier = modifier.clip(RoundedCornerShape(16.dp)).clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.surface,
        shadowElevation = 2.dp,
    ) {
        Column {
            Box(Modifier.fillMaxWidth().height(150.dp)) {
                AsyncImage(
                    model = cardImage(ui.image, ui.isPrime),
                    contentDescription = ui.word,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
                Text(
                    ui.word,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .background(Brush.verticalGradient(listOf(Color.Transparent, Color(0xE00A0E20))))
                        .padding(start = 14.dp, end = 14.dp, top = 24.dp, bottom = 10.dp),
                    color = Color.White,
                    fontFamily = dmSans, fontSize = 20.sp, fontWeight = FontWeight.ExtraBold,
                )
                if (ui.isPrime) {
                    Box(Modifier.align(Alignment.TopEnd).padding(10.dp)) {
                        TegDesign(text = "PRIME", color = Color(0xFF3A2208), backgroundColor = Color(0xFFFFD58A))
                    }
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 14.dp, end = 4.dp, top = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    ui.topic,
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.primary,
                    fontFamily = dmSans, fontSize = 12.sp, fontWeight = FontWeight.Bold,
                )
                if (!ui.isPrime) {
                    IconButton(onClick = onBookmark) {
                        Icon(
                            painter = painterResource(bookmarkIcon(isBookmarked)),
                            contentDescription = "Bookmark",
                            tint = MaterialTheme.colorScheme.primary,
                        )
                    }
                }
            }
            Text(
                if (ui.isPrime) "Unlock this word with Prime" else ui.meaning,
                modifier = Modifier.padding(start = 14.dp, end = 14.dp, bottom = 14.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontFamily = dmSans, fontSize = 13.5.sp, fontWeight = FontWeight.SemiBold,
                maxLines = 3, overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * Full word page of the deck: image, bookmark, "Listen" (speaking practice) and "More" (word
 * detail) buttons, then meaning, synonyms, antonyms, related forms, example and memory trick.
 */
@Composable
internal fun VocabularyDetailSheet(
    ui: VocabularyUi,
    onSpeak: () -> Unit,
    bookmarked: Boolean,
    onBookmark: () -> Unit,
    indexInList: Int,
    onMore: () -> Unit,
) {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState())
            .padding(start = 18.dp, end = 18.dp, bottom = 28.dp),
    ) {
        Box(Modifier.fillMaxWidth().height(260.dp).clip(RoundedCornerShape(16.dp))) {
            AsyncImage(
                model = cardImage(ui.image, false),
                contentDescription = ui.word,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            Text(
                "$indexInList. ${ui.word}",
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .background(Brush.verticalGradient(listOf(Color.Transparent, Color(0xE00A0E20))))
                    .padding(start = 16.dp, end = 16.dp, top = 30.dp, bottom = 14.dp),
                fontFamily = dmSans,
                fontSize = 24.sp, fontWeight = FontWeight.ExtraBold, color = Color.White,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                listOf(ui.topic, ui.footNote).filter { it.isNotBlank() }.joinToString(" · "),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.primary,
                fontFamily = dmSans, fontSize = 13.sp, fontWeight = FontWeight.Bold,
            )
            OutlinedButton(onClick = onSpeak) {
                Icon(
                    painter = painterResource(R.drawable.ic_microphone),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp).padding(end = 6.dp),
                )
                Text("Listen", fontSize = 13.5.sp, fontWeight = FontWeight.ExtraBold, fontFamily = dmSans)
            }
            OutlinedButton(onClick = onMore) {
                Text("More", fontSize = 13.5.sp, fontWeight = FontWeight.ExtraBold, fontFamily = dmSans)
            }
            IconButton(onClick = onBookmark) {
                Icon(
                    painter = painterResource(bookmarkIcon(bookmarked)),
                    contentDescription = "Bookmark",
                    tint = MaterialTheme.colorScheme.primary,
                )
            }
        }
        WordPart("Meaning", ui.meaning)
        WordPart("Synonyms", ui.synonyms)
        WordPart("Antonyms", ui.antonyms)
        WordPart("Related forms", ui.relatedForms)
        WordPart("Example", ui.example)
        WordPart("Memory trick", ui.memoryTrick)
        if (ui.memoryTrickImage.isNotBlank()) {
            AsyncImage(
                model = ui.memoryTrickImage,
                contentDescription = "Memory trick",
                modifier = Modifier.fillMaxWidth().padding(top = 10.dp).clip(RoundedCornerShape(12.dp)),
                contentScale = ContentScale.FillWidth,
            )
        }
    }
}

/** One titled part of a word page; a blank part is left out. */
@Composable
private fun WordPart(title: String, text: String) {
    if (text.isBlank()) return
    Column(
        Modifier.fillMaxWidth().padding(top = 12.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.surfaceContainer)
            .padding(14.dp),
    ) {
        Text(
            title,
            color = MaterialTheme.colorScheme.primary,
            fontFamily = dmSans, fontSize = 12.sp, fontWeight = FontWeight.ExtraBold,
        )
        Text(
            text,
            modifier = Modifier.padding(top = 4.dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontFamily = dmSans, fontSize = 15.sp, fontWeight = FontWeight.Medium, lineHeight = 22.sp,
        )
    }
}

/** Quiz of the day: title, questions and time, and Start or Result when already attempted. */
@Composable
private fun QuizOfDayCard(quiz: QuizOfDayResponse, done: Boolean, onClick: () -> Unit) {
    Surface(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.surface,
        shadowElevation = 2.dp,
    ) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(
                quiz.title?.takeIf { it.isNotBlank() } ?: "Quiz of the Day",
                color = MaterialTheme.colorScheme.onSurface,
                fontFamily = dmSans, fontSize = 16.sp, fontWeight = FontWeight.ExtraBold,
            )
            Text(
                "${quiz.totalQuestion} questions" + (quiz.totalTime?.let { " · $it min" } ?: ""),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontFamily = dmSans, fontSize = 13.sp, fontWeight = FontWeight.SemiBold,
            )
            androidx.compose.material3.Button(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth().height(46.dp),
                shape = RoundedCornerShape(14.dp),
            ) {
                PrimaryActionButtonSlot(if (done) "View Result" else "Start Quiz")
            }
        }
    }
}

/** Prime quiz of the day; non-prime users get the prime sheet instead. */
@Composable
private fun PrimeQuizCard(userIsPrime: Boolean, onClick: () -> Unit) {
    Surface(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 12.dp)
            .clip(RoundedCornerShape(16.dp)).clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.surface,
        shadowElevation = 2.dp,
    ) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(
                    "Prime Quiz Of The Day",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontFamily = dmSans, fontSize = 15.sp, fontWeight = FontWeight.ExtraBold,
                )
                Text(
                    if (userIsPrime) "Tap to start" else "Available with Prime",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontFamily = dmSans, fontSize = 12.5.sp, fontWeight = FontWeight.SemiBold,
                )
            }
            TegDesign(text = "PRIME", color = Color(0xFF3A2208), backgroundColor = Color(0xFFFFD58A))
        }
    }
}

/** Editorial line: thumbnail, title, topic and time; prime ones carry the Prime tag. */
@Composable
private fun EditorialRow(editorial: EditorialUi, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        AsyncImage(
            model = editorial.image.ifBlank { R.drawable.vocab_card_placeholder },
            contentDescription = null,
            modifier = Modifier.width(104.dp).height(64.dp).clip(RoundedCornerShape(10.dp)),
            contentScale = ContentScale.Crop,
        )
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                editorial.title,
                color = MaterialTheme.colorScheme.onSurface,
                fontFamily = dmSans, fontSize = 14.sp, fontWeight = FontWeight.Bold,
                maxLines = 2, overflow = TextOverflow.Ellipsis,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    listOf(editorial.topicName, editorial.time).filter { it.isNotBlank() }.joinToString(" · "),
                    modifier = Modifier.weight(1f, fill = false),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontFamily = dmSans, fontSize = 11.5.sp, fontWeight = FontWeight.SemiBold,
                    maxLines = 1, overflow = TextOverflow.Ellipsis,
                )
                if (editorial.isPrime) {
                    TegDesign(text = "PRIME", color = Color(0xFF3A2208), backgroundColor = Color(0xFFFFD58A))
                }
            }
        }
    }
}
