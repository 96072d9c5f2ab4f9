/*
 * Shows one editorial as a scrolling article whose words can be tapped for their meanings. A keyed
 * effect asks the view model to load the editorial. The screen then collects the view model's
 * flows for the article state, reading size, bookmarks, tapped-word meaning and two dialog flags,
 * and recomposes from them. The HTML body is split into plain paragraphs, and each paragraph turns
 * a tap offset into a word range with wordRangeAt. That range is kept as the highlight, and its
 * text goes to the view model, which fills the bottom meaning strip. Call-to-action helpers map a
 * label to a screen or link, and openCallToAction starts an activity for it.
 */
package com.dalrovo.newcode.screen.practice

import android.app.ActivityOptions
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.launch
import coil.compose.AsyncImage
import com.dalrovo.R
import com.dalrovo.activities.AWSActivity
import com.dalrovo.activity.BalloonActivity
import com.dalrovo.activities.BoosterActivity
import com.dalrovo.activities.DrmActivity
import com.dalrovo.newcode.VocabMainActivity as HomeActivity
import com.dalrovo.activities.LiveVideoPlayerActivity
import com.dalrovo.activities.PurchaseActivity
import com.dalrovo.activities.TabWordDetailActivity
import com.dalrovo.activities.WordCheckerActivity
import com.dalrovo.dialogFragments.ShareFrament
import com.dalrovo.newcode.model.CallToAction
import com.dalrovo.newcode.model.callToActions
import com.dalrovo.newcode.state.UiState
import com.dalrovo.newcode.theme.brandGradient
import com.dalrovo.newcode.theme.dmSans
import com.dalrovo.newcode.viewmodel.EditorialDetailsViewModel
import com.dalrovo.viewmodel.HomeDetailViewModel

/**
 * Editorial reader: a header on top, the tapped word's meaning strip at the
 * bottom, and the article body with the reading-size selector, tap hint,
 * paragraphs and actions in between. Also hosts the paywall and the
 * automatic-time dialogs.
 */
