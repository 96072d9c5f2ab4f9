/*
 * Runs the sign-in screen against a local stub server for three paths: a phone number signing in
 * by one-time code, the terms link, and Google sign-in. The compose rule launches AuthActivity
 * fresh for each test, while one stub server serves the whole class. Results are read from the
 * activity starts Robolectric records and from the saved preferences. Loops that sleep and let
 * compose settle are used because server replies come back on other threads.
 */
package com.dalrovo.newcode.login

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.dalrovo.activities.LanguageActivity
import com.dalrovo.preferences.AppPreferenceManager
import com.dalrovo.stubserver.StubServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.URI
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

@RunWith(RobolectricTestRunner::class)
class AuthFlowTest {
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
    val compose = createAndroidComposeRule<AuthActivity>()

    /**
     * Returns true when any node shows exactly this text, without throwing when none does.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun newPhoneNumberSignsInWithTheOtpAsksTheNameAndOpensTheLanguageScreen() {
        val app = RuntimeEnvironment.getApplication()
        compose.onNodeWithText("Continue with mobile number").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("9123456780")

        // The code is printed to standard output in this process, so System.out is swapped for a
        // buffer while the request runs. The finally block restores it even if the wait fails.
        val log = ByteArrayOutputStream()
        val console = System.out
        System.setOut(PrintStream(log, true))
        try {
            compose.onNodeWithText("Get OTP").performClick()
            compose.waitUntil(10_000) { shown("Enter OTP") }
        } finally {
            System.setOut(console)
        }
        // The regex takes the four digits after the phone number's line, and !! fails the test if
        // no code was printed.
        val code = Regex("OTP for 9123456780 .*: (\\d{4})").find(log.toString())!!.groupValues[1]

        // A wrong code is verified at four digits and refused.
        compose.onNode(hasSetTextAction()).performTextInput(if (code == "0000") "1111" else "0000")
        compose.waitUntil(10_000) { shown("Wrong OTP. Please try again") }

        // Clears the field first so the right code replaces the wrong one instead of being
        // appended to it.
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput(code)
        compose.waitUntil(10_000) { shown("What's your name?") }  // a new number has no name yet
        compose.onNode(hasSetTextAction()).performTextInput("Asha")
        compose.onNodeWithText("Continue").performClick()

        // The name goes to the server on another thread; its answer then opens the language screen.
        repeat(100) {
            if (shadowOf(app).peekNextStartedActivity() == null) {
                Thread.sleep(100)
                compose.waitForIdle()
            }
        }
        assertEquals(LanguageActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(AppPreferenceManager.getIsUserLoggedIn(app))
        assertEquals("Asha", AppPreferenceManager.getUserName(app))
        // The phone number typed on the first step is what ends up saved as the user's phone.
        assertEquals("9123456780", AppPreferenceManager.getUserPhone(app))
    }

    @Test
    fun termsOpenTheWebPage() {
        val app = RuntimeEnvironment.getApplication()
        compose.onNodeWithText("Terms & Conditions").performClick()
        val web = shadowOf(app).nextStartedActivity
        assertEquals(com.dalrovo.activities.WebActivity::class.java.name, web.component!!.className)
        // The extra must hold the terms page address for WebActivity to load.
        assertEquals("https://app.example/terms-of-service.html", web.getStringExtra("URL"))
    }

    @Test
    fun googleSignInWithTheAccountTheHostHandsBackOpensTheLanguageScreen() {
        val app = RuntimeEnvironment.getApplication()
        compose.onNodeWithText("Continue with Google").performClick()
        // The app signs out the cached account, then asks the host's Google sign-in screen for an account.
        var picker: android.content.Intent? = null
        // Polls up to 50 times for a start-for-result from the activity. It keeps that intent so
        // the answer can be delivered back to the same request.
        repeat(50) {
            if (picker == null) {
                compose.waitForIdle()
                picker = shadowOf(compose.activity).peekNextStartedActivityForResult()?.intent
                Thread.sleep(50)
            }
        }
        // Removes the picker's start from the application's queue, so the wait below sees only the
        // activity opened after sign-in.
        shadowOf(app).nextStartedActivity  // the picker itself
        // The host's sign-in screen answers with the chosen account and its ID token; the stub server
        // reads an "email|name" token.
        val account = com.google.android.gms.auth.api.signin.GoogleSignInAccount.zab(
            """{"id":"1","tokenId":"ravi@example.com|Ravi","email":"ravi@example.com","displayName":"Ravi",""" +
                """"obfuscatedIdentifier":"ravi","expirationTime":${Long.MAX_VALUE / 1000},"grantedScopes":["email"]}"""
        )
        // Packs the chosen account and a success status into the result intent under the
        // googleSignInAccount and googleSignInStatus extras.
        val result = android.content.Intent()
            .putExtra("googleSignInAccount", account)
            .putExtra("googleSignInStatus", com.google.android.gms.common.api.Status.RESULT_SUCCESS)
        // Delivers RESULT_OK for the recorded request, as if the picker had returned. !! fails the
        // test if no request was ever seen.
        shadowOf(compose.activity).receiveResult(picker!!, android.app.Activity.RESULT_OK, result)
        repeat(100) {
            if (shadowOf(app).peekNextStartedActivity() == null) {
                Thread.sleep(100)
                compose.waitForIdle()
            }
        }
        assertEquals(LanguageActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The email saved in preferences must come from the account handed back.
        assertEquals("ravi@example.com", AppPreferenceManager.getUserEmail(app))
        assertTrue(AppPreferenceManager.getIsUserLoggedIn(app))
    }
}
