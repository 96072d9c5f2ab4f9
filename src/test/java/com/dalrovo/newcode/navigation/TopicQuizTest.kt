/*
 * Opens a topic quiz straight from the app's navigation graph inside the main activity, and checks
 * its timer, submission, result, solutions, retry and error screens against a stub server. Unlike
 * the other suites here, the server is started and stopped around every test. The app database is
 * emptied first, so attempts saved by an earlier test cannot change the result. openTopicQuiz
 * seeds a signed-in session, launches the main activity and swaps its content for a nav graph that
 * starts at the given route.
 */
package com.dalrovo.newcode.navigation

import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import com.dalrovo.newcode.VocabMainActivity
import com.dalrovo.preferences.AppPreferenceManager
import com.dalrovo.stubserver.StubServer
import com.dalrovo.newcode.roomdatabase.AppDatabase
import java.net.URI
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * An editorial's "Start Quiz" call-to-action navigates to Routes.TopicQuiz(link, "0", courtesy);
 * here the app's nav graph starts at that route in the main activity.
 */
@RunWith(RobolectricTestRunner::class)
class TopicQuizTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer(StubServer.defaultDataDir())
        server.start(URI.create(System.getProperty("vocab24.server")).port)
        // The app's database outlives a test (a static instance): no saved attempts from before.
        thread { AppDatabase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables() }.join()
    }

    @After
    fun stopServer() = server.stop()

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Sleeps 20 ms before each check to give background loading time, and allows 15 seconds in
     * all.
     */
    private fun waitFor(text: String) = compose.waitUntil(15_000) { Thread.sleep(20); shown(text) }

    private fun openTopicQuiz(route: Routes.TopicQuiz) {
        val app = RuntimeEnvironment.getApplication()
        AppPreferenceManager.setUserLoggedIn(app, true)
        AppPreferenceManager.setUserId(app, "1")
        AppPreferenceManager.setLang(app, "Hindi")
        ActivityScenario.launch(VocabMainActivity::class.java).onActivity {
            // setContent replaces whatever the activity composed for itself, so only the nav graph
            // is on screen.
            it.setContent { MaterialTheme { AppNavGraph(startDestination = route) } }
        }
    }

    @Test
    fun topicQuizLoadsWithItsTimeRuleIsSubmittedAndShowsItsResult() {
        openTopicQuiz(Routes.TopicQuiz("1", "0", "Synonyms Quiz"))
        waitFor("Q1. Choose the synonym of ARDUOUS.")
        // 4 questions of a plain topic: half a minute each, rounded up (the server says 5 minutes).
        assertTrue(shown("02:00"))
        compose.onNodeWithText("Difficult").performClick()
        // The question overview is found by its content description and holds the Submit Test
        // button.
        compose.onNodeWithContentDescription("All questions").performClick()
        compose.onNodeWithText("Submit Test").performClick()
        // Submit confirms the dialog that Submit Test opens.
        compose.onNodeWithText("Submit").performClick()

        waitFor("Quiz Result")
        waitFor("1 / 1")
        // 1/4 is one right answer out of four questions.
        assertTrue(shown("1/4"))
        assertTrue(shown("1"))   // score: one right answer, one mark
        // Try again restarts the same quiz at its first question.
        compose.onNodeWithText("Try again").performScrollTo().performClick()
        waitFor("Q1. Choose the synonym of ARDUOUS.")
    }

    @Test
    fun solutionsShowEachQuestionsAnswerAndExplanation() {
        openTopicQuiz(Routes.TopicQuiz("1", "0", "Synonyms Quiz"))
        waitFor("Q1. Choose the synonym of ARDUOUS.")
        // Easy is wrong and Difficult, option B, is right, so the solution must show B.
        compose.onNodeWithText("Easy").performClick()   // wrong
        compose.onNodeWithContentDescription("All questions").performClick()
        compose.onNodeWithText("Submit Test").performClick()
        compose.onNodeWithText("Submit").performClick()
        waitFor("Quiz Result")

        compose.onNodeWithText("Solutions").performScrollTo().performClick()
        waitFor("Question 1 of 4")
        assertTrue(shown("B. Difficult"))
        assertTrue(shown("Arduous means difficult and tiring."))
        compose.onNodeWithText("Next").performClick()
        waitFor("Question 2 of 4")
    }

    @Test
    fun aClozeTestGetsOneMinuteAQuestion() {
        openTopicQuiz(Routes.TopicQuiz("3", "0", "Cloze Test Quiz"))
        waitFor("Q1. Blank (1)")
        // At one minute a question, 02:00 means this quiz has two questions.
        assertTrue(shown("02:00"))
    }

    @Test
    fun anUnknownTestShowsTheErrorWithRetry() {
        // The stub server has no quiz for test id 77.
        openTopicQuiz(Routes.TopicQuiz("77", "0", "Synonyms Quiz"))
        waitFor("Couldn't load the quiz")
        assertTrue(shown("Retry"))
    }
}