@Composable
fun EditorialDetailsScreen(
    id: String,
    userType: String,
    editorialDetailsViewModel: EditorialDetailsViewModel = hiltViewModel(),
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    onLink: (String, String, String) -> Unit = { _, _, _ -> },
    homeDetailViewModel: HomeDetailViewModel = viewModel(),
) {
    val colorScheme = MaterialTheme.colorScheme

    // Keyed on both arguments, so the load runs when the screen first enters composition and runs
    // again whenever id or userType changes; a change cancels the previous effect's coroutine
    // before the new one starts.
    LaunchedEffect(id, userType) { editorialDetailsViewModel.getEditorialDetails(id, userType) }

    // The article arrives as a UiState, and only the Success case is read below, so the title and
    // body stay empty while it loads or after a failure.
    val editorial by editorialDetailsViewModel.editorial.collectAsState()
    val readingSize by editorialDetailsViewModel.readingSize.collectAsState()
    // Holds the paragraph index and the character range of the last tapped word. Because the index
    // is kept, only one paragraph shows a highlight at a time, and tapping a word in another
    // paragraph moves it there.
    var highlighted by remember { mutableStateOf<Pair<Int, IntRange>?>(null) }
    // Liked follows the saved bookmarks: the editorial's id in the set; a tap toggles it there.
    val bookmarkedIds by editorialDetailsViewModel.bookmarkedIds.collectAsState()
    // Derived on every recomposition, never stored, so the heart always matches the bookmarked
    // set; for example, once toggleBookmark adds this id, the set emits again and the button
    // switches to "Liked".
    val liked = id in bookmarkedIds
    // Remembered with the composition, so a bookmark toggle launched from it is cancelled if the
    // screen leaves composition first.
    val scope = rememberCoroutineScope()
    // Null hides the bottom strip entirely. A non-null value with a null meaning shows the word
    // with a spinner until the meaning arrives.
    val wordMeaning by editorialDetailsViewModel.wordMeaning.collectAsState()
    // The view model raises this flag; the screen only draws the dialog and reports dismissals
    // back.
    val showPaywall by editorialDetailsViewModel.showPaywall.collectAsState()
    // Offer to open the system date & time settings.
    val showAutoTimeAlert by editorialDetailsViewModel.showAutoTimeAlert.collectAsState()
    val context = LocalContext.current
    // The alert is drawn outside the Scaffold, so it can appear whatever state the article is in,
    // including while it is still loading.
    if (showAutoTimeAlert) {
        // OK clears the flag before starting the settings screen, so the alert is already gone
        // when the user comes back. Cancel and outside taps only clear the flag.
        AlertDialog(
            onDismissRequest = editorialDetailsViewModel::dismissAutoTimeAlert,
            confirmButton = {
                TextButton(onClick = {
                    editorialDetailsViewModel.dismissAutoTimeAlert()
                    context.startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
                }) { Text("OK") }
            },
            dismissButton = {
                TextButton(onClick = editorialDetailsViewModel::dismissAutoTimeAlert) { Text("Cancel") }
            },
            title = { Text("Automatic time") },
            text = { Text("Please turn on automatic date and time.") }
        )
    }

    // Upgrading also clears the flag before launching PurchaseActivity, so returning from the
    // purchase screen does not bring the popup back by itself.
    if (showPaywall) {
        WordLimitDialog(
            onDismiss = editorialDetailsViewModel::dismissPaywall,
            onUpgrade = {
                editorialDetailsViewModel.dismissPaywall()
                context.startActivity(Intent(context, PurchaseActivity::class.java))
            }
        )
    }
    // Maps the stored size index to a body font size: 0 gives 14.5sp, 1 gives 16sp, and any other
    // value gives 18sp. EditorialParagraph multiplies this by 1.72 for line height, so 16sp gives
    // about 27.5sp.
    val fontSize = when (readingSize) { 0 -> 14.5.sp; 1 -> 16.sp; else -> 18.sp }
    // Only navigation-bar insets are passed to the content. The top bar adds its own status-bar
    // padding, and the meaning strip adds its own navigation-bar padding.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        containerColor = MaterialTheme.colorScheme.background,
        contentWindowInsets = WindowInsets.navigationBars,
        topBar = {
            Row(
                Modifier.fillMaxWidth().statusBarsPadding(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
                // Shows the loaded title on one ellipsized line, or an empty string until the
                // state is Success.
                Text(
                    (editorial as? UiState.Success)?.data?.title.orEmpty(),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp, fontWeight = FontWeight.ExtraBold, fontFamily = dmSans,
                    maxLines = 1, overflow = TextOverflow.Ellipsis,
                )
            }
        },
        bottomBar = {
            val state = wordMeaning
            if (state != null) {
                // Snapshotting wordMeaning into a local lets the lambdas below use the same word
                // and meaning the strip was drawn with. The details screen gets the meaning as an
                // empty string if it has not arrived yet.
                WordMeaning(
                    word = state.word,
                    meaning = state.meaning,
                    count = state.count.toString(),
                    onSpeak = { editorialDetailsViewModel.speak(state.word) },
                    onDetails = {
                        context.startActivity(
                            Intent(context, TabWordDetailActivity::class.java)
                                .putExtra("ClickedWord", state.word)
                                .putExtra("translatedText", state.meaning.orEmpty()),
                            ActivityOptions.makeCustomAnimation(
                                context, R.anim.slide_in_right, R.anim.slide_out_left
                            ).toBundle(),
                        )
                    },
                )
            }
        },
    ) { padding ->
        val e = (editorial as? UiState.Success)?.data ?: return@Scaffold
        // Re-parses the HTML only when the body string changes, not on every highlight or
        // font-size recomposition.
        val paragraphs = remember(e.paragraph) { e.paragraph.orEmpty().toParagraphs() }
        // Keyed on the whole editorial, so the list is rebuilt whenever a new editorial object is
        // delivered.
        val callToActions = remember(e) { e.callToActions() }
        LazyColumn(
            modifier = Modifier.padding(padding).fillMaxSize(),
        ) {
            item {
                // HERO image with a frosted title band pinned to its bottom
                EditorialHeroItem(e)
            }
            item {
                Text(
                    text = e.title.orEmpty(),
                    color = colorScheme.onSurface,
                    fontSize = 20.sp, fontWeight = FontWeight.ExtraBold, fontFamily = dmSans,
                    modifier = Modifier.padding(horizontal = 18.dp, vertical = 16.dp),
                )
            }
            // Skips the row entirely when the editorial has no actions, so no empty spacing item
            // is added.
            if (callToActions.isNotEmpty()) {
                item {
                    // Start quiz / start test go to onLink, View PDF prints the body, any other
                    // action is opened here.
                    CallToActionItem(
                        Modifier.padding(horizontal = 18.dp), callToActions, context, onLink, e, homeDetailViewModel,
                    )
                }
            }
            // The selector only reports the chosen index; the view model stores it, and the new
            // value flows back through readingSize to resize every paragraph.
            item { ReadingSizeSelector(readingSize) { size -> editorialDetailsViewModel.setReadingSize(size) } }
            item { TapHint() }
            // The list index doubles as the paragraph identity for the highlight, so the highlight
            // belongs to a position and not to the paragraph's text.
            itemsIndexed(paragraphs) { index, paragraph ->
                EditorialParagraph(
                    text = paragraph,
                    fontSize = fontSize,
                    greenRange = highlighted?.takeIf { it.first == index }?.second,
                ) { range ->
                    highlighted = index to range
                    editorialDetailsViewModel.onWordClick(paragraph.substring(range))
                }
            }
            item {
                // The toggle runs inside a coroutine; the liked state shown here changes only when
                // bookmarkedIds emits the updated set.
                ArticleActions(
                    isLiked = liked,
                    onClick = { scope.launch { editorialDetailsViewModel.toggleBookmark(id) } }
                )
            }
        }
    }
}

