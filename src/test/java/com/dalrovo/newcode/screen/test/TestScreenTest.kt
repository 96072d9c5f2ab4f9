/*
 * Signs in over HTTP to a local StubServer, stores the returned token and user through
 * AppPreferenceManager, launches VocabMainActivity, then taps Course and Tests in its Compose UI
 * and checks the SSC CGL group before opening it. The server runs once per class on the port of
 * the vocab24.server property, and the sign-in also uses that port on 127.0.0.1. The preferences
 * are written before the launch so they are in place when the activity starts.
 */
package com.dalrovo.newcode.screen.test

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.dalrovo.newcode.TestSeriesActivity
import com.dalrovo.newcode.VocabMainActivity
import com.dalrovo.preferences.AppPreferenceManager
import com.dalrovo.stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Exams catalogue: Course > Tests lists the exams by group and opens an exam's tests. */
@RunWith(RobolectricTestRunner::class)
class TestScreenTest {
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

    /**
     * An empty rule hosts no activity of its own; it finds the Compose content of the activity
     * that ActivityScenario launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Collects all matches rather than asserting a single node, so no match gives false and
     * several give true; hasText matches the full text, not a part of it.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun examsOfThePrimeUserOpenTheirTests() {
        val app = RuntimeEnvironment.getApplication()
        // Signs in through the stub server's Google sign-in ("email" token); the bearer names the user.
        val c = URL("http://127.0.0.1:${URI.create(System.getProperty("vocab24.server")).port}/api/v2/auth/google")
            .openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write("id_token=demo@wordapp.example".toByteArray()) }
        val body = c.inputStream.bufferedReader().readText()
        // Takes the first "token":"…" value made of word characters, so {"token":"ab12"} yields
        // ab12; with no match, find gives null and !! fails the test.
        AppPreferenceManager.setToken(app, Regex("\"token\":\"(\\w+)\"").find(body)!!.groupValues[1])
        AppPreferenceManager.setUserId(app, "1")
        AppPreferenceManager.setUserLoggedIn(app, true)

        ActivityScenario.launch(VocabMainActivity::class.java)
        compose.waitUntil(10_000) { shown("Course") }
        compose.onAllNodesWithText("Course").onFirst().performClick()
        compose.waitUntil(10_000) { shown("Tests") }
        compose.onAllNodesWithText("Tests").onFirst().performClick()
        compose.waitUntil(10_000) { shown("SSC CGL") }
        assertTrue(shown("Prime active") && shown("Valid till 2099-12-31"))
        assertTrue(shown("3 tests · 2 free"))

        compose.onAllNodesWithText("SSC CGL").onFirst().performClick()
        compose.waitForIdle()
        // Returns the oldest started intent not yet read, or null when the click started nothing.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(TestSeriesActivity::class.java.name, started.component!!.className)
        assertEquals("ssc-cgl", started.getStringExtra("exam"))
    }
}
