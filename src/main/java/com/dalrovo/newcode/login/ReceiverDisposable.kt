/*
 * Unregisters the SMS receiver from its context once the Compose effect that returned this result
 * is disposed.
 */
package com.dalrovo.newcode.login

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult

class ReceiverDisposable(
    private val context: Context,
    private val receiver: SmsRetrieverReceiver
) : DisposableEffectResult {
    override fun dispose() { context.unregisterReceiver(receiver) }
}
