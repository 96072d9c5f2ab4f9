/*
 * Checks that DailyRepository loads a day's words, quiz and editorials from a stub server through
 * the real network stack. It then checks that a repeat request for a past date is served from the
 * cache without fetching again. Each flow is collected to a list inside runBlocking, so every
 * emission up to completion can be examined.
 */
package com.dalrovo.newcode.repository

import com.dalrovo.network.NetworkModule
import com.dalrovo.newcode.state.UiState
import com.dalrovo.preferences.AppPreferenceManager
import com.dalrovo.stubserver.StubServer
import java.net.URI
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DailyRepositoryTest {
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

    @Test
    fun dailyPageLoadsWordsQuizAndEditorialsAndAPastDateComesFromTheCache() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        AppPreferenceManager.setUserId(app, "1")
        val client = NetworkModule.provideOkHttpClient(app)
        val repo = DailyRepository(NetworkModule.provideEditorialsApiService(NetworkModule.provideRetrofit(client)), app)

        // The first collection must begin with Loading and end with Success. Any other last state
        // makes the cast throw.
        val first = repo.daily("2025-Jun-14").toList()
        assertTrue(first.first() is UiState.Loading)
        val data = (first.last() as UiState.Success).data
        assertTrue(data.words.isNotEmpty())
        assertNotNull(data.quiz)
        assertTrue(data.editorials.isNotEmpty())

        // A past date is kept: the second load is the cached copy alone, with no fetch after it.
        val again = repo.daily("2025-Jun-14").toList().single() as UiState.Success
        assertTrue(again.isStale)
        // The cached copy must keep the same words, in the same order, as the fetched one.
        assertEquals(data.words.map { it.word }, again.data.words.map { it.word })
    }
}
