/*
 * Shows the compose HomeScreen inside VocabMainActivity, with a callback that records what was
 * opened. It checks that editorials load for a date in four cases: from the stub server, with
 * neither a server nor a cache, from a day-old Room cache, and after stepping back one day. start
 * signs in a non-prime user and deletes today's cached editorials, so no test begins with a cache
 * for today. The server is started only by the tests that need it and is stopped after each one.
 */
package com.dalrovo.compose

import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.dalrovo.activities.ViewScreens
import com.dalrovo.compose.roomdatabase.entity.EditorialEntity
import com.dalrovo.compose.screen.HomeScreen
import com.dalrovo.compose.utils.DateUtils.toApiQueryFormat
import com.dalrovo.modal.ksModle.EditorialsResponse
import com.dalrovo.newcode.VocabMainActivity
import com.dalrovo.newcode.roomdatabase.AppDatabase
import com.dalrovo.preferences.AppPreferenceManager
import com.dalrovo.stubserver.StubServer
import com.google.gson.Gson
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The older editorial home by date (compose HomeScreen, Hilt HomeViewModel), shown in the Hilt host. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()
    private var server: StubServer? = null
    private var opened: Pair<String, String>? = null
    /**
     * Computed once in the API query format and used both for server requests and as the Room key.
     */
    private val date = LocalDate.now().toApiQueryFormat()

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Before
    fun start() {
        AppPreferenceManager.setUserLoggedIn(app, true)
        AppPreferenceManager.setUserId(app, "1")
        AppPreferenceManager.setPrimeActive(app, "0")
        // The DAO call is a suspend function, so it runs inside runBlocking.
        runBlocking { AppDatabase.getInstance(app).editorialDao().deleteByDate(date) }
    }

    @After
    fun stop() {
        server?.stop()
    }

    private fun showHome() {
        ActivityScenario.launch(VocabMainActivity::class.java).onActivity {
            // The callback's first argument is recorded with the editorial's id; the test below
            // expects it to be the date.
            it.setContent { HomeScreen { title, editorial -> opened = title to editorial.id } }
        }
    }

    @Test
    fun todaysEditorialsComeFromTheServerByTab() {
        server = ViewScreens.startServer()
        // The same list is fetched straight from the stub so the test knows which titles and how
        // many editorials to expect.
        val sent = Gson().fromJson(ViewScreens.post("api/get_editorials_list.php", "date=$date&uid=5"), EditorialsResponse::class.java)
        // An editorial whose vocab is "Learn Vocab" is expected under the Grammar tab.
        val grammar = sent.response[0].editorials!!.first { it.vocab == "Learn Vocab" }
        showHome()
        // The stub's sources are no news papers: the Articles tab is empty, the others are not.
        compose.waitUntil(15_000) { shown("Nothing here for this date") }
        compose.onNodeWithText("Grammar").performClick()
        compose.waitUntil(10_000) { shown(grammar.title!!) }
        compose.onNodeWithText(grammar.title!!).performClick()
        // Opening an editorial reports the date and that editorial's id.
        assertEquals(date to grammar.id, opened)
        // Every editorial in the server's response has been cached in Room for the date.
        assertEquals(sent.response[0].editorials!!.size, runBlocking { AppDatabase.getInstance(app).editorialDao().countByDate(date) })
    }

    @Test
    fun withoutServerOrCacheTheDateShowsTheError() {
        showHome()
        // With no server and an empty cache the screen shows a line containing the warning sign,
        // and nothing is cached.
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("\u26a0", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(0, runBlocking { AppDatabase.getInstance(app).editorialDao().countByDate(date) })
    }

    @Test
    fun offlineADateCachedADayAgoStillShowsItsEditorials() {
        // Marked as stored 25 hours ago: 25 × 3,600,000 ms = 90,000,000 ms, so the row is more
        // than a day old yet is still shown when offline.
        val stale = EditorialEntity("c1", date, "0", "1", 0, "Polity", "0", "Learn Vocab", "Civic Review", date, date, "Cached yesterday", "", System.currentTimeMillis() - 25 * 3_600_000L)
        runBlocking { AppDatabase.getInstance(app).editorialDao().insertAll(listOf(stale)) }
        showHome()
        compose.onNodeWithText("Grammar").performClick()
        compose.waitUntil(15_000) { shown("Cached yesterday") }
    }

    @Test
    fun thePillsBackArrowLoadsTheDayBefore() {
        server = ViewScreens.startServer()
        val yesterday = LocalDate.now().minusDays(1)
        // Yesterday's rows are cleared so that a count above zero later proves a fresh load.
        runBlocking { AppDatabase.getInstance(app).editorialDao().deleteByDate(yesterday.toApiQueryFormat()) }
        showHome()
        compose.waitUntil(15_000) { shown("Nothing here for this date") }
        // The first node showing this arrow is the one on the date pill.
        compose.onAllNodesWithText("\u2039").onFirst().performClick()
        // The pill shows the new date in English "MMM d, yyyy" form once the step is taken.
        compose.waitUntil(5_000) { shown(yesterday.format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.ENGLISH))) }
        ViewScreens.settle()  // lets the clock run: the view model waits 150 ms for more date changes
        // Passes only when the load for yesterday has saved rows in Room.
        compose.waitUntil(15_000) { runBlocking { AppDatabase.getInstance(app).editorialDao().countByDate(yesterday.toApiQueryFormat()) } > 0 }
    }
}
