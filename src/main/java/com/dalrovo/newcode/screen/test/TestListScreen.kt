/*
 * Renders the test-series list for one exam from three flows on TestListViewModel: the load state,
 * a separate pull-to-refresh flag and the selected paper kind. The screen calls load on every
 * resume and forces a reload after a purchase, on pull-to-refresh and on Retry. A successful state
 * goes to TestList, which puts at most one banner (pass or unlock) at the top and then one
 * TestItem row per test, keyed by paperId. Each row works out whether it is locked, attempted or
 * upcoming from its state and score. It sends taps out through the onStart, onReport and onUnlock
 * callbacks, so navigation and purchase flows stay with the caller.
 */
package com.dalrovo.newcode.screen.test

import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrovo.newcode.compnats.AppTabs
import com.dalrovo.newcode.compnats.AppTopBar
import com.dalrovo.newcode.model.PackageUi
import com.dalrovo.newcode.model.TestItemUi
import com.dalrovo.newcode.model.TestListUi
import com.dalrovo.newcode.model.TestState
import com.dalrovo.newcode.state.UiState
import com.dalrovo.newcode.theme.brandGradient
import com.dalrovo.newcode.theme.googleSans
import com.dalrovo.newcode.theme.primeGradient
import com.dalrovo.newcode.viewmodel.TestListViewModel

/** Test series screen: every paper for one exam, each row either open or locked depending on
 *  access — see [com.dalrovo.newcode.viewmodel.TestListViewModel]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TestListScreen(
    purchases: Int,
    onBack: () -> Unit,
    onStart: (Int) -> Unit,
    onReport: (Int) -> Unit,
    onUnlock: (List<PackageUi>) -> Unit,
    model: TestListViewModel = hiltViewModel(),
) {
    // The three collectors stop while the lifecycle is below STARTED, so the screen only reacts to
    // state while it is visible.
    val ui by model.state.collectAsStateWithLifecycle()
    val refreshing by model.refreshing.collectAsStateWithLifecycle()
    val kind by model.kind.collectAsStateWithLifecycle()
    // Fires on the first show and again every time the screen comes back to the foreground. Unlike
    // the refresh, retry and post-purchase paths, it does not pass force.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { model.load() }
    // After a package purchase: force a fresh load so the unlock state is current.
    LaunchedEffect(purchases) {
        // The effect reruns whenever purchases changes. The value 0 is skipped, so the first
        // composition relies only on the ON_RESUME load; a change from 0 to 1 triggers one forced
        // load.
        if (purchases > 0) model.load(force = true)
    }

    // The top bar title comes straight from the model's exam name, so it shows even while the list
    // is loading or has failed.
    Scaffold(
        containerColor = Color.White,
        topBar = { AppTopBar(title = model.examName, onBackClick = onBack) },
    ) { inner ->
        val ready = ui as? UiState.Success<TestListUi>
        Column(
            Modifier
                .padding(inner)
                .fillMaxSize(),
        ) {
            // Kind tabs: mock and pyq are different series, so the tabs switch between them.
            if (ready != null && ready.data.kinds.size > 1) {
                // Tabs are drawn only on Success with two or more kinds, so they vanish during a
                // reload that passes through Loading.
                val d = ready.data
                // Any kind string other than "pyq" gets the mock label, so an unknown kind is also
                // shown as "Mock Tests".
                val labels = d.kinds.map { if (it == "pyq") "Previous Year Papers" else "Mock Tests" }
                // A null selected kind falls back to the kind the data was loaded for. For
                // example, kinds ["mock","pyq"] with kind null and d.kind "pyq" gives current = 1.
                val current = d.kinds.indexOf(kind ?: d.kind)
                // The tapped tab index is mapped back to its kind string before it reaches the
                // model.
                AppTabs(labels, current, { model.selectKind(d.kinds[it]) })
            }
            // The pull indicator follows the separate refreshing flow rather than ui. A forced
            // refresh can therefore show the indicator over the existing list instead of the
            // full-screen spinner.
            PullToRefreshBox(
                isRefreshing = refreshing,
                onRefresh = { model.load(force = true) },
                modifier = Modifier.fillMaxSize(),
            ) {
                // Idle and Loading share the same centred spinner, so the first frame before any
                // load looks the same as an active load.
                when (val s = ui) {
                    UiState.Idle, UiState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                    is UiState.Error -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Column(
                            Modifier.padding(24.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(s.message, style = MaterialTheme.typography.bodyLarge)
                            Spacer(Modifier.height(12.dp))
                            // Retry forces the load, the same as a pull-to-refresh.
                            Button(onClick = { model.load(force = true) }) {
                                Text("Retry", fontWeight = FontWeight.SemiBold)
                            }
                        }
                    }
                    is UiState.Success -> TestList(s.data, onStart, onReport, onUnlock)
                }
            }
        }
    }
}

/**
 * Builds the scrolling list for a loaded series, or a centred placeholder when it has no tests.
 */
