/*
 * Empty DisposableEffectResult whose dispose does nothing, for effects without cleanup.
 */
package com.dalrovo.newcode.navigation

import androidx.compose.runtime.DisposableEffectResult

class NoopDisposableEffectResult : DisposableEffectResult {
    override fun dispose() = Unit
}
