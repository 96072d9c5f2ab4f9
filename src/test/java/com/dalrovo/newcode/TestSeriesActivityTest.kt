/*
 * Drives the test-series screens end to end against a local stub server: an exam's papers, taking
 * and submitting a paper, its report and solutions, the list of past attempts, a locked paper, and
 * buying a pass with a coupon. One server per class serves every test. Each test first signs in
 * through the server's sign-in endpoint, so the session token and user id are in preferences
 * before any screen starts. Screens are launched with ActivityScenario and watched through an
 * empty compose rule. The helpers poll for visible text because data arrives asynchronously.
 */
package com.dalrovo.newcode

import android.os.Looper
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ActivityScenario
import com.dalrovo.network.NetworkModule
import com.dalrovo.newcode.screen.test.TestRepository
import com.dalrovo.newcode.viewmodel.PaperState
import com.dalrovo.newcode.viewmodel.TestPaperViewModel
import com.dalrovo.preferences.AppPreferenceManager
import com.dalrovo.stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.time.Duration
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

/** Test series: tests of an exam, taking a paper, its report, my tests, buying a pass. */
@RunWith(RobolectricTestRunner::class)
class TestSeriesActivityTest {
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
     * A getter, so each use reads the current Robolectric application instead of one captured when
     * the test instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Returns true when any node shows exactly this text. Unlike an assertion, it never throws, so
     * it can be used both inside waits and in assertTrue.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Fails the test if the text has not appeared within 10 seconds.
     */
    private fun waitFor(text: String) = compose.waitUntil(10_000) { shown(text) }

    /** Signs in through the stub server's Google sign-in (an "email" token) and keeps the session. */
    private fun signIn(email: String) {
        // Only the port is taken from the vocab24.server property; the host is always the loopback
        // address.
        val c = URL("http://127.0.0.1:${URI.create(System.getProperty("vocab24.server")).port}/api/v2/auth/google")
            .openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        // The form body sends the email as the id_token value, and the reply is read whole as
        // plain text.
        c.outputStream.use { it.write("id_token=$email".toByteArray()) }
        val body = c.inputStream.bufferedReader().readText()
        // The token and uid are pulled out of the JSON reply with regexes that match word
        // characters only. If a field is missing, !! throws and the test fails.
        AppPreferenceManager.setToken(app, Regex("\"token\":\"(\\w+)\"").find(body)!!.groupValues[1])
        AppPreferenceManager.setUserId(app, Regex("\"uid\":\"(\\w+)\"").find(body)!!.groupValues[1])
        AppPreferenceManager.setUserLoggedIn(app, true)
    }

    private fun openExam(exam: String, name: String) {
        ActivityScenario.launch<TestSeriesActivity>(TestSeriesActivity.examIntent(app, exam, name))
    }

    /**
     * Waits for the paper's title and clicks the first of possibly several Start test buttons,
     * scrolling to it first. It then waits for the single Start test button shown next and clicks
     * that.
     */
    private fun startPaper(title: String) {
        waitFor(title)
        compose.onAllNodesWithText("Start test").onFirst().performScrollTo().performClick()
        waitFor("Start test")
        compose.onNodeWithText("Start test").performClick()
    }

    @Test
    fun primeUserTakesAPaperAndSeesItsReport() {
        signIn("demo@wordapp.example")
        openExam("ssc-cgl", "SSC CGL")
        waitFor("All tests unlocked till 2099-12-31")
        startPaper("SSC CGL Mock 1")
        waitFor("Q1. Choose the synonym of ABUNDANT.")
        compose.onNodeWithText("Plentiful").performClick()
        compose.onNodeWithText("Save & Next").performClick()
        waitFor("Q2. Choose the antonym of TIMID.")
        compose.onNodeWithText("Shy").performClick()
        compose.onNodeWithText("Save & Next").performClick()
        waitFor("Q3. She ___ to school every day.")
        compose.onNodeWithText("Submit").performClick()
        waitFor("Submit test?")
        // The dialog adds a second Submit node, so the last match in the tree is clicked.
        compose.onAllNodesWithText("Submit").onLast().performClick()

        // 2 - 0.5 out of 6; first attempts of others scored 6, 3.5 and 1.5.
        waitFor("Rank #3 of 4")
        // 1.5 is the paper's score as shown on the report.
        assertTrue(shown("1.5"))
        // The solutions: the right answer, the one given, and why.
        compose.onNode(hasScrollToKeyAction()).performScrollToKey("actions")
        compose.onNodeWithText("Solutions").performClick()
        waitFor("Question 1 of 3")
        assertTrue(shown("Abundant means existing in large quantities."))
    }

