/*
 * Signs a free user in, opens the Home tab and its "See all" list, and scrolls the list to the
 * end. It then checks that only the sixth word is locked while the fifth word's meaning, taken
 * from the server through the API, is shown. One stub server serves the whole class.
 */
package com.dalrovo.newcode.screen.home

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.test.core.app.ActivityScenario
import com.dalrovo.network.NetworkModule
import com.dalrovo.newcode.VocabMainActivity
import com.dalrovo.newcode.utils.DateUtils
import com.dalrovo.preferences.AppPreferenceManager
import com.dalrovo.stubserver.StubServer
import java.net.URI
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** "See all" on the Home tab: the words-of-the-day list. */
@RunWith(RobolectricTestRunner::class)
class VocabListTest {
    companion object {
        /**
         * Started once for the class, on the port of the vocab24.server address.
         */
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

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Substring match, so " · 6 words" is found inside the list's longer header text.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Today's words as the server gives them to user "2", fetched through an API client built from
     * the NetworkModule providers.
     */
    private fun todaysWords() = runBlocking {
        NetworkModule.provideEditorialsApiService(NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient(app)))
            .getVocab(DateUtils.toApiQueryFormat(LocalDate.now()), "2").response
    }

    @Test
    fun seeAllListsTheDaysWordsAndLocksTheSixthForFreeUsers() {
        AppPreferenceManager.setUserLoggedIn(app, true)
        AppPreferenceManager.setUserId(app, "2")
        AppPreferenceManager.setLang(app, "Hindi")
        AppPreferenceManager.setPrimeActive(app, "0")
        ActivityScenario.launch(VocabMainActivity::class.java)
        compose.waitUntil(15_000) { shown("Words of the Day") }
        compose.onNodeWithText("See all").performClick()
        // The header counts six words for the day.
        compose.waitUntil(15_000) { shown(" · 6 words") }
        // Four upward swipes on the vertical list bring its end, and the locked sixth word, into
        // the composed tree.
        repeat(4) {
            compose.onNode(hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
                .performTouchInput { swipeUp() }
        }
        // Lets the last swipe's scrolling settle before nodes are counted.
        compose.waitForIdle()
        // Only the sixth word is locked, with its meaning hidden; the first five show theirs.
        assertEquals(1, compose.onAllNodesWithText("Unlock this word with Prime").fetchSemanticsNodes().size)
        // Index 4 is the fifth word, the last one a free user sees in full.
        assertTrue(shown(todaysWords()[4].meaning!!))
    }
}
