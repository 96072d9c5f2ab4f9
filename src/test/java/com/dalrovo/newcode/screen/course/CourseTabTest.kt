/*
 * Checks the Course tab of the main screen against a stub server in three cases. An active course
 * opens its video screen, a locked one opens the purchase page with the course passed along, and a
 * stopped server brings up the connection message with Retry. One server is shared by the class.
 * openCourseTab seeds a signed-in session for user 1, launches the main activity, switches to the
 * tab and waits for the first course title.
 */
package com.dalrovo.newcode.screen.course

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import com.dalrovo.activities.CoursePurchaseActivity
import com.dalrovo.newcode.CourseVideoActivity
import com.dalrovo.newcode.VocabMainActivity
import com.dalrovo.preferences.AppPreferenceManager
import com.dalrovo.stubserver.StubServer
import com.dalrovo.ui.model.CourseItem
import java.net.URI
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Course list: the Course tab lists the user's courses from the stub server. */
@RunWith(RobolectricTestRunner::class)
class CourseTabTest {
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
     * Returns true when any node shows exactly this text, without throwing when none does.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun openCourseTab() {
        val app = RuntimeEnvironment.getApplication()
        AppPreferenceManager.setUserLoggedIn(app, true)
        AppPreferenceManager.setUserId(app, "1")
        ActivityScenario.launch(VocabMainActivity::class.java)
        compose.waitUntil(10_000) { shown("Course") }
        // onFirst picks the first of possibly several nodes showing Course.
        compose.onAllNodesWithText("Course").onFirst().performClick()
        compose.waitUntil(10_000) { shown("Word Power Masterclass") }
    }

    @Test
    fun activeCourseOpensItsVideos() {
        openCourseTab()
        // Course 101 is active for user 1: "View"; course 102 is not: "Buy Now".
        compose.waitUntil(10_000) { shown("Grammar for SSC") }
        // The first View belongs to course 101, the active one, and its start must carry the
        // course id and title as extras.
        compose.onAllNodesWithText("View").onFirst().performClick()
        compose.waitForIdle()
        // waitForIdle lets the click's activity start be recorded, and nextStartedActivity then
        // removes it from the queue.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CourseVideoActivity::class.java.name, started.component!!.className)
        assertEquals("101", started.getStringExtra("pakId"))
        assertEquals("Word Power Masterclass", started.getStringExtra("title"))
    }

    @Test
    fun lockedCourseOpensThePurchasePage() {
        openCourseTab()
        compose.waitUntil(10_000) { shown("Buy Now") }
        compose.onAllNodesWithText("Buy Now").onFirst().performScrollTo().performClick()
        compose.waitForIdle()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CoursePurchaseActivity::class.java.name, started.component!!.className)
        // The course is passed as a Parcelable under item, and !! fails the test if it is missing.
        val item = started.getParcelableExtra<CourseItem>("item")!!
        assertEquals("102", item.id)
        // The purchase page receives the offer price as text, 799 for course 102.
        assertEquals("799", item.offerPrice)
    }

    @Test
    fun unreachableServerShowsTheConnectionMessageWithRetry() {
        // Stops the shared server so every request fails to connect.
        server.stop()
        try {
            val app = RuntimeEnvironment.getApplication()
            AppPreferenceManager.setUserLoggedIn(app, true)
            AppPreferenceManager.setUserId(app, "1")
            ActivityScenario.launch(VocabMainActivity::class.java)
            compose.waitUntil(10_000) { shown("Course") }
            compose.onAllNodesWithText("Course").onFirst().performClick()
            compose.waitUntil(10_000) { shown("Please check your internet connection") }
            assertEquals(true, shown("Retry"))
        } finally {
            // Restarts the server on the same port even if the test failed, so later tests in the
            // class still have one.
            startServer()
        }
    }
}
