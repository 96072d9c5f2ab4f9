package com.dalrovo.newcode.screen.home

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import com.dalrovo.newcode.VocabMainActivity
import com.dalrovo.preferences.AppPreferenceManager
import com.dalrovo.stubserver.StubServer
import java.net.URI
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QuizOfDayTest {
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

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String) = compose.waitUntil(15_000) { Thread.sleep(20); shown(text) }

    @Test
    fun quizOfTheDayIsAnsweredSubmittedAndShowsItsResult() {
        val app = RuntimeEnvironment.getApplication()
        AppPreferenceManager.setUserLoggedIn(app, true)
        AppPreferenceManager.setUserId(app, "1")
        AppPreferenceManager.setLang(app, "Hindi")
        ActivityScenario.launch(VocabMainActivity::class.java)
        waitFor("Daily Quiz")
        compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).performScrollToNode(hasText("Start Quiz"))
        compose.onNodeWithText("Start Quiz").performClick()

        waitFor("Q1. Choose the synonym of ABATE.")
        compose.onNodeWithText("Subside").performClick()   // right
        compose.onNodeWithText("Next").performClick()
        waitFor("Frank")
        compose.onNodeWithText("Frank").performClick()     // wrong
        compose.onNodeWithContentDescription("All questions").performClick()
        compose.onNodeWithText("Answered 2 of 5").assertExists()
        compose.onNodeWithText("Submit Test").performClick()
        compose.onNodeWithText("Submit").performClick()

        waitFor("Quiz Result")
        waitFor("1 / 1")   // rank: the only submission of the day
        assertTrue(shown("0.75"))   // 1 right (+1), 1 wrong (-0.25), 3 skipped
        assertTrue(shown("2/5"))
    }
}