@Composable
internal fun TestList(
    ui: TestListUi,
    onStart: (Int) -> Unit,
    onReport: (Int) -> Unit,
    onUnlock: (List<PackageUi>) -> Unit,
) {
    // The banner is just item 0 and scrolls away with the rest of the list.
    if (ui.tests.isEmpty()) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text("No tests here yet", color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        // The early return also drops the banners, so an empty series never offers unlock or pass
        // info, even if packages exist.
        return
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // A pass takes priority over the unlock offer. The unlock banner needs at least one locked
        // test, and when neither case holds no banner item is emitted.
        if (ui.unlocked) {
            item(key = "pass") { PassBanner(ui.validTill) }
        } else if (ui.lockedCount > 0) {
            item(key = "unlock") { UnlockBanner(ui) { onUnlock(ui.packages) } }
        }
        // Keys are paperId, so paper ids must be unique within the list, because LazyColumn
        // rejects duplicate keys. The visible position is one-based: index 0 becomes 1.
        itemsIndexed(ui.tests, key = { _, t -> t.paperId }) { i, t ->
            TestItem(i + 1, t, onStart = { onStart(t.paperId) }, onReport = { onReport(t.paperId) }, onUnlock = { onUnlock(ui.packages) })
        }
    }
}

/** Shown when the user already has access to every test in the series. */
@Composable
internal fun PassBanner(tillIso: String?) {
    // Shows the pass expiry when one is known. take(10) keeps only the first ten characters, which
    // for an ISO-8601 timestamp is its date part.
    val scheme = MaterialTheme.colorScheme
    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(scheme.tertiaryContainer)
            .padding(horizontal = 14.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Filled.CheckCircle, null, Modifier.size(18.dp), tint = scheme.tertiary)
        Spacer(Modifier.width(8.dp))
        Text(
            text = if (tillIso == null) "All tests unlocked" else "All tests unlocked till ${tillIso.take(10)}",
            style = MaterialTheme.typography.labelLarge,
            color = scheme.onTertiaryContainer,
        )
    }
}

