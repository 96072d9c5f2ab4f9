package com.dalrovo.newcode.navigation

import androidx.compose.runtime.DisposableEffectResult
import com.dalrovo.newcode.VocabMainActivity as HomeActivity

/**
 * On dispose: shows the bottom bar again, reports the root change,
 * and clears the daily status-bar color override.
 */
class BottomBarDisposableEffectResult(
    private val activity: HomeActivity?,
    private val onRootChange: (Boolean) -> Unit,
) : DisposableEffectResult {
    /**
     * With a null activity the bar and color steps are skipped, but onRootChange(true) still runs.
     */
    override fun dispose() {
        activity?.setBottomBarVisible(true)
        onRootChange(true)
        activity?.setDailyStatusBarColor(null)
    }
}
