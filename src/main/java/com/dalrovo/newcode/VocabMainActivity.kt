package com.dalrovo.newcode

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.dalrovo.Vocab24App
import com.dalrovo.activities.DateSelectedActivity
import com.dalrovo.activities.LiveTalkActivity
import com.dalrovo.newcode.repository.FcmRepository
import com.dalrovo.newcode.theme.AppTheme
import com.dalrovo.servicecall.localDictionaryService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Main entry point of the vocabulary app. Sets the Compose content and
 * handles inbound notification intents (Live-class join and the
 * "ByPassLines" deep link).
 */
@AndroidEntryPoint(AppCompatActivity::class)
class VocabMainActivity : Hilt_VocabMainActivity() {

    @Inject lateinit var fcmRepository: FcmRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Runs on every onCreate, including recreation, unlike the intent handling below.
        fcmRepository.fetchDeviceToken()

        // API 33+ requires the runtime POST_NOTIFICATIONS grant before
        // notifications are shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
        }

        // Keep the local dictionary service running in the background.
        startService(Intent(this, localDictionaryService::class.java))

        setContent {
            AppTheme {
                AppNav()
            }
        }

        // Process the launch intent only on a fresh start, not when the
        // activity is recreated from saved state.
        if (savedInstanceState == null) {
            handleNotificationIntent(intent)
        }
    }

    /**
     * Called by the nav graphs as the hosting activity (the role HomeActivity had). The Compose
     * shell's bottom bar already follows the graph's onHomeChromeVisible report, so there is no
     * separate bar to show or hide here.
     */
    fun setBottomBarVisible(visible: Boolean) = Unit

    /** Status-bar colour for the daily screens; null goes back to the edge-to-edge default. */
    fun setDailyStatusBarColor(color: Int?) {
        window.statusBarColor = color ?: android.graphics.Color.TRANSPARENT
    }

    /** The Java date pagers report the page shown; the other tabs open on the same date. */
    fun PageSelected(position: Int) {
        Vocab24App.pagerValue = position
    }

    /**
     * Public so the Java fragments can hand the quiz start (3001) to this host, as they do to
     * DateSelectedActivity: the quiz of the date shown opens.
     */
    @Deprecated("Activity result API")
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 3001 && resultCode == RESULT_OK) {
            startActivity(
                Intent(this, DateSelectedActivity::class.java)
                    .putExtra("Dates", Vocab24App.DatesList[Vocab24App.pagerValue])
                    .putExtra("ActivityName", "Quiz")
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent replaces the stored one, so extras removed in handleNotificationIntent
        // are also gone from `intent` afterwards.
        setIntent(intent)
        handleNotificationIntent(intent)
    }

    private fun handleNotificationIntent(intent: Intent) {
        // The checks are ordered, so an intent carrying both "open=Live" and the "ByPassLines"
        // title only opens the Live class. A missing extra gives null, and null.equals(...,
        // ignoreCase) is false, so neither branch matches.
        when {
            // Push payload "open=Live" + next=<url> → jump into the Live
            // class. The extra is removed so it isn't handled again.
            intent.getStringExtra("open").equals("Live", ignoreCase = true) -> {
                intent.removeExtra("open")
                startActivity(
                    Intent(this, LiveTalkActivity::class.java)
                        .putExtra("next", intent.getStringExtra("next"))
                )
            }

            // A push titled "ByPassLines" that carries a `calltoaction`
            // URL is opened through ACTION_VIEW. Wrapped in runCatching
            // so a malformed URL or missing handler doesn't crash.
            intent.getStringExtra("title").equals("ByPassLines", ignoreCase = true) -> {
                // With no `calltoaction`, this returns before removing "title", so the extra stays
                // on the intent.
                val ctaUrl = intent.getStringExtra("calltoaction") ?: return
                intent.removeExtra("title")
                runCatching {
                    val launch = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(ctaUrl)
                    )
                    startActivity(launch)
                }
            }
        }
    }
}