@Composable
internal fun UnlockBanner(ui: TestListUi, onUnlock: () -> Unit) {
    // Show the cheapest package as the headline.
    val pkg = ui.packages.minByOrNull { it.price }
    // The cheapest package picks the headline, and minByOrNull gives null when packages is empty.
    // That null switches the gradient, the subtitle and the button label to the no-package
    // variant.
    val gradient = if (pkg != null) brandGradient else primeGradient
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(Brush.linearGradient(gradient))
            .padding(16.dp),
    ) {
        // The count is every test in the series, not lockedCount. Free or already open tests are
        // therefore included in the headline number.
        Text(
            text = "Unlock all ${ui.tests.size} tests",
            style = MaterialTheme.typography.titleMedium,
            fontFamily = googleSans,
            fontWeight = FontWeight.Bold,
            color = Color.White,
        )
        Spacer(Modifier.height(2.dp))
        Text(
            text = if (pkg != null) "${pkg.name} · ${pkg.months} months" else "This series is included with Vocab24 Prime",
            style = MaterialTheme.typography.bodySmall,
            color = Color.White.copy(alpha = .85f),
        )
        Spacer(Modifier.height(12.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (pkg != null) {
                Text(
                    text = "₹${pkg.price}",
                    style = MaterialTheme.typography.headlineSmall,
                    fontFamily = googleSans,
                    fontWeight = FontWeight.Bold,
                    color = Color.White,
                )
                // The struck-through MRP appears only when it is strictly higher than the price. A
                // price of 499 against an MRP of 999 shows both, while equal values show only the
                // price.
                if (pkg.mrp > pkg.price) {
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = "₹${pkg.mrp}",
                        style = MaterialTheme.typography.bodyMedium,
                        textDecoration = TextDecoration.LineThrough,
                        color = Color.White.copy(alpha = .7f),
                    )
                }
            }
            // The weighted spacer pushes the button to the right edge even when no price is shown.
            Spacer(Modifier.weight(1f))
            Button(
                onClick = onUnlock,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = brandGradient.first()),
            ) {
                Text(
                    if (pkg != null) "Unlock now" else "Get Prime",
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

/**
 * Draws one test card: a numbered badge, the title with its meta pills and an optional FREE pill,
 * then an action area chosen by the test's state.
 */
@Composable
internal fun TestItem(
    position: Int,
    test: TestItemUi,
    onStart: () -> Unit,
    onReport: () -> Unit,
    onUnlock: () -> Unit,
) {
    val locked = test.state == TestState.LOCKED
    // Only an OPEN test with a non-null score counts as attempted. A locked or upcoming test with
    // a score is still treated by its state.
    val attempted = test.state == TestState.OPEN && test.score != null
    val scheme = MaterialTheme.colorScheme
    // Only locked cards get a card-level click, and it goes to onUnlock; every other card passes
    // null and relies on its buttons.
    TestCard(onClick = if (locked) onUnlock else null) {
      Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Position badge: the number, in muted colours for locked rows.
            Box(
                Modifier
                    .size(36.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(if (locked) scheme.surfaceContainerHigh else scheme.primaryContainer),
                contentAlignment = Alignment.Center,
            ) {
                // The number is zero-padded to two digits, so 7 shows as "07" while 12 stays "12".
                Text(
                    String.format("%02d", position),
                    style = MaterialTheme.typography.labelLarge,
                    color = if (locked) scheme.onSurfaceVariant else scheme.onPrimaryContainer,
                    fontWeight = FontWeight.Bold,
                )
            }
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(
                    test.title,
                    style = MaterialTheme.typography.titleSmall,
                    fontFamily = googleSans,
                    fontWeight = FontWeight.SemiBold,
                    color = if (locked) scheme.onSurfaceVariant else scheme.onSurface,
                )
                // Each `meta` segment rendered as its own small pill.
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.Top) {
                    // meta is split on the exact " · " separator. Text without the separator
                    // becomes a single pill, and an empty meta still produces one empty pill.
                    test.meta.split(" · ").forEach { bit ->
                        Pill(bit, scheme.surfaceContainer, scheme.onSurfaceVariant)
                    }
                }
            }
            // The FREE pill sits to the right of the title column and does not depend on the lock
            // state.
            if (test.free) {
                Spacer(Modifier.width(8.dp))
                Pill("FREE", scheme.tertiaryContainer, scheme.onTertiaryContainer)
            }
        }
        // Action row, bottom-right: divided off from the content above by a hairline, with the
        // relevant action for the test's state right-aligned beneath it.
        HorizontalDivider(
            color = scheme.outlineVariant.copy(alpha = .5f),
        )
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            val btnModifier = Modifier.height(36.dp)
            val btnPad = PaddingValues(horizontal = 14.dp)
            val btnShape = RoundedCornerShape(10.dp)
            // Each state gets its own action: Start or Attempted/Report for open tests, Unlock for
            // locked ones, and a status pill for upcoming ones.
            when (test.state) {
                TestState.OPEN -> if (!attempted) {
                    Button(onClick = onStart, modifier = btnModifier, shape = btnShape, contentPadding = btnPad) {
                        Icon(Icons.Filled.PlayArrow, null, Modifier.size(14.dp))
                        Spacer(Modifier.width(4.dp))
                        Text("Start test")
                    }
                } else {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The Attempted button still calls onStart, so tapping it opens the same
                        // paper again rather than doing nothing.
                        OutlinedButton(onClick = onStart, modifier = btnModifier, shape = btnShape, contentPadding = btnPad) {
                            Text("Attempted", fontWeight = FontWeight.SemiBold)
                        }
                        // Report is offered only once a score exists, which is what the attempted
                        // flag checks.
                        Button(onClick = onReport, modifier = btnModifier, shape = btnShape, contentPadding = btnPad) {
                            Text("Report", fontWeight = FontWeight.Bold)
                        }
                    }
                }
                // The lock button repeats the card-level click, so both lead to the same package
                // list through onUnlock.
                TestState.LOCKED -> Button(onClick = onUnlock, modifier = btnModifier, shape = btnShape, contentPadding = btnPad) {
                    Icon(Icons.Filled.Lock, null, Modifier.size(14.dp))
                    Spacer(Modifier.width(4.dp))
                    Text("Unlock", fontWeight = FontWeight.SemiBold)
                }
                // Upcoming rows show a status pill, not an action.
                TestState.UPCOMING -> Pill(
                    if (test.opensAt == null) "Coming soon" else "Opens ${test.opensAt.take(10)}",
                    scheme.secondaryContainer,
                    scheme.onSecondaryContainer,
                )
            }
        }
      }
    }
}