// ── hero image + frosted title band ──────────────────────────────────────────
@Composable
internal fun EditorialHeroImage(uri: String, title: String) {
    // The outline colour fills the fixed 212dp box, so that colour shows while the image loads or
    // if it never loads.
    Box(
        Modifier.fillMaxWidth().height(212.dp)
            .background(MaterialTheme.colorScheme.outline),
    ) {
        // Crop scaling fills the full width and height and trims the overflow, so the box keeps
        // its 212dp height whatever the image's aspect ratio.
        AsyncImage(
            uri, null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize(),
        )
        // With a blank title, neither the dark band nor the text is drawn, and the image is left
        // uncovered.
        if (title.isNotBlank()) {
            Box(
                Modifier.align(Alignment.BottomStart).fillMaxWidth().height(52.dp)
                    .background(Color.Black.copy(alpha = 0.45f)),
            )
            Text(
                title,
                color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.SemiBold,
                fontFamily = dmSans, lineHeight = 20.sp, maxLines = 3, overflow = TextOverflow.Ellipsis,
                modifier = Modifier.align(Alignment.BottomStart)
                    .padding(start = 14.dp, end = 14.dp, bottom = 12.dp),
            )
        }
    }
}

// ── reading-size selector ────────────────────────────────────────────────────
@Composable
internal fun ReadingSizeSelector(size: Int, onSelect: (Int) -> Unit) {
    // The indices 0, 1 and 2 here match the cases in the screen's font-size mapping. A size
    // outside 0..2 highlights no box, while the mapping treats it as 18sp.
    Row(
        Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface)
            .padding(start = 18.dp, end = 18.dp, top = 16.dp, bottom = 6.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            "READING SIZE",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 10.sp, fontWeight = FontWeight.ExtraBold,
            fontFamily = dmSans, letterSpacing = 1.sp,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.Top) {
            // Progressively larger "A" glyphs for the three reading sizes
            listOf(10.sp, 11.5.sp, 13.sp).forEachIndexed { i, glyphSize ->
                val selected = i == size
                // Selection changes the fill, the border and the glyph colour together; a tap
                // sends this box's index, not its glyph size.
                Box(
                    modifier = Modifier.height(28.dp).width(38.dp).clip(RoundedCornerShape(9.dp))
                        .background(if (selected) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surface)
                        .border(1.5.dp, if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline, RoundedCornerShape(9.dp))
                        .clickable { onSelect(i) },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        "A", color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = glyphSize, fontWeight = FontWeight.ExtraBold,
                        fontFamily = dmSans,
                    )
                }
            }
        }
    }
    // Drawn after the Row in the same item, so the divider scrolls with the selector as one list
    // entry.
    HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant)
}

