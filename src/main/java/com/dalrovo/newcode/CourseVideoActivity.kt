/*
 * Shows a subject's videos in Compose and launches a player when one is tapped. The selected
 * subject lives in composition state; the top bar's title and navigation icon and the body all
 * read it, and the body writes it back through onSubjectSelected. Video taps go to play, which
 * tries a stored offline copy first, then a streaming URL, and otherwise shows a toast. The start
 * helper builds the launch intent with pakId and title extras.
 */
package com.dalrovo.newcode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.dalrovo.activities.OfflinePlayerActivity
import com.dalrovo.newcode.download.VideoDownloader
import com.dalrovo.newcode.model.SubjectCategory
import com.dalrovo.newcode.model.Video
import com.dalrovo.newcode.model.getPlayUrl
import com.dalrovo.newcode.theme.AppTheme
import com.dalrovo.ui.drmplayer.ExoYouTubePlayerActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Full-screen video list for one subject inside a course. Wrapped in
 * [AppTheme]; while a subject is selected, back clears the selection
 * instead of finishing the activity.
 *
 * Launch via [start].
 */
@AndroidEntryPoint(ComponentActivity::class)
class CourseVideoActivity : Hilt_CourseVideoActivity() {

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Null means no subject is chosen. Because this uses remember rather than a saveable
            // state, the selection is lost when the activity is recreated.
            var subject by remember { mutableStateOf<SubjectCategory?>(null) }
            // Back is intercepted only while a subject is set. With no subject, back falls through
            // to the default handling and the activity finishes.
            BackHandler(enabled = subject != null) { subject = null }

            AppTheme {
                Scaffold(
                    topBar = {
                        TopAppBar(
                            title = { CourseVideoTitle(subject) },
                            navigationIcon = { CourseVideoNavigationIcon(subject) },
                            colors = TopAppBarDefaults.topAppBarColors(
                                containerColor = MaterialTheme.colorScheme.background,
                                titleContentColor = MaterialTheme.colorScheme.onSurface,
                                navigationIconContentColor = MaterialTheme.colorScheme.onSurface
                            )
                        )
                    },
                    containerColor = MaterialTheme.colorScheme.background
                ) {
                    // Video taps are routed to play through a bound method reference on this
                    // activity.
                    CourseVideoBody(
                        subject = subject,
                        onSubjectSelected = { subject = it },
                        onVideoClick = this@CourseVideoActivity::play
                    )
                }
            }
        }
    }

    /**
     * Plays [video] — the offline copy via OfflinePlayerActivity if one
     * exists, otherwise the URL from `getPlayUrl()` handed to
     * ExoYouTubePlayerActivity with just `ExoUrl` + `VideoName`.
     */
    private fun play(video: Video) {
        // The let block runs only when offline returns a value. The value is split into the file
        // path and its password, and both go to OfflinePlayerActivity.
        VideoDownloader.offline(this, video.id)?.let { (path, password) ->
            startActivity(
                Intent(this, OfflinePlayerActivity::class.java)
                    .putExtra("Url", path)
                    .putExtra("VideoName", video.title)
                    .putExtra("VideoPass", password)
            )
            // Returning here stops the streaming player from being launched as well.
            return
        }

        val url = video.getPlayUrl()
        // isBlank rejects both empty and whitespace-only URLs, so no player is started for them.
        if (url.isBlank()) {
            Toast.makeText(this, "Video not available", Toast.LENGTH_SHORT).show()
            return
        }
        startActivity(
            Intent(this, ExoYouTubePlayerActivity::class.java)
                .putExtra("ExoUrl", url)
                .putExtra("VideoName", video.title)
        )
    }

    companion object {
        fun start(context: Context, pakId: String, title: String) {
            context.startActivity(
                Intent(context, CourseVideoActivity::class.java)
                    .putExtra("pakId", pakId)
                    .putExtra("title", title)
            )
        }
    }
}
