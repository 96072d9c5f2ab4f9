/*
 * Renders one page of a date-indexed pager as a lazy column of daily content. invoke picks the
 * state for page i: the live state when that page's date equals stateDate, otherwise the view
 * model's prefetched data for that date, or Idle when none exists. dailyPage wraps whatever the
 * state yields between two spacers. The click handlers send prime vocabulary and prime editorials
 * to the prime sheet by setting showPrimeSheetDelegate, and pass everything else to the supplied
 * callbacks.
 */
package com.dalrovo.newcode.screen.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalrovo.newcode.model.DailyData
import com.dalrovo.newcode.model.EditorialUi
import com.dalrovo.newcode.model.QuizOfDayResponse
import com.dalrovo.newcode.model.VocabularyUi
import com.dalrovo.newcode.state.UiState
import com.dalrovo.newcode.viewmodel.DailyViewModel
import java.time.LocalDate

internal class DailyPagerContent(
    private val dates: List<LocalDate>,
    private val stateDate: LocalDate?,
    private val state: UiState<DailyData>,
    private val dailyViewModel: DailyViewModel,
    private val submittedDelegate: State<Boolean>,
    private val bookmarkedWordsDelegate: State<Set<String>>,
    private val onBookmark: (VocabularyUi) -> Unit,
    private val onVocabClick: (LocalDate, Int) -> Unit,
    private val onStartQuiz: (QuizOfDayResponse) -> Unit,
    private val onPrimeQuizClick: () -> Unit,
    private val onAllVocabClick: (LocalDate) -> Unit,
    private val onEditorialClick: (EditorialUi) -> Unit,
    private val userIsPrimeDelegate: MutableState<Boolean>,
    private val showPrimeSheetDelegate: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        i: Int
    ) {
        // Pages other than the loaded date show prefetched data, if any.
        val uiState: UiState<DailyData> =
            if (dates[i] == stateDate) {
                // A null stateDate never equals a date, so in that case every page reads from the
                // prefetched map.
                state
            } else {
                val dataList =
                    dailyViewModel.prefetched[dates[i]]
                // A date with no prefetched entry becomes Idle, so that page shows the skeleton
                // rather than an error.
                dataList?.let { UiState.Success(dataList) } ?: UiState.Idle
            }
        val modifier: Modifier = Modifier.fillMaxSize()
        val contentPadding = PaddingValues(bottom = 20.dp)
        LazyColumn(
            modifier = modifier,
            contentPadding = contentPadding,
        ) {
            dailyPage(uiState, i)
        }
    }

    /**
     * Success builds the sections, Error shows its message with refresh as the action, and any
     * other state, such as Idle, falls through to the skeleton; the spacers are added in every
     * case.
     */
    private fun LazyListScope.dailyPage(uiState: UiState<DailyData>, i: Int) {
        item { Spacer(modifier = Modifier.height(8.dp)) }
        if (uiState is UiState.Success) {
            // The prime, submitted and bookmark values are read once while the list content is
            // built, and the prime-upsell lambda only raises the sheet flag.
            dailySections(
                uiState.data as DailyData,
                userIsPrimeDelegate.value,
                submittedDelegate.value,
                bookmarkedWordsDelegate.value,
                onBookmark,
                { onVocabularyItemClick(uiState, i, it) },
                onStartQuiz,
                onPrimeQuizClick,
                { dailyViewModel.refresh() },
                { showPrimeSheetDelegate.value = true },
                { onAllVocabClick(dates[i]) },
                { onEditorialItemClick(it) },
            )
        } else if (uiState is UiState.Error) {
            item {
                StateMessage(uiState.message) { dailyViewModel.refresh() }
            }
        } else {
            dailySkeleton()
        }
        item { Spacer(modifier = Modifier.height(8.dp)) }
    }

    // Prime words open the prime sheet; others open at their position in the day's list.
    private fun onVocabularyItemClick(
        uiState: UiState<DailyData>,
        i: Int,
        it: VocabularyUi,
    ) {
        if (!it.isPrime) {
            // The cast holds because this handler is only created in the Success branch.
            // indexOfFirst returns -1 for an id not in words, and the clamp turns that into 0; for
            // example, ids [a, b, c] with b clicked give 1, and an unknown id gives 0.
            val vocabIndex =
                ((uiState as UiState.Success).data as DailyData).words.indexOfFirst { word -> word.id == it.id }
            onVocabClick(dates[i], vocabIndex.coerceAtLeast(0))
        } else {
            showPrimeSheetDelegate.value = true
        }
    }

    private fun onEditorialItemClick(
        it: EditorialUi,
    ) {
        // Uses the same rule as vocabulary: a prime editorial never reaches onEditorialClick.
        if (it.isPrime) {
            showPrimeSheetDelegate.value = true
        } else {
            onEditorialClick(it)
        }
    }
}
