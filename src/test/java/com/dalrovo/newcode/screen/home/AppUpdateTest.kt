/*
 * Each test starts the stub server on a temporary copy of its data, with one flag in config.json
 * switched on. It then signs a user in through the preferences, launches VocabMainActivity and
 * waits for the update dialog that the flag calls for. serve must run before startSignedIn, so the
 * server is already answering with the changed configuration when the activity starts. stop then
 * shuts the per-test server down. Results are read from the preferences and from the shadow
 * application's queue of started activities.
 */
package com.dalrovo.newcode.screen.home

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.dalrovo.newcode.VocabMainActivity
import com.dalrovo.preferences.AppPreferenceManager
import com.dalrovo.stubserver.StubServer
import java.net.URI
import java.nio.file.Files
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launch check against the server's configuration (config.json, changed per test in a copy). */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Null until serve starts a server; the ?. in stop skips teardown for a test that failed
     * before serve ran.
     */
    private var server: StubServer? = null

    /**
     * Checks the current semantics tree once, for exact text, without waiting; tests poll it
     * inside waitUntil.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** The stub server on a copy of its data whose config.json has [flag] set to true. */
    private fun serve(flag: String) {
        val from = StubServer.defaultDataDir()
        val copy = Files.createTempDirectory("stubdata")
        // Files.walk yields each directory before its contents, so copying a directory entry makes
        // the empty folder that its files then go into. The root itself is skipped because the
        // temporary directory already exists.
        Files.walk(from).forEach { p -> Files.copy(p, copy.resolve(from.relativize(p).toString()).takeIf { p != from } ?: return@forEach) }
        val config = copy.resolve("config.json")
        // Only the exact text "flag": false, with one space after the colon, is switched; a flag
        // written any other way leaves the file unchanged.
        Files.writeString(config, Files.readString(config).replace("\"$flag\": false", "\"$flag\": true"))
        server = StubServer(copy).apply { start(URI.create(System.getProperty("vocab24.server")).port) }
    }

    @After
    fun stop() {
        server?.stop()
    }

    private fun startSignedIn() {
        AppPreferenceManager.setUserLoggedIn(app, true)
        AppPreferenceManager.setUserId(app, "1")
        AppPreferenceManager.setLang(app, "Hindi")
        ActivityScenario.launch(VocabMainActivity::class.java)
    }

    @Test
    fun forcedUpdateWithLogoutClearsTheSessionAndOpensTheStore() {
        serve("force_update_with_logout")
        startSignedIn()
        compose.waitUntil(15_000) { shown("Update required") }
        compose.onNodeWithText("Update").performClick()
        assertFalse(AppPreferenceManager.getIsUserLoggedIn(app))
        // nextStartedActivity removes and returns the oldest intent the application started.
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.dalrovo", store.dataString)
    }

    @Test
    fun softUpdateCanBePutOffForLater() {
        serve("soft_update")
        startSignedIn()
        compose.waitUntil(15_000) { shown("Update available") }
        compose.onNodeWithText("Later").performClick()
        compose.waitUntil(5_000) { !shown("Update available") }
        // Null when no activity was started or its intent has no data, so the test fails only if
        // "Later" led to a link being opened.
        assertEquals(null, shadowOf(app).nextStartedActivity?.data)
    }
}
