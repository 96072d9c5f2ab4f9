/*
 * Tests the Practice tab against one stub server for the class, as a signed-in free user or, where
 * set, a Prime user. It covers category lists and paging, an empty or unreachable category, Prime
 * editorials, reading size, likes, word taps with their daily limit and time check, and each
 * call-to-action. await and tap wait up to 20 seconds for text, and tapWord taps a word where the
 * real text layout puts it. post asks the server directly about saved likes, and nextActivity
 * waits for and takes the next started activity. The tall screen qualifier leaves room for long
 * pages.
 */
package com.dalrovo.newcode.screen.practice

import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.TextLayoutResult
import com.dalrovo.activities.LiveVideoPlayerActivity
import com.dalrovo.activities.PurchaseActivity
import com.dalrovo.activities.TabWordDetailActivity
import com.dalrovo.database.Utills
import com.dalrovo.newcode.VocabMainActivity
import com.dalrovo.preferences.AppPreferenceManager
import com.dalrovo.stubserver.StubServer
import java.net.URI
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The Practice tab: editorial categories, a category's editorials, reading one, its word taps and call-to-actions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // real text layout, so a tap lands on its word
class PracticeTabTest {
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

        /**
         * The first paragraph of the "Rate cuts are not inevitable" editorial in the stub data;
         * its words are the ones tapped below.
         */
        const val RATE_CUTS = "Markets treat a rate cut as inevitable, but the central bank may curtail its plans."
    }

    @get:Rule
    val compose = createAndroidComposeRule<VocabMainActivity>()

    /**
     * A getter, so each use asks Robolectric for the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freeUser() {
        // The rule has already launched the activity, so these settings affect only what the app
        // reads afterwards.
        AppPreferenceManager.setUserLoggedIn(app, true)
        AppPreferenceManager.setUserId(app, "2")
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun await(text: String) = try {
        compose.waitUntil(20_000) { shown(text) }
    } catch (e: Throwable) {
        // On timeout, gathers the text of the root and every node below it and fails with that
        // list, keeping the timeout as the cause.
        val texts = compose.onAllNodes(androidx.compose.ui.test.hasAnyAncestor(androidx.compose.ui.test.isRoot()) or androidx.compose.ui.test.isRoot())
            .fetchSemanticsNodes().flatMap { it.config.getOrElse(androidx.compose.ui.semantics.SemanticsProperties.Text) { emptyList() } }.map { it.text }
        throw AssertionError("\"$text\" not shown; shown: $texts", e)
    }

    private fun tap(text: String) {
        await(text)
        // The text can occur in several nodes; the first is clicked.
        compose.onAllNodes(hasText(text)).onFirst().performClick()
    }

    private fun openEditorial(category: String, title: String) {
        tap("Practice")
        tap(category)
        tap(title)
        await("Tap any word to see its meaning below")
    }

    private fun scrollTo(text: String) {
        // The first scrollable container is scrolled until a node with the text is composed.
        compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(text))
    }

    /** Taps the word in the paragraph where the text layout puts it. */
    private fun tapWord(paragraph: String, word: String) {
        scrollTo(paragraph)
        val node = compose.onAllNodes(hasText(paragraph)).onFirst()
        val layouts = mutableListOf<TextLayoutResult>()
        // The GetTextLayoutResult action fills the list with the paragraph's layout.
        node.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        // Takes the box of the word's second character so the tap lands inside the word. For
        // "inevitable" in RATE_CUTS, indexOf gives 28 and the box of character 29 is used; a word
        // not in the text gives -1, and so character 0.
        val box = layouts[0].getBoundingBox(paragraph.indexOf(word) + 1)
        // Clicks the centre of that box in the node's own coordinates.
        node.performTouchInput { click(box.center) }
    }

    private fun post(path: String, form: String): String {
        // A plain form POST to the stub server's api path, outside the app, used to read the
        // server's state.
        val http = URI.create(System.getProperty("vocab24.server")).resolve("api/$path").toURL().openConnection() as java.net.HttpURLConnection
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        http.outputStream.use { it.write(form.toByteArray()) }
        // Returns the response body as text; HttpURLConnection throws on an error status when the
        // input stream is read.
        return http.inputStream.bufferedReader().readText()
    }

    private fun nextActivity(): android.content.Intent? {
        // While nothing has been started, sleeps 100 ms and idles Compose, for up to 50 rounds or
        // about five seconds. Then the next intent is taken off the queue, or null if none came.
        repeat(50) {
            if (shadowOf(app).peekNextStartedActivity() == null) {
                Thread.sleep(100)
                compose.waitForIdle()
            }
        }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun aCategoryListsItsEditorialsPageByPage() {
        tap("Practice")
        tap("General Studies")
        await("General Studies Editorials")
        await("Rate cuts are not inevitable")
        // The server pages by two; the third editorial comes with the next page.
        await("Why frugal budgets can still build growth")
        // Already shown once the second page has arrived.
        assertTrue(shown("A cogent case for small savings schemes"))
    }

    @Test
    fun aCategoryWithoutEditorialsSaysSo() {
        tap("Practice")
        // Sports lies below the visible categories, so the list is scrolled to it first.
        scrollTo("Sports")
        tap("Sports")
        await("No editorials in this category yet")
    }

    @Test
    fun aCategoryWithoutTheServerSaysSoAndRetries() {
        // The port is kept so the server can be started again on the same address.
        val port = URI.create(System.getProperty("vocab24.server")).port
        server.stop()
        try {
            tap("Practice")
            tap("General Studies")
            await("Please check your internet connection")
        } finally {
            // Restarted in finally so later tests of the class find the server even if this one
            // fails.
            server.start(port)
        }
        // Retry loads the category again now that the server is back.
        tap("Retry")
        await("Rate cuts are not inevitable")
    }

    @Test
    fun aPrimeEditorialOffersPrimeToAFreeUser() {
        tap("Practice")
        tap("Economy")
        tap("A candid debate on election funding")
        await("Unlock everything with Prime")
        tap("Get Prime")
        assertEquals(PurchaseActivity::class.java.name, nextActivity()!!.component!!.className)
    }

    @Test
    fun aPrimeUserReadsAPrimeEditorialInFull() {
        // Set before the editorial is opened, so the full text is loaded.
        AppPreferenceManager.setPrimeActive(app, "1")
        openEditorial("Economy", "A candid debate on election funding")
        await("Members from all sides agreed that clear, lucid disclosure rules are overdue.")
        assertTrue(!shown("Unlock everything with Prime"))
    }

    @Test
    fun anEditorialShowsItsParagraphsKeepsTheReadingSizeAndLikes() {
        openEditorial("General Studies", "Rate cuts are not inevitable")
        assertTrue(shown(RATE_CUTS))
        scrollTo("Food prices remain high and under close scrutiny.")
        // Three nodes read "A", the reading size choices; tapping the third stores the size "2".
        compose.onAllNodes(hasText("A")).fetchSemanticsNodes().size.let { assertEquals(3, it) }
        compose.onAllNodes(hasText("A"))[2].performClick()
        assertEquals("2", AppPreferenceManager.getString(app, "EDITORIAL_READING_SIZE"))

        scrollTo("Like")
        tap("Like")
        await("Liked")
        // The like is the editorial's bookmark, sent to the server for the user.
        compose.waitUntil(10_000) { post("bookmark/list", "uid=2&type=0").contains("\"id\":\"509\"") }
        // Opened again, it is still liked; a tap takes the like back.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        tap("Rate cuts are not inevitable")
        await("Tap any word to see its meaning below")
        scrollTo("Liked")
        tap("Liked")
        await("Like")
        // The second tap removes editorial 509 from the user's list on the server.
        compose.waitUntil(10_000) { !post("bookmark/list", "uid=2&type=0").contains("\"id\":\"509\"") }
    }

    @Test
    fun aTappedWordShowsItsMeaningAndOpensItsDetails() {
        openEditorial("General Studies", "Rate cuts are not inevitable")
        tapWord(RATE_CUTS, "inevitable")
        await("अनिवार्य")  // Hindi, the default language, from the server's word list
        assertTrue(shown("inevitable"))
        // One lookup has been counted.
        assertEquals(1L, AppPreferenceManager.getTabCount(app).toLong())
        tap("Tap here to see full word details \u203a")
        val details = nextActivity()!!
        assertEquals(TabWordDetailActivity::class.java.name, details.component!!.className)
        assertEquals("inevitable", details.getStringExtra("ClickedWord"))
        // The translation travels with the word to the details screen.
        assertEquals("अनिवार्य", details.getStringExtra("translatedText"))
    }

    @Test
    fun theEleventhTapOfTheDayOpensThePaywall() {
        // Stores Utills.GetDateTAP() as TAP_DATE with a count of 9. The tenth tap (curtail) still
        // shows its meaning and raises the count to 10; the eleventh hits the limit and leaves it
        // at 10.
        AppPreferenceManager.putString(app, "TAP_DATE", Utills.GetDateTAP())
        AppPreferenceManager.setTabCount(app, 9)
        openEditorial("General Studies", "Rate cuts are not inevitable")
        tapWord(RATE_CUTS, "curtail")
        await("कटौती करना")  // the tenth tap still gets its meaning
        tapWord(RATE_CUTS, "inevitable")
        await("Today's free limit reached")
        assertEquals(10L, AppPreferenceManager.getTabCount(app).toLong())
        tap("Upgrade to Prime")
        assertEquals(PurchaseActivity::class.java.name, nextActivity()!!.component!!.className)
    }

    @Test
    fun manualTimeAsksForAutomaticTimeBeforeAnyLookup() {
        // Turns automatic time off in the global settings.
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 0)
        openEditorial("General Studies", "Rate cuts are not inevitable")
        tapWord(RATE_CUTS, "inevitable")
        await("Please turn on automatic date and time.")
        tap("OK")
        // OK opens the date settings screen.
        assertEquals(Settings.ACTION_DATE_SETTINGS, nextActivity()!!.action)
        // No lookup was counted while time was manual.
        assertEquals(0L, AppPreferenceManager.getTabCount(app).toLong())
    }

    @Test
    fun viewVideoOpensThePlayerOfItsHost() {
        openEditorial("General Studies", "Rate cuts are not inevitable")
        tap("View Video")
        val player = nextActivity()!!
        assertEquals(LiveVideoPlayerActivity::class.java.name, player.component!!.className)
        // The intent carries the video link under "Video_URL".
        assertEquals("https://www.youtube.com/watch?v=rate-cuts", player.getStringExtra("Video_URL"))
    }

    @Test
    fun startQuizOpensTheTopicQuizOfItsLink() {
        openEditorial("General Studies", "A cogent case for small savings schemes")
        tap("Start Quiz")
        await("Q1. Choose the synonym of ARDUOUS.")  // topic test 1 of the stub server, the button's link
    }

    @Test
    fun theGameCallToActionOpensItsGame() {
        openEditorial("General Studies", "Rate cuts are not inevitable")
        tap("PLAY GAME")  // "Booster Game", shown as PLAY GAME
        assertEquals(com.dalrovo.activities.BoosterActivity::class.java.name, nextActivity()!!.component!!.className)
    }

    @Test
    fun shareNowOpensTheShareSheetWithTheAppsMessage() {
        openEditorial("Economy", "Ambiguous laws invite endless litigation")
        tap("Share now")
        // The share sheet is a fragment added under the tag "BottomSheetFrament"; the test waits
        // until it exists.
        compose.waitUntil(10_000) { compose.activity.supportFragmentManager.findFragmentByTag("BottomSheetFrament") != null }
        val share = compose.activity.supportFragmentManager.findFragmentByTag("BottomSheetFrament")!!
        // The message argument is the app's trans_message string.
        assertEquals(app.getString(com.dalrovo.R.string.trans_message), share.requireArguments().getString("message"))
    }
}
