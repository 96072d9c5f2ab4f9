/*
 * Robolectric tests of the Compose screen CourseVideoActivity, driven by an empty compose rule
 * because each test launches the activity itself through ActivityScenario. openSubject signs in
 * user "1", opens a course by pakId, taps a subject and waits for the Share action before the
 * lesson checks run. Lesson buttons are found by content description, and each launch is read back
 * as the next started activity. The download test also checks that the file is kept scrambled,
 * that My Downloads replays it with the same password, and that the offline player restores the
 * original bytes in place.
 */
package com.dalrovo.newcode

import android.content.Intent
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.dalrovo.R
import com.dalrovo.activities.LearnScreens
import com.dalrovo.activities.MyDownloadActivity
import com.dalrovo.activities.OfflinePlayerActivity
import com.dalrovo.activities.PdfViewerActivity
import com.dalrovo.preferences.AppPreferenceManager
import com.dalrovo.stubserver.StubServer
import com.dalrovo.ui.drmplayer.ExoYouTubePlayerActivity
import java.io.File
import java.net.URI
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Course videos: subjects, lessons, play online, notes PDF, download and offline play. */
@RunWith(RobolectricTestRunner::class)
class CourseVideoActivityTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer(StubServer.defaultDataDir())
            server.start(URI.create(System.getProperty("vocab24.server")).port)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A getter, so each use asks Robolectric for the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * True when any node shows exactly this text; unlike onNodeWithText it never fails when there
     * are zero or several matches.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun openSubject(course: String, subject: String) {
        AppPreferenceManager.setUserLoggedIn(app, true)
        AppPreferenceManager.setUserId(app, "1")
        ActivityScenario.launch<CourseVideoActivity>(
            Intent(app, CourseVideoActivity::class.java).putExtra("pakId", course).putExtra("title", "A course")
        )
        // waitUntil fails the test if the subject has not appeared within 10 seconds.
        compose.waitUntil(10_000) { shown(subject) }
        compose.onNodeWithText(subject).performClick()
        // The helper treats the Share action showing as the sign that the subject's lessons are on
        // screen.
        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("Share")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun lessonsPlayOnlineAndOpenTheirNotes() {
        openSubject("101", "Idioms and Phrases")
        assertTrue(shown("Idioms of time"))
        compose.onAllNodesWithContentDescription("Play").onFirst().performClick()
        val player = shadowOf(app).nextStartedActivity
        assertEquals(ExoYouTubePlayerActivity::class.java.name, player.component!!.className)
        // The online URL carries the lesson's video id and the user id "1" set in openSubject.
        assertTrue(player.getStringExtra("ExoUrl")!!.endsWith("/api/course_media?video_id=1003&uid=1"))

        compose.onAllNodesWithContentDescription("PDF").onFirst().performClick()
        val pdf = shadowOf(app).nextStartedActivity
        assertEquals(PdfViewerActivity::class.java.name, pdf.component!!.className)
        assertTrue(pdf.getStringExtra("pdfUrl")!!.endsWith("/api/course_pdf?video_id=1003&uid=1"))
    }

    @Test
    fun lessonsOfALockedCourseAreLockedButTheFreeOne() {
        openSubject("102", "Tenses")
        // Exactly one Locked and one Play: in this course all lessons are locked except the one
        // free lesson, which can play.
        assertEquals(1, compose.onAllNodes(hasContentDescription("Locked")).fetchSemanticsNodes().size)
        assertEquals(1, compose.onAllNodes(hasContentDescription("Play")).fetchSemanticsNodes().size)
    }

    @Test
    fun finishedDownloadPlaysOffline() {
        openSubject("101", "Word Roots")
        compose.onAllNodesWithContentDescription("Download").onFirst().performClick()
        compose.onNodeWithText("360p").performClick()
        // The row's label changes once the 360p download has finished.
        compose.waitUntil(10_000) { shown("VIDEO · Downloaded") }

        compose.onAllNodesWithContentDescription("Play").onFirst().performClick()
        val offline = shadowOf(app).nextStartedActivity
        assertEquals(OfflinePlayerActivity::class.java.name, offline.component!!.className)
        // The password is the lesson's key with "_video" appended, the same pattern the
        // learn-screen downloads use.
        assertEquals("k3y1001_video", offline.getStringExtra("VideoPass"))
        val file = File(offline.getStringExtra("Url")!!)
        val original = File(StubServer.defaultDataDir().toFile(), "course/media/lesson-1001.txt").readBytes()
        // Comparing against the source shows the downloaded copy is stored scrambled on the
        // device.
        assertFalse(original.contentEquals(file.readBytes()))  // kept scrambled on the device

        // About > My Downloads plays the same file with the same password.
        val downloads = Robolectric.buildActivity(MyDownloadActivity::class.java).setup().get()
        LearnScreens.tap(downloads.findViewById(R.id.rv_downloads), "Latin roots: bene and mal")
        val fromDownloads = shadowOf(app).nextStartedActivity
        assertEquals(OfflinePlayerActivity::class.java.name, fromDownloads.component!!.className)
        assertEquals(file.path, fromDownloads.getStringExtra("Url"))
        assertEquals("k3y1001_video", fromDownloads.getStringExtra("VideoPass"))

        // The offline player unscrambles the copy with the stored password before playing it.
        ActivityScenario.launch<OfflinePlayerActivity>(offline)
        // Launching the offline player rewrites the same file, so afterwards it equals the source.
        assertArrayEquals(original, file.readBytes())
    }

    @Test
    fun withoutASignedInUserTheVideosAskToLogInAgain() {
        // Robolectric gives each test a fresh application, so no user is signed in here.
        ActivityScenario.launch<CourseVideoActivity>(
            Intent(app, CourseVideoActivity::class.java).putExtra("pakId", "101").putExtra("title", "A course")
        )
        compose.waitUntil(10_000) { shown("Session expired. Please log in again.") }
        assertTrue(shown("Retry"))
    }
}
