package com.dalrovo.newcode.screen.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.dalrovo.newcode.compnats.PrimeSheet
import com.dalrovo.newcode.model.AppUpdate
import com.dalrovo.newcode.model.EditorialUi
import com.dalrovo.newcode.model.QuizOfDayResponse
import com.dalrovo.newcode.model.VocabularyUi
import com.dalrovo.newcode.state.UiState
import com.dalrovo.newcode.theme.dmSans
import com.dalrovo.newcode.viewmodel.AppUpdateViewModel
import com.dalrovo.newcode.viewmodel.DailyViewModel
import com.dalrovo.preferences.AppPreferenceManager
import java.time.LocalDate
import kotlin.math.abs
import kotlinx.coroutines.launch

/**
 * Home tab: the daily page of the selected date (words, quiz of the day, editorials) in a pager
 * over every date, with pull to refresh, the prime sheet and the app update/offer dialogs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DailyScreen(
    viewModel: DailyViewModel,
    appUpdateViewModel: AppUpdateViewModel,
    onQuizOfDayClick: (QuizOfDayResponse) -> Unit,
    onStartQuizClick: () -> Unit,
    onEditorialClick: (EditorialUi) -> Unit,
    onOpenVocabListClick: (LocalDate) -> Unit,
    onWordClick: (LocalDate, Int) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val dates = viewModel.dates
    val selectedDate by viewModel.selectedDate.collectAsStateWithLifecycle()
    val datedState by viewModel.datedState.collectAsStateWithLifecycle()
    val submitted = viewModel.submitted.collectAsStateWithLifecycle()
    val bookmarkedWords = viewModel.bookmarkedWords.collectAsStateWithLifecycle()
    // Re-read on every resume, so a purchase made elsewhere unlocks the page on return.
    val userIsPrime = remember { mutableStateOf(AppPreferenceManager.getPrimeActive(context) == "1") }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        userIsPrime.value = AppPreferenceManager.getPrimeActive(context) == "1"
    }
    val showPrimeSheet = remember { mutableStateOf(false) }
    val onBookmark: (VocabularyUi) -> Unit = { word ->
        scope.launch { toggleBookmarkAndShowToast(context, viewModel, word) }
    }

    val pagerState = rememberPagerState(
        initialPage = dayIndex(dates, selectedDate).coerceAtLeast(0),
        pageCount = { dates.size },
    )
    // Settling on a page selects its day; selecting a day moves the pager.
    LaunchedEffect(pagerState.settledPage) {
        dates.getOrNull(pagerState.settledPage)
            ?.takeIf { it != selectedDate }
            ?.let(viewModel::loadDate)
    }
    LaunchedEffect(selectedDate) {
        val index = dayIndex(dates, selectedDate)
        if (index >= 0 && index != pagerState.currentPage) {
            if (abs(index - pagerState.currentPage) == 1) {
                pagerState.animateScrollToPage(index)
            } else {
                pagerState.scrollToPage(index)
            }
        }
    }

    Scaffold(
        topBar = { DailyHeader(dates, selectedDate, viewModel::loadDate) },
        containerColor = MaterialTheme.colorScheme.surfaceContainer,
    ) { padding ->
        val (stateDate, state) = datedState
        PullToRefreshBox(
            isRefreshing = state is UiState.Loading && stateDate == selectedDate,
            onRefresh = { viewModel.refresh() },
            modifier = Modifier.fillMaxSize().padding(padding),
        ) {
            val pageContent = DailyPagerContent(
                dates, stateDate, state, viewModel, submitted, bookmarkedWords,
                onBookmark, onWordClick, onQuizOfDayClick, onStartQuizClick,
                onOpenVocabListClick, onEditorialClick, userIsPrime, showPrimeSheet,
            )
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                reverseLayout = true,
                key = { dates[it].toEpochDay() },
            ) { page ->
                pageContent(this, page)
            }
        }
    }

    if (showPrimeSheet.value) {
        PrimeSheet({ showPrimeSheet.value = false })
    }
    AppUpdateDialogs(appUpdateViewModel)
}

/** Update (none/soft/force/force with logout) and offer dialogs from the launch check. */
@Composable
private fun AppUpdateDialogs(appUpdateViewModel: AppUpdateViewModel) {
    val context = LocalContext.current
    val update by appUpdateViewModel.update.collectAsStateWithLifecycle()
    val offer by appUpdateViewModel.offer.collectAsStateWithLifecycle()
    var softDismissed by remember { mutableStateOf(false) }
    val openStore = {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)),
        )
    }
    when (update) {
        AppUpdate.Soft -> if (!softDismissed) {
            AlertDialog(
                onDismissRequest = { softDismissed = true },
                title = { Text("Update available", fontFamily = dmSans, fontWeight = FontWeight.ExtraBold) },
                text = { Text("A new version of Vocab24 is available.", fontFamily = dmSans) },
                confirmButton = { TextButton(onClick = { softDismissed = true; openStore() }) { Text("Update") } },
                dismissButton = { TextButton(onClick = { softDismissed = true }) { Text("Later") } },
            )
        }
        // A forced update cannot be dismissed; with logout the stored session is cleared first.
        AppUpdate.Force, AppUpdate.ForceWithLogout -> AlertDialog(
            onDismissRequest = {},
            title = { Text("Update required", fontFamily = dmSans, fontWeight = FontWeight.ExtraBold) },
            text = { Text("Please update Vocab24 to keep using the app.", fontFamily = dmSans) },
            confirmButton = {
                TextButton(onClick = {
                    if (update == AppUpdate.ForceWithLogout) {
                        AppPreferenceManager.clearAll(context)
                        openStore()
                        (context as? Activity)?.finishAffinity()
                    } else {
                        openStore()
                    }
                }) { Text("Update") }
            },
        )
        else -> offer?.let { cfg ->
            AlertDialog(
                onDismissRequest = { appUpdateViewModel.offerShown() },
                title = { Text(cfg.offerHeading.orEmpty(), fontFamily = dmSans, fontWeight = FontWeight.ExtraBold) },
                text = {
                    AsyncImage(
                        model = cfg.offerImg,
                        contentDescription = cfg.offerHeading,
                        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)),
                        contentScale = ContentScale.FillWidth,
                    )
                },
                confirmButton = {
                    TextButton(onClick = {
                        appUpdateViewModel.offerShown()
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(cfg.offerLink)))
                    }) { Text("View offer") }
                },
                dismissButton = { TextButton(onClick = { appUpdateViewModel.offerShown() }) { Text("Close") } },
            )
        }
    }
}
