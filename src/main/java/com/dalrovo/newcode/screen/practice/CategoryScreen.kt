/*
 * Shows the editorials of one category, with a row of chips to switch categories, pull-to-refresh,
 * and paging as the list nears its end. State comes from CategoryViewModel, and the screen drives
 * it through selectCategory, loadMore and refresh. Category ids are 1-based: chip index plus one,
 * and string-array position plus one. Prime status is read from preferences on first composition
 * and again on each resume, and it feeds the mapping of editorials to UI items. Tapping a prime
 * item opens PrimeSheet instead of calling onEditorialClick.
 */
package com.dalrovo.newcode.screen.practice

import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrovo.R
import com.dalrovo.newcode.compnats.AppTopBar
import com.dalrovo.newcode.compnats.CategorySkeleton
import com.dalrovo.newcode.compnats.EditorialItem
import com.dalrovo.newcode.compnats.PrimeSheet
import com.dalrovo.newcode.model.EditorialUi
import com.dalrovo.newcode.model.toUi
import com.dalrovo.newcode.screen.home.StateMessage
import com.dalrovo.newcode.theme.dmSans
import com.dalrovo.newcode.viewmodel.CategoryViewModel
import com.dalrovo.preferences.AppPreferenceManager

/**
 * initialCatId is 1-based; only the chip row's starting scroll and the first selectCategory use
 * it, and an id of 0 or below scrolls the chips to their first entry.
 */
@Composable
fun CategoryScreen(
    initialCatId: Int,
    onBack: () -> Unit,
    onEditorialClick: (EditorialUi) -> Unit,
    model: CategoryViewModel = hiltViewModel(),
) {
    val state by model.state.collectAsStateWithLifecycle()
    val categories = stringArrayResource(R.array.Categ)
    val context = LocalContext.current
    // Compared against the string "1"; any other stored value, including an absent one, counts as
    // not prime.
    var isPrime by remember { mutableStateOf(AppPreferenceManager.getPrimeActive(context) == "1") }
    // Read again on every resume, so a change to the stored flag made while this screen was paused
    // takes effect on return.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        isPrime = AppPreferenceManager.getPrimeActive(context) == "1"
    }

    var showPrimeSheet by remember { mutableStateOf(false) }
    // Keyed on both the raw list and isPrime, so items are remapped when either changes and reused
    // otherwise.
    val editorialItems = remember(state.editorials, isPrime) {
        state.editorials.map { it.toUi(isPrime) }
    }

    // Only calls selectCategory while the view model's catId is still 0, so a category already
    // held there, such as one picked from the chips, is not reset to initialCatId when this effect
    // runs again.
    LaunchedEffect(Unit) {
        if (state.catId == 0) model.selectCategory(initialCatId)
    }

    // Light status bar icons while this screen is shown; the previous setting is restored on dispose
    val view = LocalView.current
    DisposableEffect(view) {
        // The cast needs the composition's context to be an Activity and throws ClassCastException
        // otherwise; keyed on view, so the swap and restore happen once per view.
        val w = (context as Activity).window
        val controller = WindowCompat.getInsetsController(w, view)
        val prev = controller.isAppearanceLightStatusBars
        controller.isAppearanceLightStatusBars = false
        onDispose { controller.isAppearanceLightStatusBars = prev }
    }

    val listState = rememberLazyListState()
    // derivedStateOf lets scrolling recompose readers only when the boolean flips. With 20 items
    // and last visible index 17, 17 >= 20 - 3 is true. An empty list gives 0 >= -3, also true,
    // which is why the caller also checks for emptiness.
    val nearEnd by remember {
        derivedStateOf {
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            last >= listState.layoutInfo.totalItemsCount - 3
        }
    }
    // Keyed on size as well, so after a page is appended while still near the end, the effect runs
    // again and asks for the next page.
    LaunchedEffect(nearEnd, editorialItems.size) {
        if (nearEnd && !editorialItems.isEmpty()) model.loadMore()
    }

    // The title uses state.catId, not initialCatId; an id outside the array, including 0, falls
    // back to "Category Editorials".
    Scaffold(
        topBar = {
            val title = "${categories.getOrNull(state.catId - 1) ?: "Category"} Editorials"
            AppTopBar(
                title,
                onBackClick = onBack,
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.onPrimary,
            )
        },
        containerColor = MaterialTheme.colorScheme.background,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { innerPadding ->
        Column(Modifier.fillMaxSize().padding(innerPadding)) {
            // Horizontal category chips
            val chipListState = rememberLazyListState((initialCatId - 1).coerceAtLeast(0))
            LazyRow(
                state = chipListState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                itemsIndexed(categories) { index, label ->
                    val selected = state.catId == index + 1
                    FilterChip(
                        selected = selected,
                        onClick = { model.selectCategory(index + 1) },
                        label = { Text(label, fontFamily = dmSans) },
                        shape = CircleShape,
                        colors = FilterChipDefaults.filterChipColors(
                            selectedContainerColor = MaterialTheme.colorScheme.primary,
                            selectedLabelColor = MaterialTheme.colorScheme.onPrimary,
                        ),
                    )
                }
            }

            // The pull indicator spins only for a refresh of a non-empty list scrolled to the top;
            // other loading shows as the skeleton or the footer spinner.
            val isRefreshing = state.loading && !editorialItems.isEmpty() && listState.firstVisibleItemIndex == 0

            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = model::refresh,
                modifier = Modifier.fillMaxSize(),
            ) {
                // Branch order decides the empty-list case: loading beats error, and error beats
                // endReached. An empty list that is none of these falls through to an empty
                // LazyColumn.
                when {
                    editorialItems.isEmpty() && state.loading -> CategorySkeleton()
                    // error is non-null here by the branch condition, and retry reloads through
                    // refresh.
                    editorialItems.isEmpty() && state.error != null -> StateMessage(state.error!!, onRetry = model::refresh)
                    editorialItems.isEmpty() && state.endReached -> StateMessage("No editorials in this category yet", onRetry = model::refresh)
                    else -> LazyColumn(
                        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surfaceContainer),
                        state = listState,
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        // The key joins id and index, so the same id appearing twice across pages
                        // does not produce duplicate keys; keys shift if items are inserted above.
                        itemsIndexed(editorialItems, key = { index, e -> "${e.id}-$index" }) { _, item ->
                            Surface(
                                shape = RoundedCornerShape(16.dp),
                                color = MaterialTheme.colorScheme.surface,
                                border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
                            ) {
                                // Prime is decided per item by toUi with the current isPrime, so
                                // the same editorial may open the sheet or the detail depending on
                                // the user's status.
                                EditorialItem(item = item) { 
                                    if (item.isPrime) {
                                        showPrimeSheet = true
                                    } else {
                                        onEditorialClick(item)
                                    }
                                }
                            }
                        }
                        // Footer row after the items: a spinner while loading, otherwise the error
                        // with a retry that calls loadMore rather than refresh.
                        if (state.loading || state.error != null) {
                            item {
                                Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                                    if (state.loading) CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
                                    else StateMessage(state.error!!, onRetry = model::loadMore)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Drawn outside the Scaffold and shown while the flag is set; dismissing clears it.
    if (showPrimeSheet) {
        PrimeSheet(onDismiss = { showPrimeSheet = false })
    }
}