// ── tap hint ─────────────────────────────────────────────────────────────────
@Composable
internal fun TapHint() {
    Row(
        Modifier.fillMaxWidth().padding(top = 16.dp).clip(RoundedCornerShape(11.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .padding(horizontal = 11.dp, vertical = 9.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // RoundedCornerShape(50) is a 50 percent corner, which makes the 18dp badge a circle
        // behind the "i".
        Box(
            Modifier.size(18.dp).clip(RoundedCornerShape(50)).background(MaterialTheme.colorScheme.primaryContainer),
            contentAlignment = Alignment.Center,
        ) {
            Text("i", color = MaterialTheme.colorScheme.primary, fontSize = 11.sp, fontWeight = FontWeight.ExtraBold)
        }
        Text(
            "Tap any word to see its meaning below",
            modifier = Modifier.padding(start = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 11.sp, fontWeight = FontWeight.Bold, fontFamily = dmSans,
            lineHeight = 15.sp,
        )
    }
}

// ── word-meaning strip ───────────────────────────────────────────────────────
@Composable
private fun WordMeaning(
    word: String,
    meaning: String?,
    count: String,
    modifier: Modifier = Modifier,
    onSpeak: () -> Unit = {},
    onDetails: () -> Unit = {},
) {
    // Modifier order matters here. The background is drawn before navigationBarsPadding, so the
    // surface colour extends under the navigation bar while the content sits above it. A tap
    // anywhere on the strip opens the details.
    Column(
        modifier.fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp))
            .background(MaterialTheme.colorScheme.surface)
            .clickable(onClick = onDetails)
            .navigationBarsPadding()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // speak icon
            Box(
                Modifier.size(38.dp).clip(CircleShape)
                    .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)),
                contentAlignment = Alignment.Center,
            ) {
                // The speaker button handles its own clicks, so pressing it plays the word without
                // also opening the details screen.
                IconButton(
                    onClick = onSpeak,
                    modifier = Modifier.size(38.dp),
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.audtio),
                        contentDescription = "Pronounce $word",
                        tint = MaterialTheme.colorScheme.primary,
                        modifier = Modifier.size(18.dp),
                    )
                }
            }

            Row(
                Modifier.weight(1f).padding(horizontal = 14.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // word
                Text(
                    word,
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 14.sp, fontWeight = FontWeight.ExtraBold, fontFamily = dmSans,
                    maxLines = 1,
                )

                // " = "
                Text(
                    " = ",
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = dmSans,
                )

                // meaning / loading spinner
                if (meaning == null) {
                    // A null meaning means the lookup is still pending, so a small spinner holds
                    // its place next to the word.
                    CircularProgressIndicator(
                        Modifier.size(15.dp),
                        color = MaterialTheme.colorScheme.primary,
                        strokeWidth = 2.dp,
                    )
                } else {
                    Text(
                        meaning,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = dmSans,
                        maxLines = 1, overflow = TextOverflow.Ellipsis,
                    )
                }
            }

            // count badge
            Box(
                Modifier.size(38.dp).clip(CircleShape)
                    .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)),
                contentAlignment = Alignment.Center,
            ) {
                // Shows the count it is given as text; the screen passes the view model's count
                // converted with toString.
                Text(
                    text = count,
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = dmSans,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 5.dp), // space around the text inside Box
                )
            }
        }
        Text(
            "Tap here to see full word details \u203a",
            modifier = Modifier.padding(top = 6.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 11.sp, fontWeight = FontWeight.SemiBold, fontFamily = dmSans,
        )
    }
}

// ── call-to-action buttons ───────────────────────────────────────────────────
@Composable
internal fun CallToActionButtons(ctas: List<CallToAction>, onClick: (CallToAction) -> Unit) {
    // Game labels are shown as "PLAY GAME"; resolved once per composition.
    val context = LocalContext.current
    // No remember keys are given, so the three game labels are read from resources once and reused
    // on later recompositions of this call.
    val gameLabels = remember {
        listOf(R.string.Booster_Game, R.string.Balloon_Game, R.string.Tiles_Game)
            .map { context.getString(it) }
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        ctas.forEach { cta ->
            Button(
                onClick = { onClick(cta) },
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.primary,
                    contentColor = MaterialTheme.colorScheme.onPrimary,
                ),
                shape = RoundedCornerShape(12.dp),
                modifier = Modifier.fillMaxWidth().height(48.dp),
            ) {
                // The match ignores case, so a label such as "balloon game" still matches the
                // resource string "Balloon Game".
                val isGame = gameLabels.any { it.equals(cta.label, ignoreCase = true) }
                // Only the displayed text is replaced; onClick still receives the original action
                // with its real label, which openCallToAction needs for its routing.
                val label = if (isGame) "PLAY GAME" else cta.label
                Text(label, fontSize = 14.sp, fontWeight = FontWeight.ExtraBold, fontFamily = dmSans)
            }
        }
    }
}

