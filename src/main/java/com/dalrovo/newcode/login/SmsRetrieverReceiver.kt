package com.dalrovo.newcode.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.core.content.IntentCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

// Filters action + status → pulls EXTRA_CONSENT_INTENT → fires the consent dialog. The SMS body is not read here.
@Suppress("DEPRECATION")
class SmsRetrieverReceiver(
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) : BroadcastReceiver() {
    override fun onReceive(ctx: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        // IntentCompat gives the typed lookup across API levels.
        val status = IntentCompat.getParcelableExtra(intent, SmsRetriever.EXTRA_STATUS, Status::class.java)
        // A missing status extra gives null, which also fails this check, so timeouts and
        // malformed broadcasts both stop here.
        if (status?.statusCode != CommonStatusCodes.SUCCESS) return
        val consent = IntentCompat.getParcelableExtra(intent, SmsRetriever.EXTRA_CONSENT_INTENT, Intent::class.java)
            ?: return // no consent intent -> stay on manual entry
        runCatching { launcher.launch(consent) } // launch failures are ignored
    }
}