    @Test
    fun timeUpSubmitsThePaperAndMyTestsListsIt() {
        signIn("demo@wordapp.example")
        openExam("ssc-cgl", "SSC CGL")
        waitFor("Previous Year Papers")
        compose.onNodeWithText("Previous Year Papers").performClick()
        startPaper("SSC CGL 2023 Paper")
        waitFor("Q1. Neither of them ___ ready.")
        compose.onNodeWithText("is").performClick()
        // The 2-minute clock runs out: the paper goes in by itself and its report opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        waitFor("Rank #1 of 2")

        // A second scenario opens the my-tests list, where the attempt the timer submitted must
        // now appear under its paper title.
        ActivityScenario.launch<TestSeriesActivity>(TestSeriesActivity.myTestsIntent(app))
        waitFor("View report ›")
        assertTrue(shown("SSC CGL 2023 Paper"))
        assertTrue(shown("2 / 2"))
    }

    @Test
    fun paperWithoutPrimeOrPassIsLocked() {
        signIn("learner@example.com")  // a new, free user
        // Builds the view model directly, with a real repository and network client and paperId
        // 9002 in its saved state, so its state can be read without any UI.
        val model = TestPaperViewModel(
            TestRepository(NetworkModule.provideV2ApiService(NetworkModule.provideOkHttpClient(app))),
            SavedStateHandle(mapOf("paperId" to 9002)),
        )
        // Runs up to 100 passes while the state stays Loading. Each pass drains the main looper
        // and sleeps 50 ms, about 5 seconds at most.
        repeat(100) {
            if (model.state.value is PaperState.Loading) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
        }
        // The cast throws, failing the test, if the state ended as anything other than Locked.
        val locked = model.state.value as PaperState.Locked
        assertEquals("This test is for Prime members and SSC CGL pass holders", locked.reason)
        // single() also fails the test unless exactly one package is offered.
        assertEquals("SSC CGL pass", locked.packages.single().name)
    }

    @Test
    fun buyingAPassWithACouponOpensCheckoutAndAnUnpaidOrderLeavesTheTestsLocked() {
        signIn("buyer@example.com")
        val scenario = ActivityScenario.launch<TestSeriesActivity>(TestSeriesActivity.examIntent(app, "ssc-cgl", "SSC CGL"))
        waitFor("Unlock all 2 tests")
        compose.onNodeWithText("Unlock now").performClick()
        waitFor("Unlock test series")
        compose.onNode(hasSetTextAction()).performTextInput("SAVE10")
        compose.onNodeWithText("Apply").performClick()
        waitFor("SAVE10 applied: 10% off")
        // 199 less 10% is 179.10, and the button is expected to read ₹180.
        compose.onNodeWithText("Pay ₹180").performClick()

        // The served Razorpay SDK opens its checkout (a framework fragment) for the server's order.
        compose.waitUntil(10_000) {
            var open = false
            // onActivity runs on the main thread, so the flag is set there and read back by the
            // wait. The check looks for a checkout fragment in the platform fragment manager.
            scenario.onActivity { a -> open = a.fragmentManager.fragments.any { it is com.razorpay.Checkout } }
            open
        }
        // The buyer leaves the checkout without paying.
        scenario.onActivity { it.onPaymentError(0, null, null) }
        waitFor("Payment failed: payment was not completed")
        assertTrue(shown("Unlock all 2 tests"))
    }

    @Test
    fun anExamTheServerDoesNotKnowShowsItsMessageWithRetry() {
        signIn("demo@wordapp.example")
        openExam("gre", "GRE")
        // An exam id the server does not know makes it return this message, which is shown as
        // sent.
        waitFor("No such exam: gre")
        assertTrue(shown("Retry"))
    }

    @Test
    fun anInvalidCouponIsRefusedAndThePriceStays() {
        signIn("coupon@example.com")
        openExam("ssc-cgl", "SSC CGL")
        waitFor("Unlock all 2 tests")
        compose.onNodeWithText("Unlock now").performClick()
        waitFor("Pay ₹199")
        compose.onNode(hasSetTextAction()).performTextInput("FREE100")
        compose.onNodeWithText("Apply").performClick()
        // After the refusal, the shown price must remain the undiscounted ₹199.
        waitFor("Coupon FREE100 is not valid")
        assertTrue(shown("Pay ₹199"))
    }
}
