/*
 * Opens the Prime tab of VocabMainActivity for a free user and for a Prime member, both signed in
 * through AboutTabSupport. It checks the hand-off to the purchase page and the membership shown.
 * The rule launches the activity before each test body, so the sign-in and the expiry are set with
 * the activity already up, before the tab is opened. One stub server serves the class.
 */
package com.dalrovo.newcode.screen.membership

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.dalrovo.AboutTabSupport
import com.dalrovo.activities.PurchaseActivity
import com.dalrovo.newcode.VocabMainActivity
import com.dalrovo.preferences.AppPreferenceManager
import com.dalrovo.stubserver.StubServer
import java.net.URI
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Prime tab of the main screen: the membership, and the way on to the purchase page. */
@RunWith(RobolectricTestRunner::class)
class PrimeTabTest {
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
     * Launches VocabMainActivity before each test and exposes it as compose.activity.
     */
    @get:Rule
    val compose = createAndroidComposeRule<VocabMainActivity>()

    private val app = RuntimeEnvironment.getApplication()

    private fun openPrimeTab() {
        // Only the clickable node with this text, the tab itself, is tapped, not other texts
        // reading "Prime".
        compose.onNode(hasText("Prime") and hasClickAction()).performClick()
        // Lets the tab's content compose before the test looks for it.
        compose.waitForIdle()
    }

    @Test
    fun aFreeUserContinuesToThePurchasePage() {
        AboutTabSupport.signIn(app, "2", false)
        openPrimeTab()
        // The button may sit below the visible area, so it is scrolled to first.
        compose.onNodeWithText("Continue").performScrollTo().performClick()
        assertEquals(PurchaseActivity::class.java.name, shadowOf(compose.activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPrimeMemberSeesTheExpiryAndCanExtend() {
        AboutTabSupport.signIn(app, "1", true)
        AppPreferenceManager.setPrimeExpiredDate(app, "2099-12-31 23:59:59")
        openPrimeTab()
        // The stored expiry is shown as it stands after "Valid till".
        compose.onNodeWithText("Valid till 2099-12-31 23:59:59").assertExists()
        compose.onNodeWithText("Extend membership").assertExists()
    }
}