// ── article actions (Like) ───────────────────────────────────────────────────
@Composable
internal fun ArticleActions(isLiked: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(
            top = 22.dp
        ).border(
            width = 1.dp,
            color = Color.Transparent
        ).padding(
            top = 16.dp
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The filled heart, the "Liked" label and the error colours appear together only when
        // isLiked is true; otherwise the outline heart with the neutral colours is shown.
        ActionButton(
            imageVector = if (isLiked) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
            label = if (isLiked) "Liked" else "Like",
            bg = if (isLiked) MaterialTheme.colorScheme.errorContainer else MaterialTheme.colorScheme.surfaceVariant,
            content = if (isLiked) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
            onClick = onClick,
        )

    }
}

/**
 * Draws a 40dp rounded pill with an icon and a label. The whole pill is the click target, and both
 * the icon and the text use the same content colour.
 */
@Composable
private fun ActionButton(
    imageVector: ImageVector,
    label: String,
    bg: Color,
    content: Color,
    onClick: () -> Unit,
) {
    Row(
        Modifier.height(40.dp).clip(RoundedCornerShape(12.dp)).background(bg)
            .clickable { onClick() }.padding(horizontal = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(7.dp),
    ) {
        Icon(imageVector = imageVector, null, tint = content, modifier = Modifier.size(15.dp))
        Text(label, color = content, fontSize = 12.5.sp, fontWeight = FontWeight.ExtraBold, fontFamily = dmSans)
    }
}

// ──────────────────────────────────────────────────────────────────────────────
// Word tap: a tapped offset in a paragraph resolves to the word under it.
// ──────────────────────────────────────────────────────────────────────────────

/**
 * Renders one paragraph as clickable text. [greenRange] is highlighted; a tap
 * is turned into a word range via [wordRangeAt] and passed to [onWordClick].
 */
@Composable
internal fun EditorialParagraph(
    text: String,
    fontSize: TextUnit,
    modifier: Modifier = Modifier,
    greenRange: IntRange? = null,
    onWordClick: (IntRange) -> Unit,
) {
    val colorScheme = MaterialTheme.colorScheme
    // Rebuilt only when the text or highlight changes, and the highlight is passed only to the
    // paragraph that owns it, so tapping a word re-styles at most two paragraphs: the old one and
    // the new one.
    val annotated = remember(text, greenRange) {
        buildAnnotatedString {
            append(text)
            if (greenRange != null) {
                // addStyle takes an exclusive end while the range is inclusive, hence last + 1;
                // for example, range 2..6 styles characters 2 through 6.
                addStyle(
                    SpanStyle(
                        fontWeight = FontWeight.SemiBold,
                        background = colorScheme.primaryContainer,
                    ),
                    greenRange.first, greenRange.last + 1,
                )
            }
        }
    }

    // A tap offset that wordRangeAt cannot resolve, such as one on a space or punctuation, is
    // ignored. The previous highlight and meaning then stay as they were.
    ClickableText(
        text = annotated,
        modifier = modifier.fillMaxWidth(),
        style = TextStyle(
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = fontSize,
            lineHeight = fontSize * 1.72f,
            fontFamily = dmSans,
        ),
        onClick = { offset ->
            val range = wordRangeAt(text, offset)
            if (range != null) onWordClick(range)
        },
    )
}

// ──────────────────────────────────────────────────────────────────────────────
// Daily free-limit popup.
// ──────────────────────────────────────────────────────────────────────────────
@Composable
private fun WordLimitDialog(onDismiss: () -> Unit, onUpgrade: () -> Unit) {
    // The dialog's dismiss request, the close icon and "Maybe later" all call the same onDismiss,
    // so every way of closing the popup clears the view model's flag.
    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp))
                .background(MaterialTheme.colorScheme.surface),
        ) {
            // The gradient header hosts the close button pinned top-right, layered over the
            // centred lock, heading and subtitle.
            Box(
                Modifier
                    .fillMaxWidth()
                    .background(Brush.linearGradient(brandGradient)),
                contentAlignment = Alignment.Center,
            ) {
                IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.TopEnd)) {
                    Icon(Icons.Filled.Close, null)
                }
                Column(Modifier.padding(vertical = 26.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Box(
                        Modifier
                            .size(64.dp)
                            .clip(CircleShape)
                            .background(Color.White.copy(alpha = 0.16f)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            Icons.Filled.Lock, null, tint = Color.White,
                            modifier = Modifier.size(30.dp),
                        )
                    }
                    Spacer(Modifier.height(12.dp))
                    Text(
                        "Today's free limit reached",
                        color = Color.White,
                        fontSize = 19.sp, fontWeight = FontWeight.ExtraBold, fontFamily = dmSans,
                    )
                    Text(
                        "10 of 10 free word meanings used \u00b7 resets tomorrow",
                        color = Color.White.copy(alpha = 0.8f),
                        fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = dmSans,
                        modifier = Modifier.padding(top = 4.dp),
                    )
                }
            }
            Column(Modifier.padding(horizontal = 20.dp, vertical = 18.dp)) {
                Text(
                    "You're building a great reading habit! Upgrade to Prime to keep learning every word you read.",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = dmSans,
                    lineHeight = 20.sp, textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacer(Modifier.height(16.dp))
                // A fixed list of three benefits, each drawn as a row with a check icon before its
                // text.
                listOf(
                    "Unlimited word meanings in every editorial",
                    "Hear the pronunciation of any word",
                    "Unlimited editorials, vocab & daily tests",
                ).forEach {
                    Row(Modifier.padding(vertical = 5.dp), verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            Icons.Filled.CheckCircle, null,
                            tint = MaterialTheme.colorScheme.primary,
                            modifier = Modifier.size(18.dp),
                        )
                        Text(
                            it,
                            modifier = Modifier.padding(start = 10.dp),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 13.sp, fontWeight = FontWeight.SemiBold, fontFamily = dmSans,
                        )
                    }
                }
                Spacer(Modifier.height(20.dp))

                // Gradient CTA button
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp)
                        .clip(RoundedCornerShape(14.dp))
                        .background(Brush.horizontalGradient(brandGradient))
                        .clickable(onClick = onUpgrade),
                    contentAlignment = Alignment.Center,
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text("Upgrade to Prime", color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.ExtraBold, fontFamily = dmSans)
                        Spacer(Modifier.width(8.dp))
                        Icon(Icons.AutoMirrored.Filled.ArrowForward, null, tint = Color.White, modifier = Modifier.size(16.dp))
                    }
                }
                // Clipped before clickable, so the press ripple keeps the rounded 10dp corners;
                // the second padding enlarges the tap area without moving the text.
                Text(
                    "Maybe later",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 6.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .clickable(onClick = onDismiss)
                        .padding(vertical = 10.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 13.sp, fontWeight = FontWeight.Bold, fontFamily = dmSans,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/** Turns the editorial's body HTML into plain, non-empty paragraphs. */
internal fun String.toParagraphs(): List<String> =
    HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)
        .toString()
        .split("\n")
        .map { it.trim() }
        .filter { it.isNotEmpty() }

/** The range of the word under [offset], or null when it isn't on a word character. */
private fun wordRangeAt(text: String, offset: Int): IntRange? {
    // Apostrophes and hyphens count as word characters, so contractions like "don't" and compounds
    // like "well-known" resolve as single words.
    fun isWordChar(c: Char) = c.isLetterOrDigit() || c == '\'' || c == '-'
    // Offsets outside the text cannot name a word, and neither can an empty string, so null is
    // returned before any character is read.
    if (offset < 0 || offset >= text.length) return null
    // A tap on a space or punctuation returns null, so only letters, digits, apostrophes and
    // hyphens can start a word.
    if (!isWordChar(text[offset])) return null
    var start = offset
    var end = offset
    // Each loop stops at the text's edge or at the first non-word character, so the returned
    // inclusive range never leaves the string.
    while (start > 0 && isWordChar(text[start - 1])) start--
    while (end < text.lastIndex && isWordChar(text[end + 1])) end++
    return start..end
}

/** Opens the screen, video, game or link behind a call-to-action. */
internal fun openCallToAction(context: Context, cta: CallToAction, title: String) {
    // The link is only used by the video, Balloon, Tiles and generic-link branches below; the
    // share, upgrade and Booster branches ignore it.
    val link = cta.link
    // Compares the label against a localized resource string, ignoring case, so the routing
    // follows the app's current language.
    fun isLabel(resId: Int) = cta.label.equals(context.getString(resId), ignoreCase = true)

    // Share now — open the ShareFrament bottom sheet with the share message.
    if (cta.label.equals("share now", ignoreCase = true)) {
        (context.findHomeActivity())?.let { host ->
            val share = ShareFrament().apply {
                // The message comes from the host activity's resources, not from the action's
                // link.
                arguments = bundleOf("message" to host.getString(R.string.trans_message))
            }
            // Shown on the host's fragment manager, which is why the hosting activity must be
            // found first.
            share.show(host.supportFragmentManager, "BottomSheetFrament")
        }
        // Share always returns here: if no hosting activity is found in the context chain, nothing
        // is shown and nothing else is tried.
        return
    }

    // Branches are checked top to bottom, so a "View Video" label wins even if it would also match
    // a resource label; every branch except the blank-link case yields an intent.
    val intent = when {
        // View Video — pick the player by the URL's host.
        cta.label.equals("View Video", ignoreCase = true) -> when {
            // The player is chosen by a substring test on the link: a YouTube address goes to the
            // live player, the streaming host below goes to the DRM player, and anything else goes
            // to AWSActivity.
            link.contains("https://www.youtube.com/") ->
                Intent(context, LiveVideoPlayerActivity::class.java).putExtra("Video_URL", link)
            // Only this player also receives the editorial title, passed as the video name.
            link.contains("https://player.streamhost.example") ->
                Intent(context, DrmActivity::class.java).putExtra("Url", link)
                    .putExtra("VideoName", title)
            else ->
                Intent(context, AWSActivity::class.java).putExtra("Video_URL", link)
        }
        // Upgrade to Prime Membership → PurchaseActivity.
        isLabel(R.string.upgrade_to_prime_membership) -> Intent(context, PurchaseActivity::class.java)
        // Booster / Balloon / Tiles games.
        isLabel(R.string.Booster_Game) ->
            Intent(context, BoosterActivity::class.java).putExtra("test_id", "")
        // Balloon and Tiles pass the link as the test id, while Booster above passes an empty
        // string.
        isLabel(R.string.Balloon_Game) ->
            Intent(context, BalloonActivity::class.java).putExtra("test_id", link)
        isLabel(R.string.Tiles_Game) ->
            Intent(context, WordCheckerActivity::class.java).putExtra("test_id", link)
        // Any other CTA just opens its link.
        else -> {
            // A blank link gives nothing to view, so the function returns without launching
            // anything or applying the animation.
            if (link.isBlank()) return
            Intent(Intent.ACTION_VIEW, Uri.parse(link))
        }
    }

    // Every CTA launches with the same slide animation.
    val opts = ActivityOptions.makeCustomAnimation(
        context, R.anim.slide_in_right, R.anim.slide_out_left
    )
    // Any exception from the launch is caught and dropped, for example when no app can handle the
    // view intent, so a failed launch does nothing visible.
    runCatching { context.startActivity(intent, opts.toBundle()) }
}

/** Walk the [Context.getBaseContext] chain to find the hosting [HomeActivity]. */
fun Context.findHomeActivity(): HomeActivity? {
    // Starts from the receiver and follows baseContext links, because Compose's LocalContext can
    // be a wrapper around the activity.
    var ctx: Context = this
    // A context that is neither the home activity nor a wrapper ends the walk with null; another
    // activity is a wrapper, so the walk continues past it to its own base context.
    while (ctx !is HomeActivity) {
        if (ctx is ContextWrapper) ctx = ctx.baseContext else return null
    }
    // Smart-cast by the loop condition: the loop can only exit normally once ctx is a
    // HomeActivity.
    return ctx
}
