/*
 * Hosts the five-tab main screen. A saved selected index picks which body the outer Scaffold shows
 * and which bottom-bar item is highlighted. Home and Practice run the same nav graph from
 * different start routes and report whether they sit on their root, which decides whether the
 * bottom bar is drawn. Prime and Course launch other activities from callbacks, About embeds a
 * fragment, and a side effect keeps status-bar icon contrast in step with the tab.
 */
package com.dalrovo.newcode.screen

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.fragment.compose.AndroidFragment
import androidx.fragment.compose.rememberFragmentState
import com.dalrovo.R
import com.dalrovo.activities.PurchaseActivity
import com.dalrovo.fragment.SettingFragment
import com.dalrovo.newcode.CourseVideoActivity
import com.dalrovo.newcode.compnats.AppBottomBar
import com.dalrovo.newcode.compnats.AppTopBar
import com.dalrovo.newcode.compnats.BottomBarItem
import com.dalrovo.newcode.navigation.AppNavGraph
import com.dalrovo.newcode.navigation.Routes
import com.dalrovo.newcode.screen.course.CourseScreen
import com.dalrovo.newcode.screen.membership.PrimeMemberShipScreen

/**
 * Order matters: each item's position is the index the when in VocabMainScreen switches on, so
 * reordering here without moving the branches pairs labels with the wrong bodies.
 */
private val tabs = listOf(
    BottomBarItem("Home", R.drawable.home_filled, R.drawable.home_unfilled),
    BottomBarItem("Practice", R.drawable.daily_filled, R.drawable.daily_unfilled),
    BottomBarItem("Prime", R.drawable.baseline_workspace_premium_24, R.drawable.baseline_workspace_premium_24),
    BottomBarItem("Course", R.drawable.coure_filled, R.drawable.course_unfilled),
    BottomBarItem("About", R.drawable.person_filled, R.drawable.person_unfilled),
)

@Composable
fun VocabMainScreen() {
    // Survives configuration changes. Any value other than 0 to 3 falls into the else branch,
    // which shows the settings fragment.
    var selected by rememberSaveable { mutableIntStateOf(0) }
    // Reported by the nav graphs of the Home (0) and Practice (1) tabs; false while
    // they show a screen below their start destination.
    var isTabRoot by remember { mutableStateOf(true) }

    // Dark status-bar icons only on the About tab; re-applied on tab switches.
    val ctx = LocalContext.current
    val view = LocalView.current
    val isLight = selected == 4
    // Runs after every successful composition, so the flag is re-applied whenever selected
    // changes. The cast expects the host context to be an Activity.
    SideEffect {
        WindowCompat.getInsetsController((ctx as Activity).window, view)
            .isAppearanceLightStatusBars = isLight
    }

    // Zero content insets mean the padding handed to each tab only reserves room for the bottom
    // bar. System-bar insets are left to the tab bodies, as with the statusBarsPadding on the
    // fragment.
    Scaffold(
        bottomBar = {
            // The bottom bar is only shown while the active tab is on its root screen.
            if (isTabRoot) {
                AppBottomBar(
                    items = tabs,
                    selectedIndex = selected,
                    onItemClick = { selected = it },
                )
            }
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { padding ->
        val innerModifier = Modifier.fillMaxSize().padding(padding)
        // Switching tabs removes the previous branch from composition. Branches 2 to 4 never write
        // isTabRoot. They are reached only from the bottom bar, which is drawn only while
        // isTabRoot is true.
        when (selected) {
            0 -> AppNavGraph(
                modifier = innerModifier,
                startDestination = Routes.Daily,
                onHomeChromeVisible = { isTabRoot = it },
            )

            1 -> AppNavGraph(
                modifier = innerModifier,
                startDestination = Routes.Categories,
                onHomeChromeVisible = { isTabRoot = it },
            )

            2 -> TabWithTopBar(title = "Prime Membership", modifier = innerModifier) {
                PrimeMemberShipScreen(
                    onContinueClick = {
                        val intent = Intent(ctx, PurchaseActivity::class.java)
                        ctx.startActivity(intent)
                    },
                )
            }

            // The chapter id goes to the video activity as text, so an id of 7 is sent as "7".
            3 -> Box(modifier = innerModifier) {
                CourseScreen(
                    onEnroll = { chapter ->
                        CourseVideoActivity.start(
                            context = ctx,
                            pakId = chapter.id.toString(),
                            title = chapter.title,
                        )
                    },
                )
            }

            else -> AndroidFragment<SettingFragment>(
                modifier = innerModifier.statusBarsPadding(),
                fragmentState = rememberFragmentState(),
            )
        }
    }
}

/**
 * Tab scaffold: an [AppTopBar] with the given title above the tab's body.
 * Used for the Prime tab.
 */
@Composable
private fun TabWithTopBar(
    title: String,
    modifier: Modifier,
    content: @androidx.compose.runtime.Composable () -> Unit,
) {
    // This nested Scaffold sits inside the padding from the outer one. Its tabPadding then keeps
    // the body clear of the top bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            AppTopBar(
                title = title,
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.onPrimary,
            )
        },
        containerColor = MaterialTheme.colorScheme.background,
    ) { tabPadding ->
        Box(modifier = Modifier.padding(tabPadding)) {
            content()
        }
    }
}
