/*
 * Bridges a Compose disposable effect to the view model, so leaving composition calls dispose,
 * which halts speech playback.
 */
package com.dalrovo.aipackage.screen

import androidx.compose.runtime.DisposableEffectResult

import com.dalrovo.aipackage.viewModel.MainViewModel

/**
 * Stops TTS when leaving [MainPage].
 */
internal class MainPageDisposeEffect(
    private val mainViewModel: MainViewModel
) : DisposableEffectResult {
    override fun dispose() {
        mainViewModel.stopSpeaking()
    }
}
