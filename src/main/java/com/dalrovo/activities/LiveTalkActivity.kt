/*
 * Shows a Compose screen and, as soon as it first composes, asks the API for a Live Talk URL while
 * a loading flag is raised. A usable URL opens WebActivity with that URL and a localized title,
 * and anything else shows a retry toast. fetchLiveUrl reads the stored user id and folds every
 * non-success into null, so openLiveTalk is the single place that picks between navigating and the
 * toast.
 */
package com.dalrovo.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.dalrovo.R
import com.dalrovo.api.apiservice.VocabApiService
import com.dalrovo.newcode.screen.liveTalkScreen
import com.dalrovo.newcode.theme.AppTheme
import com.dalrovo.preferences.AppPreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

@AndroidEntryPoint(BaseActivity::class)
class LiveTalkActivity : Hilt_LiveTalkActivity() {
    @Inject
    lateinit var api: VocabApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {
            val loading = remember { mutableStateOf(false) }

            // Fetch Live Talk URL on first launch
            LaunchedEffect(Unit) {
                // The flag is set before the suspend call and cleared after it returns.
                // fetchLiveUrl catches every non-cancellation error, so a failed request clears
                // the flag too.
                loading.value = true
                val url = fetchLiveUrl()
                loading.value = false
                openLiveTalk(url)
            }

            AppTheme {
                // The screen gets the same state object, so its rendering follows the loading
                // flag.
                liveTalkScreen(this, loading)
            }
        }
    }

    /**
     * Yields null for a failed response, ok not true, a blank URL or any thrown error, so the
     * caller has one failure path. A cancellation is rethrown, so a closed screen shows no toast.
     */
    private suspend fun fetchLiveUrl(type: String? = null): String? {
        return try {
            val userId = AppPreferenceManager.getUserId(this)
            val response = api.getLiveUrl(userId, type)
            val body = response.body()
            // A null body or a null or false ok both fail here, because only ok == true passes.
            if (body?.ok == true && body.url.isNotBlank()) {
                body.url
            } else null
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        }
    }

    private fun openLiveTalk(url: String?) {
        // A null URL and a blank URL both lead to the toast.
        if (!url.isNullOrBlank()) {
            startActivity(
                Intent(this, WebActivity::class.java)
                    .putExtra("URL", url)
                    .putExtra("TITLE", getString(R.string.live_talk))
            )
        } else {
            Toast.makeText(this, getString(R.string.Please_try_again), Toast.LENGTH_SHORT).show()
        }
    }
}
