/*
 * Tests the daily quiz reached from the Daily page: answering, the question drawer, submitting,
 * the result page, leaving, the timer, a refused submission and the Prime quiz card. Every test
 * gets its own stub server and an emptied app database, so an earlier submission can't turn "Start
 * Quiz" into "View Result". dailyPageTap signs the user in, launches the activity and taps a card
 * in the daily list. The quiz tests then wait for the first question and go on through the answer
 * buttons or the drawer.
 */
package com.dalrovo.newcode.screen.home

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import com.dalrovo.activities.TopicTestItemActivity
import com.dalrovo.modal.TopicListData
import com.dalrovo.newcode.VocabMainActivity
import com.dalrovo.preferences.AppPreferenceManager
import com.dalrovo.stubserver.StubServer
import com.dalrovo.newcode.roomdatabase.AppDatabase
import java.net.URI
import kotlin.concurrent.thread
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QuizOfDayTest {
    // A fresh server per test: submissions are kept per user and quiz.
    private lateinit var server: StubServer
    /**
     * Set by dailyPageTap; tests use it to press back on the activity.
     */
    private lateinit var scenario: ActivityScenario<VocabMainActivity>

    @Before
    fun startServer() {
        server = StubServer(StubServer.defaultDataDir())
        server.start(URI.create(System.getProperty("vocab24.server")).port)
        // The app's database outlives a test (a static instance): start each test without saved
        // attempts or cached days.
        thread { AppDatabase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables() }.join()
    }

    @After
    fun stopServer() = server.stop()

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Exact text only, checked once without waiting.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Each check first sleeps 20 ms so background work, such as the stub server answering, can
     * progress between polls, for up to 15 seconds in all.
     */
    private fun waitFor(text: String) = compose.waitUntil(15_000) { Thread.sleep(20); shown(text) }

    /** Signs in the user, opens the daily page and taps the quiz card's button (or another card). */
    private fun dailyPageTap(uid: String, button: String, prime: Boolean = false) {
        val app = RuntimeEnvironment.getApplication()
        AppPreferenceManager.setUserLoggedIn(app, true)
        AppPreferenceManager.setUserId(app, uid)
        AppPreferenceManager.setLang(app, "Hindi")
        // Prime state is stored as the string "1" or "0".
        AppPreferenceManager.setPrimeActive(app, if (prime) "1" else "0")
        scenario = ActivityScenario.launch(VocabMainActivity::class.java)
        // "Daily Quiz" shows the daily page has loaded before its list is scrolled.
        waitFor("Daily Quiz")
        tapInDailyList(button)
    }

    private fun tapInDailyList(text: String) {
        // The matcher picks the vertical list, which both scrolls to nodes and has a vertical axis
        // range, and scrolls it until the wanted text is composed.
        compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
            .performScrollToNode(hasText(text))
        compose.onNodeWithText(text).performClick()
    }

    /**
     * True once any node contains "Q1. ", the first question's prefix.
     */
    private fun waitForFirstQuestion() =
        compose.waitUntil(15_000) { Thread.sleep(20); compose.onAllNodes(hasText("Q1. ", substring = true)).fetchSemanticsNodes().isNotEmpty() }

    private fun submitFromDrawer() {
        // The drawer's Submit Test button opens a confirmation whose Submit sends the attempt; all
        // three taps are needed, in this order.
        compose.onNodeWithContentDescription("All questions").performClick()
        compose.onNodeWithText("Submit Test").performClick()
        compose.onNodeWithText("Submit").performClick()
    }

    @Test
    fun quizOfTheDayIsAnsweredSubmittedShowsItsResultAndTryAgainReopensIt() {
        dailyPageTap("1", "Start Quiz")
        waitForFirstQuestion()
        compose.onNodeWithText("A").performClick()
        compose.onNodeWithText("Next").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Q2. ", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("C").performClick()
        compose.onNodeWithContentDescription("All questions").performClick()
        // Two answers given out of the quiz's five questions.
        compose.onNodeWithText("Answered 2 of 5").assertExists()
        compose.onNodeWithText("5").performClick()   // the grid jumps to the last question
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Q5. ", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // More than one node carries "Submit Test" here, so the first is taken.
        compose.onAllNodesWithText("Submit Test")[0].performClick()
        compose.onNodeWithText("Submit").performClick()

        waitFor("Quiz Result")
        waitFor("1 / 1")   // rank: the only submission of the day
        assertTrue(shown("2/5"))   // attempted

        // The button may lie below the visible part of the result page, so it is scrolled into
        // view first.
        compose.onNodeWithText("Try again").performScrollTo().performClick()
        waitForFirstQuestion()
    }

    @Test
    fun anAlreadySubmittedQuizOpensStraightAtItsResult() {
        dailyPageTap("1", "Start Quiz")
        waitForFirstQuestion()
        compose.onNodeWithText("A").performClick()
        submitFromDrawer()
        waitFor("Quiz Result")
        // Back from the result returns to the daily page, whose card now reads "View Result".
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

        tapInDailyList("View Result")
        waitFor("Quiz Result")
        // One of five questions answered in the earlier attempt.
        waitFor("1/5")
        // The result opens without any question being shown first.
        assertTrue(compose.onAllNodes(hasText("Q1. ", substring = true)).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun leavingTheQuizAsksFirstAndReturnsToTheDailyPage() {
        dailyPageTap("1", "Start Quiz")
        waitForFirstQuestion()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor("Leave the quiz?")
        compose.onNodeWithText("Leave").performClick()
        waitFor("Start Quiz")   // back on the daily page, where it was left
        assertTrue(compose.onAllNodes(hasText("Q1. ", substring = true)).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun whenTheTimeRunsOutTheAttemptIsSubmittedAsItStands() {
        dailyPageTap("1", "Start Quiz")
        waitForFirstQuestion()
        // The timer starts at five minutes.
        waitFor("05:00")
        compose.onNodeWithText("A").performClick()
        // Advances Robolectric's main looper clock by 301 seconds, one past the five minutes, so
        // the timer runs out and submits.
        ShadowLooper.idleMainLooper(301, TimeUnit.SECONDS)
        waitFor("Quiz Result")
        waitFor("1/5")
        // The time taken equals the full limit.
        assertTrue(shown("05:00 / 05:00"))
    }

    @Test
    fun aRefusedSubmissionShowsTheServerMessageAndKeepsTheQuiz() {
        dailyPageTap("99", "Start Quiz")   // a user the server doesn't know
        waitForFirstQuestion()
        submitFromDrawer()
        // The main looper is idled in each poll so that a toast posted to it gets shown.
        compose.waitUntil(15_000) { Thread.sleep(20); ShadowLooper.idleMainLooper(); ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Session expired. Please log in again", ShadowToast.getTextOfLatestToast())
        // The questions stay on screen after the refusal.
        assertTrue(compose.onAllNodes(hasText("Q1. ", substring = true)).fetchSemanticsNodes().isNotEmpty())
        assertTrue(!shown("Quiz Result"))
    }

    @Test
    fun primeQuizOfTheDayOpensTheTopicTestScreenWithItsTopic() {
        dailyPageTap("1", "Prime Quiz Of The Day", prime = true)
        // Read at once, without waiting, so the card's tap is expected to have started the
        // activity by the time the click returns.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(TopicTestItemActivity::class.java.name, started.component!!.className)
        // The topic arrives as a serializable TopicListData under "item"; the id, type and title
        // below are those of the stub server's Prime quiz.
        val item = started.getSerializableExtra("item") as TopicListData
        assertEquals("31", item.id)
        assertEquals(0, item.type)
        assertEquals("Prime Quiz Of The Day", item.title)
    }
}
