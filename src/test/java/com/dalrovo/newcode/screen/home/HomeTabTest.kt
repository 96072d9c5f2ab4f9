/*
 * Drives the Home tab of VocabMainActivity as a signed-in free user against one stub server shared
 * by the whole class. Each test's setup launches the activity and waits for the words-of-the-day
 * section. The tests then open the word deck, bookmark, change the day or open the Prime quiz, and
 * check the outcome on screen, in a toast, in the server's log, through the API or in the Room
 * database. Expected words come from the same server through the API, so the tests follow whatever
 * the stub data holds. Every launched scenario is recorded and closed in teardown before the
 * remaining effects are run.
 */
package com.dalrovo.newcode.screen.home

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeUp
import androidx.test.core.app.ActivityScenario
import com.dalrovo.Vocab24App
import com.dalrovo.network.NetworkModule
import com.dalrovo.newcode.VocabMainActivity
import com.dalrovo.newcode.model.VocabularyWord
import com.dalrovo.newcode.roomdatabase.AppDatabase
import com.dalrovo.newcode.utils.DateUtils
import com.dalrovo.preferences.AppPreferenceManager
import com.dalrovo.stubserver.StubServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.URI
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    companion object {
        /**
         * Started once before the first test and stopped after the last, so anything a test saves
         * on it, such as bookmarks, is still there for later tests.
         */
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer(StubServer.defaultDataDir())
            // Listens on the port of the address in the vocab24.server system property.
            server.start(URI.create(System.getProperty("vocab24.server")).port)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    // Effects resume on the test thread, as they do on the main thread in the app (the default
    // test dispatcher would resume them on the network thread, where a Toast can't be shown).
    private val effects = StandardTestDispatcher()

    /**
     * The rule runs composition effects on this dispatcher, which advanceUntilIdle in teardown
     * drains.
     */
    @get:Rule
    val compose = createEmptyComposeRule(effects)

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Matches text inside a node as well, so parts of longer labels such as "· 1/6" are found.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    @Before
    fun signInFreeUser() {
        AppPreferenceManager.setUserLoggedIn(app, true)
        AppPreferenceManager.setUserId(app, "2")
        AppPreferenceManager.setLang(app, "Hindi")
        AppPreferenceManager.setPrimeActive(app, "0")
        // scenarios, though declared below, is initialized when the test instance is built, before
        // this method runs.
        scenarios += ActivityScenario.launch(VocabMainActivity::class.java)
        compose.waitUntil(15_000) { shown("Words of the Day") }
    }

    private val scenarios = mutableListOf<ActivityScenario<VocabMainActivity>>()

    /** Closes the screens and runs their effects to the end, so no database query stays open. */
    @After
    fun closeScreens() {
        scenarios.forEach { it.close() }
        // Closing first and then running the queued effects lets their work finish instead of
        // staying pending after the test.
        effects.scheduler.advanceUntilIdle()
    }

    @Test
    fun wordDeckSwipesSpeaksTheWordAndShowsMoreFromTheServer() {
        val words = todaysWords()
        // The word may appear in more than one node; the first is tapped to open the deck.
        compose.onAllNodesWithText(words[0].word!!).onFirst().performClick()
        // The deck opens at the first of six words.
        compose.waitUntil(15_000) { shown("1. ${words[0].word}") && shown("· 1/6") }
        // The swipe hint nudges the deck once on the first visits, and counts itself.
        compose.waitUntil(10_000) { AppPreferenceManager.getSwipeHintCount(app) == 1 }
        // The deck is the node with a scroll-to-index action; a left swipe moves to the next word.
        compose.onNode(hasScrollToIndexAction()).performTouchInput { swipeLeft() }
        compose.waitUntil(10_000) { shown("· 2/6") }
        // The shadow of the app's TextToSpeech records the last text spoken; after the swipe it
        // should be the second word.
        compose.waitUntil(10_000) { shadowOf(Vocab24App.tts).lastSpokenText != null }
        assertEquals(words[1].word, shadowOf(Vocab24App.tts).lastSpokenText)

        // "More" asks the server for the detail page of the word shown, in a sheet.
        val log = ByteArrayOutputStream()
        // The stub server's request log goes to System.out; output is sent into a buffer for the
        // wait and restored in finally, even if the wait times out.
        val console = System.out
        System.setOut(PrintStream(log, true))
        try {
            compose.onAllNodesWithText("More").onFirst().performClick()
            compose.waitUntil(15_000) { log.toString().contains("POST /api/word_detail {word=${words[1].word}} -> 200") }
        } finally {
            System.setOut(console)
        }
    }

    @Test
    fun bookmarkingAWordSavesItOnTheServer() {
        val words = todaysWords()
        compose.onAllNodesWithText(words[0].word!!).onFirst().performClick()
        compose.waitUntil(15_000) { shown("1. ${words[0].word}") }
        compose.onAllNodesWithContentDescription("Bookmark").onFirst().performClick()
        compose.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Added to bookmarks", ShadowToast.getTextOfLatestToast())
        // Reads the server's list directly, outside the app, to confirm the bookmark was stored
        // there.
        val saved = runBlocking { api().getBookmarks("2", "1").response.orEmpty().map { it.id } }
        assertTrue(saved.toString(), words[0].id in saved)
    }

    @Test
    fun bookmarkRefusedByTheServerIsUndoneWithAMessage() {
        val words = todaysWords()
        compose.onAllNodesWithText(words[0].word!!).onFirst().performClick()
        compose.waitUntil(15_000) { shown("1. ${words[0].word}") }
        // Switched after the deck has opened, so only the bookmark request is sent as this user.
        AppPreferenceManager.setUserId(app, "99")  // a user the server doesn't know
        compose.onAllNodesWithContentDescription("Bookmark").onFirst().performClick()
        compose.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("HTTP 401"))
        // The row the tap would have written is no longer in the local bookmark table.
        val kept = runBlocking { AppDatabase.getInstance(app).bookmarkDao().exists("1", words[0].id!!) }
        assertTrue(!kept)
    }

    @Test
    fun previousDayShowsThatDaysWords() {
        val yesterday = LocalDate.now().minusDays(1)
        // Yesterday's words are fetched first to know what the page should list.
        val words = runBlocking { api().getVocab(DateUtils.toApiQueryFormat(yesterday), "2").response }
        compose.onNodeWithContentDescription("Previous day").performClick()
        // The header the page is expected to show for a day other than today, in English.
        val header = yesterday.format(DateTimeFormatter.ofPattern("EEE, d MMM yyyy", Locale.ENGLISH))
        compose.waitUntil(15_000) { shown(header) && shown(words[0].word!!) }
        // The "Today ·" label appears only on today's page.
        assertTrue(!shown("Today ·"))
    }

    @Test
    fun wordsBookmarkedOnTheServerAreMarkedAfterTheNextStart() {
        val word = todaysWords()[3]
        // Added on the server without the app, so only a sync at the next start can bring it into
        // the database.
        runBlocking { api().addBookmark(word.id!!, "1", "2") }
        // A second launch; its scenario joins the list so teardown closes it too.
        scenarios += ActivityScenario.launch(VocabMainActivity::class.java)
        val dao = AppDatabase.getInstance(app).bookmarkDao()
        // Polls the database up to 100 times, idling Compose and sleeping 100 ms while the row is
        // missing, about ten seconds at most. Once the row is there, the remaining rounds do
        // nothing.
        repeat(100) {
            if (!runBlocking { dao.exists("1", word.id!!) }) {
                compose.waitForIdle()
                Thread.sleep(100)
            }
        }
        assertTrue(runBlocking { dao.exists("1", word.id!!) })
    }

    @Test
    fun primeQuizOffersPrimeToFreeUsers() {
        // Up to six upward swipes until the Prime quiz card is on screen. The matcher picks the
        // vertical list, which has a vertical axis range, not the horizontal deck.
        repeat(6) {
            if (!shown("Available with Prime")) {
                compose.onNode(hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
                    .performTouchInput { swipeUp() }
            }
        }
        // The semantics click runs the node's action directly, without a touch that would need the
        // card inside the visible area.
        compose.onNodeWithText("Available with Prime").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(10_000) { shown("Unlock everything with Prime") }
        compose.onNodeWithText("Get Prime").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        // Drains every intent started so far, since other activities may have started before, and
        // keeps their component class names.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.mapNotNull { it.component?.className }.toList()
        assertTrue(started.toString(), com.dalrovo.activities.PurchaseActivity::class.java.name in started)
    }

    /**
     * Builds an API client from the NetworkModule providers with this application, apart from the
     * app's screens.
     */
    private fun api() = NetworkModule.provideEditorialsApiService(NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient(app)))

    /** Today's words as the server gives them to this user. */
    private fun todaysWords(): List<VocabularyWord> =
        runBlocking { api().getVocab(DateUtils.toApiQueryFormat(LocalDate.now()), "2").response }
}
