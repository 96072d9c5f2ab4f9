/*
 * Walks a course from its purchase page to checkout. CoursePurchaseActivity.start builds the
 * launch intent, ActivityScenario opens it, and the Compose rule reads and drives its UI. A coupon
 * is applied, and "Join Now" shows the state picker, whose arguments carry the price and plan
 * code. Passing a state to getState leads the stub server to create an order, and the test then
 * inspects the extras of the checkout intent that follows.
 */
package com.dalrovo.activities

import android.content.ContextWrapper
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.dalrovo.AboutTabSupport
import com.dalrovo.dialogFragments.StateDailogFrament
import com.dalrovo.stubserver.StubServer
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Course purchase page: package card, coupon, subscribing asks the buyer's state, then the server's unpaid order opens checkout. */
@RunWith(RobolectricTestRunner::class)
class CoursePurchaseActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * onAllNodes with fetchSemanticsNodes does not throw when nothing matches, so this check can
     * be polled inside waitUntil.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun purchasePageShowsThePackageTakesACouponAndAsksTheStateBeforePaying() {
        val app = RuntimeEnvironment.getApplication()
        AboutTabSupport.signIn(app, "2", false)
        AboutTabSupport.online(app)
        // The server listens on the port of the address in the system property, which is the same
        // address the app calls.
        val server = StubServer(StubServer.defaultDataDir()).apply { start(URI.create(System.getProperty("vocab24.server")).port) }
        var started: Intent? = null
        // The course card calls start() from its screen; here a context that keeps the intent.
        CoursePurchaseActivity.start(object : ContextWrapper(app) {
            override fun startActivity(intent: Intent) { started = intent }
        }, "102", "Grammar for SSC", "1499", "799")
        // The !! fails at once if start() never called startActivity on the wrapper.
        val scenario = ActivityScenario.launch<CoursePurchaseActivity>(started!!)
        // waitUntil polls for up to 5000 ms and throws if the title never appears.
        compose.waitUntil(5_000) { shown("Grammar for SSC") }
        assertTrue(shown("₹799") && shown("₹1499"))

        // onNode requires exactly one node with a set-text action, so the coupon field must be the
        // page's only text input.
        compose.onNode(hasSetTextAction()).performTextInput("VOCAB10")
        compose.onNodeWithText("Apply").performClick()
        compose.waitUntil(5_000) { shown("code successfully applied") }

        compose.onNodeWithText("Join Now").performClick()
        compose.waitForIdle()
        scenario.onActivity { activity ->
            val picker = activity.supportFragmentManager.findFragmentByTag("StateDailogFrament") as StateDailogFrament
            assertEquals("799", picker.requireArguments().getString("plan_price"))
            assertEquals("102", picker.requireArguments().getString("planCode"))
            assertEquals("VOCAB10", activity.coupon)
            // Popping every recorded intent matters: otherwise the settle below could stop on an
            // earlier intent instead of checkout.
            while (shadowOf(app).nextStartedActivity != null) Unit  // this page's own start
            // getState is called directly with the state, instead of going through the picker
            // dialog.
            activity.getState("Delhi")
        }
        // The server prices the course (799 less 10%, in paise) and creates an unpaid order; checkout opens on it.
        try {
            AboutTabSupport.settle { shadowOf(app).peekNextStartedActivity() != null }
        } finally {
            server.stop()
        }
        val checkout = shadowOf(app).nextStartedActivity.extras.toString()
        // 799 × 0.9 = 719.10, and 719.10 × 100 = 71910. Searching the bundle's toString means the
        // test does not depend on any extra's key name.
        assertTrue(checkout, checkout.contains("71910") && checkout.contains("order_"))
    }
}
