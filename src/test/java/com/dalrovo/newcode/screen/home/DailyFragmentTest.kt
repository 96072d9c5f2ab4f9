/*
 * Starts the stub server and signs a user in through ViewScreens before each test. Each test then
 * puts a bare DailyFragment into VocabMainActivity in place of its own content and waits for the
 * Daily page's title to appear.
 */
package com.dalrovo.newcode.screen.home

import android.view.View
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.FragmentContainerView
import androidx.test.core.app.ActivityScenario
import com.dalrovo.activities.ViewScreens
import com.dalrovo.newcode.VocabMainActivity
import com.dalrovo.stubserver.StubServer
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The older HomeActivity version's Daily page (a Hilt fragment), shown in the Hilt host activity. */
@RunWith(RobolectricTestRunner::class)
class DailyFragmentTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StubServer

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Before
    fun start() {
        server = ViewScreens.startServer()
        ViewScreens.signedIn("2", "0")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun showsTheDailyWordsPageOfTheServer() {
        ActivityScenario.launch(VocabMainActivity::class.java).onActivity {
            // A fresh container with a generated id replaces the activity's whole content view, so
            // the fragment is the only thing on screen.
            val container = FragmentContainerView(it).apply { id = View.generateViewId() }
            it.setContentView(container)
            // commitNow attaches the fragment at once, before the wait below starts polling for
            // its title.
            it.supportFragmentManager.beginTransaction().add(container.id, DailyFragment()).commitNow()
        }
        compose.waitUntil(15_000) { shown("Words of the Day") }
    }
}
