/*
 * Hosts Compose inside a fragment. onCreateView returns a ComposeView that renders AppNavGraph
 * inside AppTheme, both reached through import aliases.
 */
package com.dalrovo.newcode.screen.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.dalrovo.newcode.navigation.AppNavGraph as DailyDestination
import com.dalrovo.newcode.theme.AppTheme as MyTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class DailyFragment : Hilt_DailyFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed, so a
        // recreated view starts a fresh composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            MyTheme {
                DailyDestination()
            }
        }
    }
}
